/*
 * Wraps the merchant order item layout so its seven child views can be reached as typed final
 * fields. Both inflate overloads build the tree from R.layout.layout_item_order_merchant and pass
 * it to bind. bind looks up every child by id in a fixed order and builds the object only when all
 * seven are found. A missing id stops binding with a NullPointerException that names that id. The
 * root of the layout must be a LinearLayout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutItemOrderMerchantBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the top view of the bound layout typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderMerchantIvPic;

  @NonNull
  public final LinearLayout itemOrderMerchantLayoutTel;

  @NonNull
  public final TextView itemOrderMerchantTvAddress;

  @NonNull
  public final TextView itemOrderMerchantTvCount;

  @NonNull
  public final TextView itemOrderMerchantTvName;

  @NonNull
  public final TextView itemOrderMerchantTvSchool;

  @NonNull
  public final TextView itemOrderMerchantTvTel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutItemOrderMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderMerchantIvPic, @NonNull LinearLayout itemOrderMerchantLayoutTel,
      @NonNull TextView itemOrderMerchantTvAddress, @NonNull TextView itemOrderMerchantTvCount,
      @NonNull TextView itemOrderMerchantTvName, @NonNull TextView itemOrderMerchantTvSchool,
      @NonNull TextView itemOrderMerchantTvTel) {
    this.rootView = rootView;
    this.itemOrderMerchantIvPic = itemOrderMerchantIvPic;
    this.itemOrderMerchantLayoutTel = itemOrderMerchantLayoutTel;
    this.itemOrderMerchantTvAddress = itemOrderMerchantTvAddress;
    this.itemOrderMerchantTvCount = itemOrderMerchantTvCount;
    this.itemOrderMerchantTvName = itemOrderMerchantTvName;
    this.itemOrderMerchantTvSchool = itemOrderMerchantTvSchool;
    this.itemOrderMerchantTvTel = itemOrderMerchantTvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root, and
    // the call returns the new root rather than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_item_order_merchant, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_order_merchant_iv_pic;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView itemOrderMerchantIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantIvPic == null) {
        break missingId;
      }

      id = R.id.item_order_merchant_layout_tel;
      LinearLayout itemOrderMerchantLayoutTel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantLayoutTel == null) {
        break missingId;
      }

      id = R.id.item_order_merchant_tv_address;
      TextView itemOrderMerchantTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantTvAddress == null) {
        break missingId;
      }

      id = R.id.item_order_merchant_tv_count;
      TextView itemOrderMerchantTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantTvCount == null) {
        break missingId;
      }

      id = R.id.item_order_merchant_tv_name;
      TextView itemOrderMerchantTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantTvName == null) {
        break missingId;
      }

      id = R.id.item_order_merchant_tv_school;
      TextView itemOrderMerchantTvSchool = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantTvSchool == null) {
        break missingId;
      }

      id = R.id.item_order_merchant_tv_tel;
      TextView itemOrderMerchantTvTel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderMerchantTvTel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutItemOrderMerchantBinding((LinearLayout) rootView, itemOrderMerchantIvPic,
          itemOrderMerchantLayoutTel, itemOrderMerchantTvAddress, itemOrderMerchantTvCount,
          itemOrderMerchantTvName, itemOrderMerchantTvSchool, itemOrderMerchantTvTel);
    }
    // id still holds the first id whose lookup returned null, in the order above. For example, if
    // both the count and name views are missing, only item_order_merchant_tv_count is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
