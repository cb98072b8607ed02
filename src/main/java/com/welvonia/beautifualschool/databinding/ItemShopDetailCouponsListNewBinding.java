/*
 * Gives typed access to the two TextViews of the item_shop_detail_coupons_list_new layout, whose
 * root is a LinearLayout. Each inflate call passes the new root to bind. bind finds both children
 * by id and fails on the first one missing.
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

/**
 * Holds only two child references besides the root, each confirmed non-null by bind.
 */
public final class ItemShopDetailCouponsListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvMinUseMoney;

  private ItemShopDetailCouponsListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFaceValue, @NonNull TextView tvMinUseMoney) {
    this.rootView = rootView;
    this.tvFaceValue = tvFaceValue;
    this.tvMinUseMoney = tvMinUseMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailCouponsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailCouponsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the row itself; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_shop_detail_coupons_list_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailCouponsListNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // If tv_face_value is missing it is reported even when tv_min_use_money is missing too, since
    // the break happens before the second lookup.
    missingId: {
      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_min_use_money;
      TextView tvMinUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUseMoney == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root class throws a
      // ClassCastException.
      return new ItemShopDetailCouponsListNewBinding((LinearLayout) rootView, tvFaceValue,
          tvMinUseMoney);
    }
    // Converts the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
