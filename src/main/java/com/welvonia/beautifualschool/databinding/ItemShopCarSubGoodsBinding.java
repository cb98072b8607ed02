/*
 * Gives typed access to the five child views of the item_shop_car_sub_goods layout, whose root is
 * a LinearLayout. Inflating goes through bind, which finds each child by id, fails on the first
 * one absent and otherwise builds the object. The fields are plain references into the inflated
 * tree that getRoot returns.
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
import com.welvonia.beautifualschool.utils.ShapeImageView;

/**
 * Objects come only from bind, which has already checked that every field's view exists.
 */
public final class ItemShopCarSubGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ShapeImageView, so the layout element with id img must be that class or
   * a subclass of it.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLabels;

  private ItemShopCarSubGoodsBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull TextView tvBuyCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLabels) {
    this.rootView = rootView;
    this.img = img;
    this.tvBuyCount = tvBuyCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLabels = tvLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarSubGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarSubGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, if given, only supplies layout params, and the
    // manual addView below keeps the returned view as the row itself.
    View root = inflater.inflate(R.layout.item_shop_car_sub_goods, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarSubGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // A failed lookup breaks out of this block with id holding the id that was not found.
    missingId: {
      // Checks run in field order, so when img and tv_labels are both absent the error names img.
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemShopCarSubGoodsBinding((LinearLayout) rootView, img, tvBuyCount, tvGoodsName,
          tvGoodsPrice, tvLabels);
    }
    // Looks up the entry name for the id, so the error shows a name like ...:id/tv_goods_price and
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
