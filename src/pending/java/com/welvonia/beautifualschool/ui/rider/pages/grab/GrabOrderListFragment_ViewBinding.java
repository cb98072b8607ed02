/*
 * Finds the order RecyclerView, the SmartRefreshLayout, and the filter RadioGroup with its two
 * buttons under a fragment's root, stores them in GrabOrderListFragment's fields, and nulls them
 * in unbind.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public class GrabOrderListFragment_ViewBinding implements Unbinder {
  private GrabOrderListFragment target;

  /**
   * There is only a constructor that takes a source view, because a fragment's views live in its
   * own inflated root, not in a window. Each lookup throws if its id is missing or its type
   * differs.
   */
  public GrabOrderListFragment_ViewBinding(GrabOrderListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.rbMerchant = Utils.findRequiredViewAsType(source, R.id.rb_merchant, "field 'rbMerchant'", RadioButton.class);
    target.rbHouse = Utils.findRequiredViewAsType(source, R.id.rb_house, "field 'rbHouse'", RadioButton.class);
  }

  @Override
  public void unbind() {
    GrabOrderListFragment target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
    target.rgFilter = null;
    target.rbMerchant = null;
    target.rbHouse = null;
  }
}
