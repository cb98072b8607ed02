/*
 * Binds the layout_popup_user_coupon_list resource, whose root must be a FrameLayout, and exposes
 * four child views as final fields. Both inflate overloads end in bind, which finds every child by
 * id before the private constructor runs, so a built instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupUserCouponListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the supplied view to FrameLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCouponPopClose;

  @NonNull
  public final ImageView ivCouponPopReceive;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponPopCount;

  private LayoutPopupUserCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCouponPopClose, @NonNull ImageView ivCouponPopReceive,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCouponPopCount) {
    this.rootView = rootView;
    this.ivCouponPopClose = ivCouponPopClose;
    this.ivCouponPopReceive = ivCouponPopReceive;
    this.rvCoupon = rvCoupon;
    this.tvCouponPopCount = tvCouponPopCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, only supplies layout params; attaching happens below, so bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_popup_user_coupon_list, parent, false);
    // A true attachToRoot needs a non-null parent, because addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupUserCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the id of the view that
      // was not found.
      id = R.id.iv_coupon_pop_close;
      ImageView ivCouponPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPopClose == null) {
        break missingId;
      }

      id = R.id.iv_coupon_pop_receive;
      ImageView ivCouponPopReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPopReceive == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_pop_count;
      TextView tvCouponPopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPopCount == null) {
        break missingId;
      }

      return new LayoutPopupUserCouponListBinding((FrameLayout) rootView, ivCouponPopClose,
          ivCouponPopReceive, rvCoupon, tvCouponPopCount);
    }
    // For example, if rv_coupon is absent, id still equals R.id.rv_coupon here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
