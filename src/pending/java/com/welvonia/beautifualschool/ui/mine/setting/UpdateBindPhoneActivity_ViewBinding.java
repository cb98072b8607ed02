/*
 * Binds the bind-phone screen's phone and SMS-code inputs and its two buttons to fields of the
 * activity, with both buttons calling onViewClicked(View). The constructor looks up each view
 * under a root view. A missing id or a wrong type throws there, so the layout must carry all four
 * views.
 */
package com.welvonia.beautifualschool.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public class UpdateBindPhoneActivity_ViewBinding implements Unbinder {
  private UpdateBindPhoneActivity target;

  private View tvGetSmsCodeView;

  private View tvBindView;

  /**
   * Roots the lookup at the window's decor view, which needs the activity's content to be set
   * already.
   */
  public UpdateBindPhoneActivity_ViewBinding(UpdateBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBindPhoneActivity_ViewBinding(final UpdateBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", SuperTextView.class);
    tvGetSmsCodeView = view;
    // Butter Knife's debouncing listener drops a tap made before the previous tap's re-enable has
    // run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", SuperTextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateBindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetSmsCode = null;
    target.etSmsCode = null;
    target.tvBind = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
