/*
 * Connects the order-detail goods row layout to typed view fields. inflate builds the view tree
 * from R.layout.item_order_detail_goods and passes it to bind. bind looks up each required child
 * by id and gives them all to the private constructor. Callers can also call bind directly on a
 * tree they have already inflated. The fields are final and set once, so one object always
 * reflects one view tree, and a missing child throws instead of producing a partly filled object.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemOrderDetailGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. The public field rl refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivProductTag;

  @NonNull
  public final LinearLayout llCountPrice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final SuperTextView tvProductDiscount;

  @NonNull
  public final SuperTextView tvProductDiscountLimit;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemOrderDetailGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView img, @NonNull ImageView ivProductTag,
      @NonNull LinearLayout llCountPrice, @NonNull RelativeLayout rl,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOriginalPrice,
      @NonNull TextView tvGoodsPrice, @NonNull SuperTextView tvProductDiscount,
      @NonNull SuperTextView tvProductDiscountLimit) {
    this.rootView = rootView;
    this.img = img;
    this.ivProductTag = ivProductTag;
    this.llCountPrice = llCountPrice;
    this.rl = rl;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductDiscountLimit = tvProductDiscountLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. Passing the parent still lets the root's layout params be created for
    // that parent type.
    View root = inflater.inflate(R.layout.item_order_detail_goods, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found. Lookups run in field order, so only the first missing id is
      // reported.
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_product_tag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.ll_count_price;
      LinearLayout llCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCountPrice == null) {
        break missingId;
      }

      // rl is not searched for because ViewBindings.findChildViewById checks only descendants of
      // rootView, and here the root is itself the view for rl. It is cast instead, and a root of
      // another type fails with ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      SuperTextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_limit;
      SuperTextView tvProductDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountLimit == null) {
        break missingId;
      }

      // rootView and rl are the same view and fill two separate argument slots.
      return new ItemOrderDetailGoodsBinding((RelativeLayout) rootView, img, ivProductTag,
          llCountPrice, rl, tvGoodsCount, tvGoodsLabel, tvGoodsName, tvGoodsOriginalPrice,
          tvGoodsPrice, tvProductDiscount, tvProductDiscountLimit);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
