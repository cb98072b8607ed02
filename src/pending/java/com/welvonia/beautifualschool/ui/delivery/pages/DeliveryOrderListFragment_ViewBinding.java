/*
 * Assigns six required views of the order list fragment from the given source view: a
 * RecyclerView, a SmartRefreshLayout, a filter RadioGroup and three RadioButtons. unbind nulls the
 * same six fields and clears the stored fragment, so calling it again throws.
 */
package com.welvonia.beautifualschool.ui.delivery.pages;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public class DeliveryOrderListFragment_ViewBinding implements Unbinder {
  private DeliveryOrderListFragment target;

  public DeliveryOrderListFragment_ViewBinding(DeliveryOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing under source or the view has a
    // different class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbMerchant = Utils.findRequiredViewAsType(source, R.id.rb_merchant, "field 'rbMerchant'", RadioButton.class);
    target.rbHouse = Utils.findRequiredViewAsType(source, R.id.rb_house, "field 'rbHouse'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DeliveryOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind fails the null check above instead of nulling the fields
    // twice.
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
    target.rgFilter = null;
    target.rbAll = null;
    target.rbMerchant = null;
    target.rbHouse = null;
  }
}
