/*
 * Finds a TabLayout and a ViewPager in the activity's view tree, stores them in
 * RiderDeliveryOrderActivity's fields, and clears those fields again in unbind.
 */
package com.welvonia.beautifualschool.ui.rider.mine.deliveryorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public class RiderDeliveryOrderActivity_ViewBinding implements Unbinder {
  private RiderDeliveryOrderActivity target;

  public RiderDeliveryOrderActivity_ViewBinding(RiderDeliveryOrderActivity target) {
    // Uses the window's decor view as the search root, so both views must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RiderDeliveryOrderActivity_ViewBinding(RiderDeliveryOrderActivity target, View source) {
    this.target = target;

    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RiderDeliveryOrderActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlOrder = null;
    target.vpOrder = null;
  }
}
