/*
 * Binds the merchant order activity's SwipeRefreshLayout and the RecyclerView at rv_orders to the
 * activity's fields, searching the whole window when built from the activity alone; unbind nulls
 * both fields and throws on a second call.
 */
package com.welvonia.beautifualschool.ui.delivery.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class PartMerchantOrderActivity_ViewBinding implements Unbinder {
  private PartMerchantOrderActivity target;

  public PartMerchantOrderActivity_ViewBinding(PartMerchantOrderActivity target) {
    // Delegates with the decor view, so the content view must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PartMerchantOrderActivity_ViewBinding(PartMerchantOrderActivity target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartMerchantOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rv = null;
  }
}
