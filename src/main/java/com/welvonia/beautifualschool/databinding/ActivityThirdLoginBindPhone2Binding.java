/*
 * Binds the activity_third_login_bind_phone2 layout: EditText fields etLoginPassword, etPhone and
 * etSmsCode, a Button in tvBind and a TextView in tvGetSmsCode, all under a LinearLayout root.
 * inflate turns the layout into a view tree and passes the root to bind. bind finds the five
 * children by id in a fixed order and builds the binding only if every one exists; otherwise it
 * throws, naming the first absent id. Each field is final and set once by the private constructor.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityThirdLoginBindPhone2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final Button tvBind;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityThirdLoginBindPhone2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoginPassword, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull Button tvBind, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.etLoginPassword = etLoginPassword;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.tvBind = tvBind;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout root rather than the
   * parent. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityThirdLoginBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_login_bind_phone2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBindPhone2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. For
    // example, with et_phone absent the block exits there, and et_sms_code is never searched.
    missingId: {
      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      Button tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityThirdLoginBindPhone2Binding((LinearLayout) rootView, etLoginPassword,
          etPhone, etSmsCode, tvBind, tvGetSmsCode);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
