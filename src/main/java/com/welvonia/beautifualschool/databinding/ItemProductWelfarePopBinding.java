/*
 * Holds the seven views of item_product_welfare_pop under its RelativeLayout root: an ImageView, a
 * ShapeImageView, a FrameLayout and four TextViews. inflate creates the layout detached from any
 * parent, attaches it only when asked, and delegates to bind. bind resolves the ids one after
 * another in a fixed order and stops at the first that is absent, so a constructed instance always
 * has all seven fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemProductWelfarePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeImageView ivProductPic;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final FrameLayout welfareProductLayoutPic;

  private ItemProductWelfarePopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLabel,
      @NonNull ShapeImageView ivProductPic, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull FrameLayout welfareProductLayoutPic) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivProductPic = ivProductPic;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.welfareProductLayoutPic = welfareProductLayoutPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWelfarePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWelfarePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying the parent lets the inflater size the root from the
    // parent's layout parameters without adding it. addView below adds it only when attachToParent
    // is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_welfare_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWelfarePopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a break fires, id names exactly the
      // view that was not found. For example, if iv_label and iv_product_pic exist but
      // tv_now_price does not, the message names tv_now_price and the later ids are never checked.
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_product_pic;
      ShapeImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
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

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.welfare_product_layout_pic;
      FrameLayout welfareProductLayoutPic = ViewBindings.findChildViewById(rootView, id);
      if (welfareProductLayoutPic == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ItemProductWelfarePopBinding((RelativeLayout) rootView, ivLabel, ivProductPic,
          tvNowPrice, tvOriginalPrice, tvProductDesc, tvProductName, welfareProductLayoutPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
