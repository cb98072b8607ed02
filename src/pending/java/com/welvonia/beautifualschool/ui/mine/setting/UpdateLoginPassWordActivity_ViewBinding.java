/*
 * Binds the login-password change screen: three password inputs and a confirm button. A tap on the
 * button calls the no-argument onViewClicked(), since it is the only clickable view bound here.
 * unbind nulls the four fields and detaches the listener, and it throws if called twice.
 */
package com.welvonia.beautifualschool.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public class UpdateLoginPassWordActivity_ViewBinding implements Unbinder {
  private UpdateLoginPassWordActivity target;

  /**
   * Only the confirm button gets a listener, so it is the only view kept for unbind.
   */
  private View tvSureView;

  public UpdateLoginPassWordActivity_ViewBinding(UpdateLoginPassWordActivity target) {
    // Single-argument form, where the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateLoginPassWordActivity_ViewBinding(final UpdateLoginPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSureNewPassword = Utils.findRequiredViewAsType(source, R.id.et_sure_new_password, "field 'etSureNewPassword'", EditText.class);
    // The one lookup serves both the tvSure field and the listener, and castView throws if the
    // view is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", SuperTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLoginPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCurrentPassword = null;
    target.etNewPassword = null;
    target.etSureNewPassword = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
