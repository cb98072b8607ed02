/*
 * Binds the item_collect_goods layout: a LinearLayout root with two ShapeImageViews and five
 * TextViews, plus an llView field that refers to the root itself. inflate builds the tree and
 * hands its root to bind. bind resolves the children by id one after another and throws for the
 * first one that is absent. getRoot and llView return the same LinearLayout, so changes made
 * through either affect one view.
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

public final class ItemCollectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ShapeImageView imgMerchant;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMonthSalesVolume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTips;

  private ItemCollectGoodsBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull ShapeImageView imgMerchant, @NonNull LinearLayout llView,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMonthSalesVolume,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStartTips) {
    this.rootView = rootView;
    this.img = img;
    this.imgMerchant = imgMerchant;
    this.llView = llView;
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSalesVolume = tvMonthSalesVolume;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartTips = tvStartTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, each setting id first, so a break reports the first absent
    // view. For example, a missing img_merchant stops the bind after img succeeds.
    missingId: {
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_merchant;
      ShapeImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      // llView is not searched for, because it is the root cast to LinearLayout. It can never be
      // missing, and id is not updated for it. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_monthSalesVolume;
      TextView tvMonthSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_tips;
      TextView tvStartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTips == null) {
        break missingId;
      }

      // rootView is cast again here, so the root field and llView end up as the same object.
      return new ItemCollectGoodsBinding((LinearLayout) rootView, img, imgMerchant, llView,
          tvMerchantName, tvMonthSalesVolume, tvName, tvPrice, tvStartTips);
    }
    // Reached only through a break; id is the id of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
