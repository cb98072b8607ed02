/*
 * Looks up FindPasswordActivity's views by id in a source view, stores them in the activity's
 * fields, and routes clicks on btn_find_password and tv_get_code to onViewClicked. A missing id
 * makes the constructor fail, so the layout and these lookups must match. unbind may run once; it
 * clears the fields and detaches the listeners.
 */
package com.welvonia.beautifualschool.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

/**
 * ButterKnife binding of FindPasswordActivity's @BindView fields and @OnClick method, in the form
 * the annotation processor generates.
 */
public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View btnFindPasswordView;
  private View tvGetCodeView;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // One debouncing listener serves both views: a click arriving before the main thread has
    // handled the previous one is dropped, and onViewClicked receives the clicked view to tell
    // them apart.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_find_password, "field 'btnFindPassword' and method 'onViewClicked'");
    target.btnFindPassword = Utils.castView(view, R.id.btn_find_password, "field 'btnFindPassword'", Button.class);
    // Kept only so unbind can detach the listener.
    btnFindPasswordView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.btnFindPassword = null;
    target.tvGetCode = null;

    btnFindPasswordView.setOnClickListener(null);
    btnFindPasswordView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
