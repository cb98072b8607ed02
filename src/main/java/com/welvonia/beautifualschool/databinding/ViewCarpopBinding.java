/*
 * Gives typed access to the views of the view_carpop layout, so callers need no ID lookups of
 * their own. Both inflate overloads build the layout and hand its root to bind. bind looks up each
 * required child by ID, reuses the root itself as carContainer, and passes everything to the
 * private constructor. Every field is final and set once, so an instance exists only after all
 * five required children were found.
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
import com.welvonia.beautifualschool.view.MaxHeightRecyclerView;

public final class ViewCarpopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root cast to LinearLayout, so it is the same object
   * getRoot returns.
   */
  @Nullable
  public final LinearLayout carContainer;

  @NonNull
  public final MaxHeightRecyclerView carRecyclerview;

  @NonNull
  public final LinearLayout llPackedPrice;

  @NonNull
  public final TextView tvClearCart;

  @NonNull
  public final TextView tvDiscountCart;

  @NonNull
  public final TextView tvPackingFee;

  private ViewCarpopBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout carContainer,
      @NonNull MaxHeightRecyclerView carRecyclerview, @NonNull LinearLayout llPackedPrice,
      @NonNull TextView tvClearCart, @NonNull TextView tvDiscountCart,
      @NonNull TextView tvPackingFee) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.carRecyclerview = carRecyclerview;
    this.llPackedPrice = llPackedPrice;
    this.tvClearCart = tvClearCart;
    this.tvDiscountCart = tvDiscountCart;
    this.tvPackingFee = tvPackingFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters; with true,
    // inflate would return the parent rather than the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.view_carpop, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarpopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the failed
    // view; e.g. if ll_packed_price is absent, the throw below reports R.id.ll_packed_price and
    // the later lookups are skipped.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout carContainer = (LinearLayout) rootView;

      id = R.id.car_recyclerview;
      MaxHeightRecyclerView carRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_packed_price;
      LinearLayout llPackedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPackedPrice == null) {
        break missingId;
      }

      id = R.id.tv_clear_cart;
      TextView tvClearCart = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCart == null) {
        break missingId;
      }

      id = R.id.tv_discount_cart;
      TextView tvDiscountCart = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCart == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      return new ViewCarpopBinding((LinearLayout) rootView, carContainer, carRecyclerview,
          llPackedPrice, tvClearCart, tvDiscountCart, tvPackingFee);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
