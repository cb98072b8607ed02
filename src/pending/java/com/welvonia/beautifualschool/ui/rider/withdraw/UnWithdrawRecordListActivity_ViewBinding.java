/*
 * Assigns the list and pull-to-refresh views, looked up by the ids rv and swipe_refresh, into the
 * activity's fields, and nulls them in unbind. Construction must follow setting the content view,
 * and unbind can succeed only once per binding.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class UnWithdrawRecordListActivity_ViewBinding implements Unbinder {
  private UnWithdrawRecordListActivity target;

  public UnWithdrawRecordListActivity_ViewBinding(UnWithdrawRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnWithdrawRecordListActivity_ViewBinding(UnWithdrawRecordListActivity target,
      View source) {
    this.target = target;

    // A required lookup fails construction if the layout has no view with this id, or if that view
    // is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnWithdrawRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check rather than
    // silently running twice.
    this.target = null;

    target.rv = null;
    target.swipeRefresh = null;
  }
}
