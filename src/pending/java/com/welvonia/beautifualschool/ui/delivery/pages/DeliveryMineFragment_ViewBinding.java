/*
 * Binds nine required views of the delivery profile fragment to its fields, looking them up inside
 * the source view passed in: the title bar, the refresh layout, the avatar, the name and five
 * order-count labels. unbind nulls every one of those fields and marks the binding cleared, so a
 * second call throws instead of doing nothing.
 */
package com.welvonia.beautifualschool.ui.delivery.pages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public class DeliveryMineFragment_ViewBinding implements Unbinder {
  private DeliveryMineFragment target;

  /**
   * Only a source-view constructor exists, so the caller supplies the fragment's root view; a
   * missing id or a wrong view class makes the lookup throw IllegalStateException, naming the
   * field from the quoted text.
   */
  public DeliveryMineFragment_ViewBinding(DeliveryMineFragment target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.frg_delivery_iv_avatar, "field 'ivAvatar'", ShapeImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.frg_delivery_tv_name, "field 'tvName'", TextView.class);
    target.tvTodayOrders = Utils.findRequiredViewAsType(source, R.id.frg_delivery_tv_today_order_count, "field 'tvTodayOrders'", TextView.class);
    target.tvYesterdayOrders = Utils.findRequiredViewAsType(source, R.id.frg_delivery_tv_yesterday_order_count, "field 'tvYesterdayOrders'", TextView.class);
    target.tvCurMonthOrders = Utils.findRequiredViewAsType(source, R.id.frg_delivery_tv_cur_month_order_count, "field 'tvCurMonthOrders'", TextView.class);
    target.tvLastMonthOrders = Utils.findRequiredViewAsType(source, R.id.frg_delivery_tv_last_month_order_count, "field 'tvLastMonthOrders'", TextView.class);
    target.tvTotalOrders = Utils.findRequiredViewAsType(source, R.id.frg_delivery_tv_total_order_count, "field 'tvTotalOrders'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored fragment here means any later unbind fails the null check above.
    this.target = null;

    // Nulling the fields lets the view tree be released while the fragment object itself may live
    // on.
    target.llTitle = null;
    target.swipeRefresh = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTodayOrders = null;
    target.tvYesterdayOrders = null;
    target.tvCurMonthOrders = null;
    target.tvLastMonthOrders = null;
    target.tvTotalOrders = null;
  }
}
