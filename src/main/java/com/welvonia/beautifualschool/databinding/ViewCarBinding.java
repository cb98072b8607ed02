/*
 * Binds the view_car layout, whose root is a ShopCarView that is held both as rootView and as
 * carMainfl, along with ten child views. inflate builds the tree and calls bind. bind finds each
 * child by id under the root, casts the root to ShopCarView, and returns a binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id not found.
 * getRoot returns the ShopCarView itself, so callers get the custom type without casting.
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
import com.welvonia.beautifualschool.view.ShopCartAnimView;
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView;

public final class ViewCarBinding implements ViewBinding {
  /**
   * This is the same object as carMainfl; bind passes the root in for both.
   */
  @NonNull
  private final ShopCarView rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView carBadge;

  @NonNull
  public final TextView carLimit;

  /**
   * This field points to the root view, not a separate child found by id.
   */
  @NonNull
  public final ShopCarView carMainfl;

  @NonNull
  public final LinearLayout carRl;

  @NonNull
  public final ShopCartAnimView ivShopCar;

  @NonNull
  public final ShopCartAnimView ivShopCarGray;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNowAmount;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvShipFree;

  private ViewCarBinding(@NonNull ShopCarView rootView, @NonNull LinearLayout amountContainer,
      @NonNull TextView carBadge, @NonNull TextView carLimit, @NonNull ShopCarView carMainfl,
      @NonNull LinearLayout carRl, @NonNull ShopCartAnimView ivShopCar,
      @NonNull ShopCartAnimView ivShopCarGray, @NonNull TextView tvDiscount,
      @NonNull TextView tvNowAmount, @NonNull TextView tvOriginAmount, @NonNull TextView tvShipFree) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.carBadge = carBadge;
    this.carLimit = carLimit;
    this.carMainfl = carMainfl;
    this.carRl = carRl;
    this.ivShopCar = ivShopCar;
    this.ivShopCarGray = ivShopCarGray;
    this.tvDiscount = tvDiscount;
    this.tvNowAmount = tvNowAmount;
    this.tvOriginAmount = tvOriginAmount;
    this.tvShipFree = tvShipFree;
  }

  @Override
  @NonNull
  public ShopCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params during inflation; when attachToParent is true,
    // addView on it follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so the first missing child leaves its own id for the
    // message. For example, if everything up to car_rl exists but iv_shop_car is missing, id is
    // R.id.iv_shop_car and the later lookups are skipped.
    missingId: {
      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.car_badge;
      TextView carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.car_limit;
      TextView carLimit = ViewBindings.findChildViewById(rootView, id);
      if (carLimit == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a ShopCarView
      // throws a ClassCastException. That happens even if car_rl or a later child is missing.
      ShopCarView carMainfl = (ShopCarView) rootView;

      id = R.id.car_rl;
      LinearLayout carRl = ViewBindings.findChildViewById(rootView, id);
      if (carRl == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ShopCartAnimView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.iv_shop_car_gray;
      ShopCartAnimView ivShopCarGray = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCarGray == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_now_amount;
      TextView tvNowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowAmount == null) {
        break missingId;
      }

      id = R.id.tv_origin_amount;
      TextView tvOriginAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAmount == null) {
        break missingId;
      }

      id = R.id.tv_ship_free;
      TextView tvShipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvShipFree == null) {
        break missingId;
      }

      // All ten children were found by now; the root is cast again for the rootView field and
      // refers to the same object as carMainfl.
      return new ViewCarBinding((ShopCarView) rootView, amountContainer, carBadge, carLimit,
          carMainfl, carRl, ivShopCar, ivShopCarGray, tvDiscount, tvNowAmount, tvOriginAmount,
          tvShipFree);
    }
    // id is whichever lookup failed, and it is turned into its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
