/*
 * Binds the activity_register2 layout, keeping its LinearLayout root private and exposing nine
 * child views as public final fields. Callers get an instance from either inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind directly on an existing root. bind
 * resolves each view by ID in field-name order and builds the binding only after all nine are
 * found. The first ID that comes back null stops the search and is reported in a
 * NullPointerException.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityRegister2Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be that type or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only bind calls this, after checking that all nine views are non-null.
   */
  private ActivityRegister2Binding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cb, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etPhone, @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivate, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cb = cb;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvPrivate = tvPrivate;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller must place getRoot in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent because inflating with attach true would return
    // parent instead of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step stores the ID before searching so the failure path can report it. For example,
      // if et_password is missing, btn_register, cb and et_code are found, id stays
      // R.id.et_password at the break, and the five later views are not looked up.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      return new ActivityRegister2Binding((LinearLayout) rootView, btnRegister, cb, etCode,
          etPassword, etPasswordAgain, etPhone, tvGetCode, tvPrivate, tvXieyi);
    }
    // Runs only after a break; getResourceName turns the stored integer into the resource's name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
