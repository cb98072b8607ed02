/*
 * Binds the activity_third_login_bind_phone layout, exposing EditText fields etLoginPassword,
 * etPhone and etSmsCode, a Button in tvBind and a TextView in tvGetSmsCode beneath a LinearLayout
 * root. Either inflate overload builds the tree from that layout and hands the root to bind. bind
 * looks up each child by id in order and fails fast on the first one absent. Only a complete set
 * reaches the private constructor, so every public field is non-null once a binding exists.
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

public final class ActivityThirdLoginBindPhoneBinding implements ViewBinding {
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

  private ActivityThirdLoginBindPhoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityThirdLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView after inflation, so bind always gets the new root. A null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityThirdLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the exception
    // below. Because id is set first, it holds the absent view's id; for example, a missing
    // tv_bind is reported even if tv_get_sms_code is also missing.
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

      // Reached only when all five children were found. The LinearLayout cast on the root happens
      // here, after the lookups.
      return new ActivityThirdLoginBindPhoneBinding((LinearLayout) rootView, etLoginPassword,
          etPhone, etSmsCode, tvBind, tvGetSmsCode);
    }
    // The exception text carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
