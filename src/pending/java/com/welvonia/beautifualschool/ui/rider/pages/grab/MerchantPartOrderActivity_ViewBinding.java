/*
 * Binds MerchantPartOrderActivity's FrameLayout fragment container to its field, and clears that
 * field in unbind.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class MerchantPartOrderActivity_ViewBinding implements Unbinder {
  private MerchantPartOrderActivity target;

  public MerchantPartOrderActivity_ViewBinding(MerchantPartOrderActivity target) {
    // Searches from the window's decor view, so the container must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantPartOrderActivity_ViewBinding(MerchantPartOrderActivity target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'layoutContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MerchantPartOrderActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
