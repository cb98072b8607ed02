/*
 * Looks up the RecyclerView with id rv and the SwipeRefreshLayout with id swipe_refresh, and
 * stores them in the activity's fields. unbind nulls both fields, and unbind may be called only
 * once. The lookups need the layout already set when this object is built.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WithdrawRecordListActivity_ViewBinding implements Unbinder {
  private WithdrawRecordListActivity target;

  public WithdrawRecordListActivity_ViewBinding(WithdrawRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordListActivity_ViewBinding(WithdrawRecordListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Like the line above, a missing view or a view of the wrong type throws here, before the
    // constructor finishes.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line any further unbind call throws, because target is now null.
    this.target = null;

    target.rv = null;
    target.swipeRefresh = null;
  }
}
