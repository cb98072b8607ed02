/*
 * Gives typed access to the four child views of the item_shop_detail_coupons_list layout, whose
 * root is a LinearLayout. Of these, tvGetCoupons is a SuperTextView and the other three are
 * TextViews. Both inflate methods hand the new row to bind, which resolves each child by id in
 * turn and throws on the first one not found. The object stores only references into the tree that
 * getRoot returns.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

/**
 * Only bind can create an instance, after all four lookups succeed.
 */
public final class ItemShopDetailCouponsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponsPrice;

  /**
   * Typed as SuperTextView, so the view with id tv_get_coupons must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SuperTextView tvGetCoupons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemShopDetailCouponsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponsPrice, @NonNull SuperTextView tvGetCoupons,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvGetCoupons = tvGetCoupons;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row itself even when a parent is given; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_shop_detail_coupons_list, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailCouponsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // A lookup that returns null breaks here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.tv_coupons_price;
      TextView tvCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_coupons;
      SuperTextView tvGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupons == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new ItemShopDetailCouponsListBinding((LinearLayout) rootView, tvCouponsPrice,
          tvGetCoupons, tvName, tvTime);
    }
    // Resolves the id to a readable name like ...:id/tv_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
