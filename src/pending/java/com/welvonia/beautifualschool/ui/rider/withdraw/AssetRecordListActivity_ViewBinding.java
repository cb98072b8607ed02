/*
 * Binds the activity's RecyclerView and SwipeRefreshLayout fields to the views with ids rv and
 * swipe_refresh, and clears them again on unbind. The views are looked up when this object is
 * constructed, so the activity's layout must already be set by then.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class AssetRecordListActivity_ViewBinding implements Unbinder {
  private AssetRecordListActivity target;

  public AssetRecordListActivity_ViewBinding(AssetRecordListActivity target) {
    // The window's decor view is used as the search root, so the ids can sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AssetRecordListActivity_ViewBinding(AssetRecordListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssetRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.rv = null;
    target.swipeRefresh = null;
  }
}
