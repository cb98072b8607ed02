/*
 * Binds a popup form on a LinearLayout root: one EditText, two SuperTextViews from an external
 * library and a plain TextView. Inflating and binding are separate, so a caller can either inflate
 * a fresh tree or bind a view tree it already holds. In both cases bind checks et_remark,
 * tv_cancel, tv_confirm and tv_part_pop in that order and throws at the first absent one.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class LayoutPopupRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvPartPop;

  private LayoutPopupRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull SuperTextView tvCancel, @NonNull SuperTextView tvConfirm,
      @NonNull TextView tvPartPop) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPartPop = tvPartPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_refund, parent, false);
    // Needs a non-null parent when attachToParent is true; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRefundBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Each step overwrites id before searching, so a break leaves id on exactly the view that was
    // not found. tv_part_pop, checked last, is only reached after the other three succeed.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.tv_part_pop;
      TextView tvPartPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPop == null) {
        break missingId;
      }

      return new LayoutPopupRefundBinding((LinearLayout) rootView, etRemark, tvCancel, tvConfirm,
          tvPartPop);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
