/*
 * Binds a recycler view and a swipe-refresh layout from an activity's window onto its fields, with
 * no click handling; unbind nulls both fields and rejects a second call.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class RunBuyActivity_ViewBinding implements Unbinder {
  private RunBuyActivity target;

  public RunBuyActivity_ViewBinding(RunBuyActivity target) {
    // Uses the decor view as root, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RunBuyActivity_ViewBinding(RunBuyActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RunBuyActivity target = this.target;
    // A cleared target marks a finished unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefresh = null;
  }
}
