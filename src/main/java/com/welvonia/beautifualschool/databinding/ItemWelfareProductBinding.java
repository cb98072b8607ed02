/*
 * Binds the item_welfare_product layout: a RelativeLayout root with ten required children of mixed
 * types, namely two image views, two containers and six TextViews. inflate creates the hierarchy
 * and passes its root to bind, which searches for each child by id in a fixed order and builds the
 * binding only if all ten are found. The fields are final and non-null, so a holder can bind once
 * and then set prices, names and images on every reuse.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemWelfareProductBinding implements ViewBinding {
  /**
   * Private field that getRoot returns as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeImageView ivProductPic;

  /**
   * Bound as a LinearLayout container; a view with this id of any other class fails the assignment
   * cast in bind.
   */
  @NonNull
  public final LinearLayout layoutNowPrice;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMouthCount;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Held as a FrameLayout; any other view class with this id fails the cast in bind.
   */
  @NonNull
  public final FrameLayout welfareProductLayoutPic;

  private ItemWelfareProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLabel,
      @NonNull ShapeImageView ivProductPic, @NonNull LinearLayout layoutNowPrice,
      @NonNull TextView tvMinute, @NonNull TextView tvMouthCount, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvShopName, @NonNull FrameLayout welfareProductLayoutPic) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivProductPic = ivProductPic;
    this.layoutNowPrice = layoutNowPrice;
    this.tvMinute = tvMinute;
    this.tvMouthCount = tvMouthCount;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvShopName = tvShopName;
    this.welfareProductLayoutPic = welfareProductLayoutPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the RelativeLayout row and not the parent, and
    // bind below receives the row.
    View root = inflater.inflate(R.layout.item_welfare_product, parent, false);
    if (attachToParent) {
      // The parent is used only here when attaching; it must be non-null if attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareProductBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run iv_label, iv_product_pic, layout_now_price, tv_minute, tv_mouth_count,
      // tv_now_price, tv_original_price, tv_product_name, tv_shop_name,
      // welfare_product_layout_pic. If only tv_now_price and tv_shop_name are absent, the message
      // names tv_now_price, after five successful lookups.
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_product_pic;
      // The found view is cast to ShapeImageView at assignment, so a plain ImageView with this id
      // throws ClassCastException rather than reaching the null check.
      ShapeImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.layout_now_price;
      // The search covers each child's whole subtree, so views nested inside containers such as
      // this one can still be found by later lookups.
      LinearLayout layoutNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_mouth_count;
      TextView tvMouthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMouthCount == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.welfare_product_layout_pic;
      // The last required child; if it is missing, the nine views already found are discarded
      // along with the failed binding.
      FrameLayout welfareProductLayoutPic = ViewBindings.findChildViewById(rootView, id);
      if (welfareProductLayoutPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout, even after
      // all ten children were found.
      return new ItemWelfareProductBinding((RelativeLayout) rootView, ivLabel, ivProductPic,
          layoutNowPrice, tvMinute, tvMouthCount, tvNowPrice, tvOriginalPrice, tvProductName,
          tvShopName, welfareProductLayoutPic);
    }
    // A root that is not a ViewGroup yields null from the first lookup, so the message then names
    // iv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
