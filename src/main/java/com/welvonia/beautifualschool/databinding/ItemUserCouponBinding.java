/*
 * Wraps the item_user_coupon layout: a LinearLayout root with four TextViews whose names begin
 * with itemCouponTv. inflate creates the layout and passes the root to bind, which looks up each
 * child and either returns an instance with every field set or throws naming the first missing id.
 * Callers then write text into the four fields directly.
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

public final class ItemUserCouponBinding implements ViewBinding {
  /**
   * Private so that getRoot is its only accessor; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCouponTvDate;

  @NonNull
  public final TextView itemCouponTvLimit;

  @NonNull
  public final TextView itemCouponTvMoney;

  @NonNull
  public final TextView itemCouponTvName;

  private ItemUserCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCouponTvDate,
      @NonNull TextView itemCouponTvLimit, @NonNull TextView itemCouponTvMoney,
      @NonNull TextView itemCouponTvName) {
    this.rootView = rootView;
    this.itemCouponTvDate = itemCouponTvDate;
    this.itemCouponTvLimit = itemCouponTvLimit;
    this.itemCouponTvMoney = itemCouponTvMoney;
    this.itemCouponTvName = itemCouponTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent, producing a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the returned view is the row and not the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_user_coupon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCouponBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order is date, limit, money, name. If limit and name are both missing, the exception
      // names item_coupon_tv_limit, and name is never checked.
      id = R.id.item_coupon_tv_date;
      TextView itemCouponTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvDate == null) {
        break missingId;
      }

      id = R.id.item_coupon_tv_limit;
      TextView itemCouponTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvLimit == null) {
        break missingId;
      }

      id = R.id.item_coupon_tv_money;
      TextView itemCouponTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvMoney == null) {
        break missingId;
      }

      id = R.id.item_coupon_tv_name;
      TextView itemCouponTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTvName == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast still throws ClassCastException unless the root is a
      // LinearLayout.
      return new ItemUserCouponBinding((LinearLayout) rootView, itemCouponTvDate, itemCouponTvLimit,
          itemCouponTvMoney, itemCouponTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
