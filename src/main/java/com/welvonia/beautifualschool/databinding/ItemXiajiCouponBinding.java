/*
 * Wraps the item_xiaji_coupon layout: a FrameLayout root with one ImageView and three TextViews
 * held as final fields. Both inflate overloads delegate to bind. bind checks the children in a
 * fixed order before the private constructor runs, so every public field of a constructed instance
 * is non-null.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

/**
 * 优惠券item
 */
public final class ItemXiajiCouponBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout without checking, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemXiajiCouponIvFlag;

  @NonNull
  public final TextView itemXiajiCouponTvBtn;

  @NonNull
  public final TextView itemXiajiCouponTvCount;

  @NonNull
  public final TextView itemXiajiCouponTvTitle;

  private ItemXiajiCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemXiajiCouponIvFlag, @NonNull TextView itemXiajiCouponTvBtn,
      @NonNull TextView itemXiajiCouponTvCount, @NonNull TextView itemXiajiCouponTvTitle) {
    this.rootView = rootView;
    this.itemXiajiCouponIvFlag = itemXiajiCouponIvFlag;
    this.itemXiajiCouponTvBtn = itemXiajiCouponTvBtn;
    this.itemXiajiCouponTvCount = itemXiajiCouponTvCount;
    this.itemXiajiCouponTvTitle = itemXiajiCouponTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached, and the returned root has no LayoutParams until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemXiajiCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the layout root, not the parent. The parent
   * is still used to build fitting LayoutParams before the optional addView.
   */
  @NonNull
  public static ItemXiajiCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiaji_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiajiCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.item_xiaji_coupon_iv_flag;
      ImageView itemXiajiCouponIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCouponIvFlag == null) {
        break missingId;
      }

      id = R.id.item_xiaji_coupon_tv_btn;
      TextView itemXiajiCouponTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCouponTvBtn == null) {
        break missingId;
      }

      id = R.id.item_xiaji_coupon_tv_count;
      TextView itemXiajiCouponTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCouponTvCount == null) {
        break missingId;
      }

      id = R.id.item_xiaji_coupon_tv_title;
      TextView itemXiajiCouponTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCouponTvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The views found are stored as they are, with no
      // wrapping.
      return new ItemXiajiCouponBinding((FrameLayout) rootView, itemXiajiCouponIvFlag,
          itemXiajiCouponTvBtn, itemXiajiCouponTvCount, itemXiajiCouponTvTitle);
    }
    // For example, if only tv_count is absent, the flag and button checks pass, id becomes
    // tv_count's id, and the message names item_xiaji_coupon_tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
