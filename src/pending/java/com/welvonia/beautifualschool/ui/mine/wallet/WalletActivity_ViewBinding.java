/*
 * Binds the wallet screen's balance, unaccounted-for and put-forward text views and its
 * RecyclerView to activity fields. Nothing here is clickable, so no listeners are set and unbind
 * only nulls the four fields.
 */
package com.welvonia.beautifualschool.ui.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or if the view has another type.
   */
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvUnaccountedFor = Utils.findRequiredViewAsType(source, R.id.tv_unaccounted_for, "field 'tvUnaccountedFor'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    // Only the reference is bound, and no adapter or layout manager is set here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvUnaccountedFor = null;
    target.tvPutForward = null;
    target.rv = null;
  }
}
