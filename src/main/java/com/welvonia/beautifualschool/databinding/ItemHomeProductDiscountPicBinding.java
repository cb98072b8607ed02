/*
 * Binds the views of the item_home_product_discount_pic layout, which has a LinearLayout root, a
 * flag ImageView, a ShapeImageView picture and three TextViews. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or hand an already inflated
 * root straight to bind. bind resolves the five children by id in a fixed order and builds the
 * holder only once all of them are found. Because of that, every public field is non-null for as
 * long as the holder exists.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemHomeProductDiscountPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartProductFlag;

  @NonNull
  public final ShapeImageView ivPartProductPic;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartOriginalPrice;

  @NonNull
  public final TextView tvPartPrice;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemHomeProductDiscountPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPartProductFlag, @NonNull ShapeImageView ivPartProductPic,
      @NonNull TextView tvPartName, @NonNull TextView tvPartOriginalPrice,
      @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.ivPartProductFlag = ivPartProductFlag;
    this.ivPartProductPic = ivPartProductPic;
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
  public static ItemHomeProductDiscountPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root are dropped. Use the three-argument form when the item's
    // size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductDiscountPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so bind always gets the
    // inflated root rather than the parent. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_home_product_discount_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductDiscountPicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; views later in the order are never checked.
    missingId: {
      id = R.id.iv_part_product_flag;
      ImageView ivPartProductFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPartProductFlag == null) {
        break missingId;
      }

      id = R.id.iv_part_product_pic;
      ShapeImageView ivPartProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartProductPic == null) {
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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemHomeProductDiscountPicBinding((LinearLayout) rootView, ivPartProductFlag,
          ivPartProductPic, tvPartName, tvPartOriginalPrice, tvPartPrice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
