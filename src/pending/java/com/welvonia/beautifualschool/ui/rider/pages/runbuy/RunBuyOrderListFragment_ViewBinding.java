/*
 * Binds a RunBuyOrderListFragment to its layout by finding the rv_orders RecyclerView and the
 * smart_refresh SmartRefreshLayout in source and storing them in the fragment's fields. unbind
 * nulls both fields and clears target, so a second unbind throws.
 */
package com.welvonia.beautifualschool.ui.rider.pages.runbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public class RunBuyOrderListFragment_ViewBinding implements Unbinder {
  private RunBuyOrderListFragment target;

  public RunBuyOrderListFragment_ViewBinding(RunBuyOrderListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RunBuyOrderListFragment target = this.target;
    // target is cleared before the fields are touched, so any later call fails here instead of
    // writing into a fragment that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
  }
}
