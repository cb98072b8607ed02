/*
 * Binds the SwipeRefreshLayout and RecyclerView of an OrderShopFragment layout by id under the
 * given root. unbind clears them so the fragment no longer holds those views, and a missing id or
 * mismatched class makes the constructor throw.
 */
package com.welvonia.beautifualschool.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class OrderShopFragment_ViewBinding implements Unbinder {
  private OrderShopFragment target;

  public OrderShopFragment_ViewBinding(OrderShopFragment target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderShopFragment target = this.target;
    // unbind works once per binding: target is cleared first, so a second call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rvOrder = null;
  }
}
