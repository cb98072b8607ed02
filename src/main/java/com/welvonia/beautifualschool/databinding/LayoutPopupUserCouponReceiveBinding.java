/*
 * Binds the layout_popup_user_coupon_receive resource, whose root must be a LinearLayout, and
 * exposes its one required child, ivCouponPopClose. Both inflate overloads funnel into bind, so
 * the single lookup and the root cast run on every path.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupUserCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponPopClose;

  private LayoutPopupUserCouponReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponPopClose) {
    this.rootView = rootView;
    this.ivCouponPopClose = ivCouponPopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupUserCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupUserCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only for layout params; attachment is done by hand, so the returned
    // root is always this layout's own root.
    View root = inflater.inflate(R.layout.layout_popup_user_coupon_receive, parent, false);
    // A true attachToRoot with a null parent fails here with NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupUserCouponReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id has the same name as a field in the coupon-list binding, but it is looked up under
      // this root only, so the two bindings do not share views.
      id = R.id.iv_coupon_pop_close;
      ImageView ivCouponPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPopClose == null) {
        break missingId;
      }

      return new LayoutPopupUserCouponReceiveBinding((LinearLayout) rootView, ivCouponPopClose);
    }
    // Reached only when the lookup returned null; id still holds R.id.iv_coupon_pop_close, which
    // the message reports by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
