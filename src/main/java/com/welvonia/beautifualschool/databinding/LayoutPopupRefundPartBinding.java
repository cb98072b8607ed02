/*
 * Binds a popup form with a LinearLayout root to five children: two EditTexts, a close ImageView
 * and two SuperTextViews from an external library. A caller inflates through either factory, which
 * delegates to bind. bind searches the ids in a fixed order and either returns a binding whose
 * five public final fields are never null or throws, naming the first missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class LayoutPopupRefundPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvConfirm;

  private LayoutPopupRefundPartBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etRemark, @NonNull ImageView ivClose, @NonNull SuperTextView tvCancel,
      @NonNull SuperTextView tvConfirm) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRefundPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRefundPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet. If attachToParent is true, addView adds the
    // root as the parent's last child, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_popup_refund_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRefundPartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // With all ids present this block ends in the return. A layout lacking iv_close, for example,
    // breaks out after et_amount and et_remark were found, and tv_cancel and tv_confirm are never
    // searched.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      SuperTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All five lookups passed. The cast requires the layout's root element to be a LinearLayout.
      return new LayoutPopupRefundPartBinding((LinearLayout) rootView, etAmount, etRemark, ivClose,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
