/*
 * Binds this screen's list view and refresh container by the ids rv and swipe_refresh into two
 * activity fields, and nulls those fields when unbind is called. It holds no listeners, so
 * releasing it only means dropping the target and the two view references.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WithdrawBankListActivity_ViewBinding implements Unbinder {
  private WithdrawBankListActivity target;

  public WithdrawBankListActivity_ViewBinding(WithdrawBankListActivity target) {
    // The decor view covers the whole window, so construction has to come after the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawBankListActivity_ViewBinding(WithdrawBankListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawBankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call finds target already null and throws.
    this.target = null;

    target.rv = null;
    target.swipeRefresh = null;
  }
}
