/*
 * Binds the paid-password screen's views into the activity's fields and sends taps on the SMS-code
 * and next buttons to one onViewClicked(View) handler, which tells them apart by the view passed
 * in. The constructor finds each view under a root and wires the listeners. unbind undoes both,
 * and it may run only once.
 */
package com.welvonia.beautifualschool.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public class PaidPassWordActivity_ViewBinding implements Unbinder {
  private PaidPassWordActivity target;

  /**
   * Kept as a plain View so that unbind can detach the click listener set on it.
   */
  private View tvGetSmsCodeView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public PaidPassWordActivity_ViewBinding(PaidPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaidPassWordActivity_ViewBinding(final PaidPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", SuperTextView.class);
    tvGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", SuperTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaidPassWordActivity target = this.target;
    // target is cleared first, so a second unbind call lands here and throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etSmsCode = null;
    target.tvGetSmsCode = null;
    target.tvNext = null;

    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
