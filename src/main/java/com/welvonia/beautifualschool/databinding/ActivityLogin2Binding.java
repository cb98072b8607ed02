/*
 * Inflates the activity_login2 layout and holds typed references to its login button, check box,
 * two text fields, two image views, an included toolbar layout and five text views. The inflate
 * overloads delegate to bind. bind looks up each child by id in declaration order, wraps the
 * included toolbar view in its own nested binding, and constructs this binding only after all
 * twelve children are found. The first id that is not found ends the lookup with a
 * NullPointerException naming that resource. The root view must be a LinearLayout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWeChat;

  /**
   * A nested binding built from the include_toolbar_transparent view, giving typed access to that
   * included layout's own children.
   */
  @NonNull
  public final CommonLayoutToolbarTransparentBinding includeToolbarTransparent;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Stores the views that bind has already checked. The constructor is private, so instances come
   * only from bind or inflate, and every field is non-null.
   */
  private ActivityLogin2Binding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull CheckBox cb, @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView imgQq, @NonNull ImageView imgWeChat, @NonNull CommonLayoutToolbarTransparentBinding includeToolbarTransparent, @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivate, @NonNull TextView tvRegister, @NonNull TextView tvUrl, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cb = cb;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgQq = imgQq;
    this.imgWeChat = imgWeChat;
    this.includeToolbarTransparent = includeToolbarTransparent;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvUrl = tvUrl;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, the root is added to parent here,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup records its id first, so the failure path can name whichever view was the
      // first to be missing.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_qq;
      ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
      if (imgQq == null) {
        break missingId;
      }

      id = R.id.img_we_chat;
      ImageView imgWeChat = ViewBindings.findChildViewById(rootView, id);
      if (imgWeChat == null) {
        break missingId;
      }

      id = R.id.include_toolbar_transparent;
      View includeToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarTransparent == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included layout and can throw for
      // its own missing ids.
      CommonLayoutToolbarTransparentBinding binding_includeToolbarTransparent = CommonLayoutToolbarTransparentBinding.bind(includeToolbarTransparent);

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different type.
      return new ActivityLogin2Binding((LinearLayout) rootView, btnLogin, cb, etPassword, etPhone, imgQq, imgWeChat, binding_includeToolbarTransparent, tvForgetPassword, tvPrivate, tvRegister, tvUrl, tvXieyi);
    }
    // Only reached through break missingId; the numeric id is converted to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
