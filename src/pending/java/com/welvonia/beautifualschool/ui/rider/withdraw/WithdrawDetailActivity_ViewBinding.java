/*
 * Binds the views of the withdrawal detail screen to the activity's fields. There are nine
 * standalone text views, then three status rows, each made of a RelativeLayout, an ImageView and
 * two TextViews. No click handling is set up, so unbind only has to drop the target and null the
 * twenty-one fields the constructor filled.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    // Using the window's decor view as the root means setContentView must already have run, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: construction stops with an exception at the first id that is
    // missing or bound to another widget type, so fields assigned before that point stay set.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_time, "field 'tvTime'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_trade_no, "field 'tvTradeNo'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvFeeMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_fee_money, "field 'tvFeeMoney'", TextView.class);
    // First status row: the container plus its icon, label and time views. All four are looked up
    // from the same source root, not from inside the container.
    target.layoutStatusBegin = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_layout_status_begin, "field 'layoutStatusBegin'", RelativeLayout.class);
    target.ivStatusBegin = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_iv_status_begin, "field 'ivStatusBegin'", ImageView.class);
    target.tvStatusBegin = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_begin, "field 'tvStatusBegin'", TextView.class);
    target.tvStatusBeginTime = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_begin_time, "field 'tvStatusBeginTime'", TextView.class);
    // The second row repeats the same four-view pattern using the _ing ids.
    target.layoutStatusIng = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_layout_status_ing, "field 'layoutStatusIng'", RelativeLayout.class);
    target.ivStatusIng = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_iv_status_ing, "field 'ivStatusIng'", ImageView.class);
    target.tvStatusIng = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_ing, "field 'tvStatusIng'", TextView.class);
    target.tvStatusIngTime = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_ing_time, "field 'tvStatusIngTime'", TextView.class);
    // The third row, with the _result ids, again takes four views.
    target.layoutStatusResult = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_layout_status_result, "field 'layoutStatusResult'", RelativeLayout.class);
    target.ivStatusResult = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_iv_status_result, "field 'ivStatusResult'", ImageView.class);
    target.tvStatusResult = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_result, "field 'tvStatusResult'", TextView.class);
    target.tvStatusResultTime = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status_result_time, "field 'tvStatusResultTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    // The fields are cleared in the same order as they were assigned, so each assignment in the
    // constructor has a matching null here. A view added above must also be added to this list.
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvBank = null;
    target.tvBankNo = null;
    target.tvTradeNo = null;
    target.tvRealMoney = null;
    target.tvFeeMoney = null;
    target.layoutStatusBegin = null;
    target.ivStatusBegin = null;
    target.tvStatusBegin = null;
    target.tvStatusBeginTime = null;
    target.layoutStatusIng = null;
    target.ivStatusIng = null;
    target.tvStatusIng = null;
    target.tvStatusIngTime = null;
    target.layoutStatusResult = null;
    target.ivStatusResult = null;
    target.tvStatusResult = null;
    target.tvStatusResultTime = null;
  }
}
