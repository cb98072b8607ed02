/*
 * Binds the activity_update_bind_phone layout: EditText fields etPhone and etSmsCode and
 * SuperTextView fields tvBind and tvGetSmsCode under a LinearLayout root. inflate creates the tree
 * and passes the root to bind. bind resolves the four children by id in order and constructs the
 * binding only when all are present; otherwise it throws, naming the first absent one.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityUpdateBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SuperTextView tvBind;

  @NonNull
  public final SuperTextView tvGetSmsCode;

  private ActivityUpdateBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etSmsCode, @NonNull SuperTextView tvBind,
      @NonNull SuperTextView tvGetSmsCode) {
    this.rootView = rootView;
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
  public static ActivityUpdateBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root, not the parent, is what inflate returns here, because attachment is left to
   * the addView call. That call requires a non-null parent.
   */
  @NonNull
  public static ActivityUpdateBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id ahead of each lookup means the value left after a break is the missing view's
    // id. For example, if tv_bind is absent, tv_get_sms_code is not searched at all.
    missingId: {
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
      SuperTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      SuperTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new ActivityUpdateBindPhoneBinding((LinearLayout) rootView, etPhone, etSmsCode, tvBind,
          tvGetSmsCode);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
