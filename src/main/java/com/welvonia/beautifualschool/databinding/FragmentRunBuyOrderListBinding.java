/*
 * Binds the fragment_run_buy_order_list layout, whose root is a SmartRefreshLayout, to typed
 * fields. inflate creates the layout and passes its root to bind. bind searches for the single
 * child rv_orders and reuses the root itself as smartRefresh.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentRunBuyOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentRunBuyOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvOrders, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunBuyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunBuyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root rather than parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_run_buy_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunBuyOrderListBinding bind(@NonNull View rootView) {
    // There is only one child lookup, so the id is used directly instead of a labeled block. A
    // null result throws with the resource name of rv_orders.
    RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, R.id.rv_orders);
    if (rvOrders == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_orders);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ViewBindings.findChildViewById searches below rootView, not rootView itself, so the root is
    // cast to get smartRefresh. rootView and smartRefresh end up as the same object.
    SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

    return new FragmentRunBuyOrderListBinding((SmartRefreshLayout) rootView, rvOrders,
        smartRefresh);
  }
}
