/*
 * Holds typed references to the include_order_status layout: five LinearLayout rows and four
 * TextViews, all under a LinearLayout root. inflate creates the root and hands it to bind. bind
 * looks up each view in field order, stops at the first missing id, and builds the object only
 * when all nine were found.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

/**
 * Fields are public and final so callers can access them directly, and nothing is recomputed after
 * bind.
 */
public final class IncludeOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llNoPaid;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView tvCompleteNumber;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvNoPaidNumber;

  @NonNull
  public final TextView tvPaidNumber;

  /**
   * Stores the nine looked-up views along with the root. It does no checking, since it is private
   * and only bind calls it.
   */
  private IncludeOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llNoPaid, @NonNull LinearLayout llPaid, @NonNull LinearLayout llRefund,
      @NonNull TextView tvCompleteNumber, @NonNull TextView tvEvaluate,
      @NonNull TextView tvNoPaidNumber, @NonNull TextView tvPaidNumber) {
    this.rootView = rootView;
    this.llComplete = llComplete;
    this.llEvaluate = llEvaluate;
    this.llNoPaid = llNoPaid;
    this.llPaid = llPaid;
    this.llRefund = llRefund;
    this.tvCompleteNumber = tvCompleteNumber;
    this.tvEvaluate = tvEvaluate;
    this.tvNoPaidNumber = tvNoPaidNumber;
    this.tvPaidNumber = tvPaidNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, so the caller must add getRoot() to a container for it to appear.
   */
  @NonNull
  public static IncludeOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is inflated first and then added to parent, which must be
   * non-null. With false, parent (if given) only shapes the layout parameters.
   */
  @NonNull
  public static IncludeOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order the fields are declared. For example, if ll_paid and tv_paid_number
    // are both absent, the block exits at ll_paid and only that name is reported.
    missingId: {
      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_no_paid;
      LinearLayout llNoPaid = ViewBindings.findChildViewById(rootView, id);
      if (llNoPaid == null) {
        break missingId;
      }

      id = R.id.ll_paid;
      LinearLayout llPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPaid == null) {
        break missingId;
      }

      id = R.id.ll_refund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.tv_complete_number;
      TextView tvCompleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNumber == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_no_paid_number;
      TextView tvNoPaidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaidNumber == null) {
        break missingId;
      }

      id = R.id.tv_paid_number;
      TextView tvPaidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidNumber == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top-level view
      // is a different type.
      return new IncludeOrderStatusBinding((LinearLayout) rootView, llComplete, llEvaluate,
          llNoPaid, llPaid, llRefund, tvCompleteNumber, tvEvaluate, tvNoPaidNumber, tvPaidNumber);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
