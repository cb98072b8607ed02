/*
 * Binds the two child views of the activity_coupons layout. inflate creates the tree and calls
 * bind, which requires both views by ID and fails with a NullPointerException naming the first
 * absent one.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlOrder,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tlOrder = tlOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout parameters; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the exception below reports.
    int id;
    // tl_order is checked before vp_order, so if both are missing, only tl_order is reported.
    missingId: {
      id = R.id.tl_order;
      TabLayout tlOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException after
      // both lookups succeed.
      return new ActivityCouponsBinding((LinearLayout) rootView, tlOrder, vpOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
