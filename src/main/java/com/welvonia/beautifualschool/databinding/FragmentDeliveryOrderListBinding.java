/*
 * Binds the delivery order list layout, whose SmartRefreshLayout root holds a RadioGroup, three
 * RadioButtons and a RecyclerView. bind looks up five child ids, then reuses the root as the
 * smartRefresh field. The inflate overloads only produce the root and optionally attach it before
 * calling bind. Each call builds a new binding, and its final fields keep pointing at the tree
 * that was passed to bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentDeliveryOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHouse;

  @NonNull
  public final RadioButton rbMerchant;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Same instance as rootView, exposed under a public name because rootView is private and
   * otherwise reachable only through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentDeliveryOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbHouse, @NonNull RadioButton rbMerchant,
      @NonNull RadioGroup rgFilter, @NonNull RecyclerView rvOrders,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbHouse = rbHouse;
    this.rbMerchant = rbMerchant;
    this.rgFilter = rgFilter;
    this.rvOrders = rvOrders;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_delivery_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_house;
      RadioButton rbHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbHouse == null) {
        break missingId;
      }

      id = R.id.rb_merchant;
      RadioButton rbMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchant == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // Done only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view exception.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentDeliveryOrderListBinding((SmartRefreshLayout) rootView, rbAll, rbHouse,
          rbMerchant, rgFilter, rvOrders, smartRefresh);
    }
    // Example: with rb_house absent, id holds R.id.rb_house when the block is left, so the message
    // names it even though rb_merchant, rg_filter and rv_orders were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
