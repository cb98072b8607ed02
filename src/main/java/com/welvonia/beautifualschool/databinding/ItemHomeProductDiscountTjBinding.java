/*
 * Binds the item_home_product_discount_tj layout, whose LinearLayout root holds two SuperTextViews
 * and three plain TextViews. Both inflate methods inflate R.layout.item_home_product_discount_tj
 * and pass the result to bind. bind looks up the five children in a fixed order, stops at the
 * first one it cannot find, and otherwise returns a holder whose fields all point at live views of
 * that single inflated row.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ItemHomeProductDiscountTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvPartDiscounts;

  @NonNull
  public final SuperTextView tvPartLabel;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartOriginalPrice;

  @NonNull
  public final TextView tvPartPrice;

  private ItemHomeProductDiscountTjBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvPartDiscounts, @NonNull SuperTextView tvPartLabel,
      @NonNull TextView tvPartName, @NonNull TextView tvPartOriginalPrice,
      @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.tvPartDiscounts = tvPartDiscounts;
    this.tvPartLabel = tvPartLabel;
    this.tvPartName = tvPartName;
    this.tvPartOriginalPrice = tvPartOriginalPrice;
    this.tvPartPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductDiscountTjBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductDiscountTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the item's own root; attaching is
    // then done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_product_discount_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductDiscountTjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_part_discounts;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent. If the view with that id is not a
      // SuperTextView, the assignment throws ClassCastException instead.
      SuperTextView tvPartDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvPartDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_part_label;
      SuperTextView tvPartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartLabel == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_original_price;
      TextView tvPartOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails even after every child was found.
      return new ItemHomeProductDiscountTjBinding((LinearLayout) rootView, tvPartDiscounts,
          tvPartLabel, tvPartName, tvPartOriginalPrice, tvPartPrice);
    }
    // Reached only by a break, with id still holding the id of the lookup that failed; that id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
