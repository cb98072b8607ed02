/*
 * Binds the include_paid_amount layout: a RelativeLayout root with a LinearLayout row and a
 * TextView for the paid amount. inflate creates the root and hands it to bind, which requires both
 * views and throws an error naming the first missing one.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludePaidAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPaidAmount;

  @NonNull
  public final TextView tvPaidAmount;

  private IncludePaidAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPaidAmount, @NonNull TextView tvPaidAmount) {
    this.rootView = rootView;
    this.llPaidAmount = llPaidAmount;
    this.tvPaidAmount = tvPaidAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaidAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaidAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching is done by the explicit addView
    // below. The returned binding's root is therefore always the inflated layout.
    View root = inflater.inflate(R.layout.include_paid_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaidAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.

    int id;
    missingId: {
      id = R.id.ll_paid_amount;
      LinearLayout llPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaidAmount == null) {
        break missingId;
      }

      // Checked after ll_paid_amount, so if both views are absent the error names ll_paid_amount.
      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a RelativeLayout, or the cast
      // throws.
      return new IncludePaidAmountBinding((RelativeLayout) rootView, llPaidAmount, tvPaidAmount);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
