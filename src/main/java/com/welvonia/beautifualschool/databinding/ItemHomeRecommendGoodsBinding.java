/*
 * Binds the item_home_recommend_goods layout, whose root is a CardView containing eight required
 * views: two containers, a ShapeImageView, a tag ImageView, three TextViews and a SuperTextView.
 * Both inflate methods inflate R.layout.item_home_recommend_goods and then call bind. bind checks
 * the eight ids in a fixed order and builds the holder only when all are present, so every field
 * can be used without null checks. getRoot returns the CardView itself, which lets callers use
 * card-specific methods without casting.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemHomeRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeImageView imgGoods;

  @NonNull
  public final ImageView ivProductTag;

  /**
   * The container views are required just like the leaf views, so a layout that lacks
   * layout_container or layout_img_goods fails bind as well.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutImgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNowPrice;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final SuperTextView tvProductDiscount;

  private ItemHomeRecommendGoodsBinding(@NonNull CardView rootView,
      @NonNull ShapeImageView imgGoods, @NonNull ImageView ivProductTag,
      @NonNull RelativeLayout layoutContainer, @NonNull FrameLayout layoutImgGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNowPrice,
      @NonNull TextView tvGoodsOriginalPrice, @NonNull SuperTextView tvProductDiscount) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.ivProductTag = ivProductTag;
    this.layoutContainer = layoutContainer;
    this.layoutImgGoods = layoutImgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNowPrice = tvGoodsNowPrice;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvProductDiscount = tvProductDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, so width, height and margins set on
    // the CardView in the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the CardView and not parent; when
    // attachToParent is true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in this order: img_goods, iv_product_tag, layout_container,
    // layout_img_goods, tv_goods_name, tv_goods_now_price, tv_goods_original_price,
    // tv_product_discount. For example, if only layout_img_goods and tv_goods_name were absent, id
    // would still hold layout_img_goods after the break, and only that one is reported.
    missingId: {
      id = R.id.img_goods;
      ShapeImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.iv_product_tag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_img_goods;
      FrameLayout layoutImgGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_now_price;
      TextView tvGoodsNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      SuperTextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast after all eight lookups
      // have passed.
      return new ItemHomeRecommendGoodsBinding((CardView) rootView, imgGoods, ivProductTag,
          layoutContainer, layoutImgGoods, tvGoodsName, tvGoodsNowPrice, tvGoodsOriginalPrice,
          tvProductDiscount);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
