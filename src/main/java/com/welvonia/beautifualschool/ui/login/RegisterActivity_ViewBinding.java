/*
 * Looks up RegisterActivity's inputs and clickable views by id, stores the cast views in the
 * activity's fields, and sends clicks from btn_register, tv_get_code, cb, tv_xieyi and tv_private
 * to one onViewClicked. Each lookup fails when the layout lacks its id, so the layout and this
 * list must change together. The five clickable views are kept only so unbind can remove their
 * listeners; unbind also clears the activity's fields and may run once.
 */
package com.welvonia.beautifualschool.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

/**
 * ButterKnife binding of RegisterActivity's @BindView fields and @OnClick method, in the form the
 * annotation processor generates.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetCodeView;
  private View btnRegisterView;
  private View cbView;
  private View tvXieyiView;
  private View tvPrivateView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Shared by all five views; the debouncing drops a click arriving before the previous one is
    // handled, so a double tap reaches onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(click);
    // cb is cast to CheckBox, which toggles itself before its click listener runs, so
    // onViewClicked sees the new checked state.
    view = Utils.findRequiredView(source, R.id.cb, "field 'cb' and method 'onViewClicked'");
    target.cb = Utils.castView(view, R.id.cb, "field 'cb'", CheckBox.class);
    cbView = view;
    view.setOnClickListener(click);
    // tv_xieyi and tv_private get clicks but no activity field, so unbind only undoes their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    tvPrivateView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.btnRegister = null;
    target.tvGetCode = null;
    target.cb = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    cbView.setOnClickListener(null);
    cbView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
  }
}
