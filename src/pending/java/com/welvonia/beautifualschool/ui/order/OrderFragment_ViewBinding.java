/*
 * Binds an OrderFragment's tab RadioGroup and ViewPager by id under the given root, and nulls both
 * in unbind. A missing id or the wrong view class makes the constructor throw.
 */
package com.welvonia.beautifualschool.ui.order;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.rgOrderTab = Utils.findRequiredViewAsType(source, R.id.rg_order_tab, "field 'rgOrderTab'", RadioGroup.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Because target is cleared before the fields, a repeated unbind always fails here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgOrderTab = null;
    target.vpOrder = null;
  }
}
