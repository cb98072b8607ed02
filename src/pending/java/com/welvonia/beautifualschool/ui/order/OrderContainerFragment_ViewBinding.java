/*
 * Binds the three tab views of an OrderContainerFragment layout onto the fragment's fields by
 * looking each up by id under the given root view, and unbind clears them again. Call the
 * constructor first, then unbind exactly once.
 */
package com.welvonia.beautifualschool.ui.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class OrderContainerFragment_ViewBinding implements Unbinder {
  private OrderContainerFragment target;

  public OrderContainerFragment_ViewBinding(OrderContainerFragment target, View source) {
    this.target = target;

    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.rbTabOrder = Utils.findRequiredViewAsType(source, R.id.rb_tab_order, "field 'rbTabOrder'", RadioButton.class);
    target.rbTabShop = Utils.findRequiredViewAsType(source, R.id.rb_tab_shop, "field 'rbTabShop'", RadioButton.class);
  }

  @Override
  public void unbind() {
    OrderContainerFragment target = this.target;
    // A second unbind finds target already null and throws here instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTab = null;
    target.rbTabOrder = null;
    target.rbTabShop = null;
  }
}
