/*
 * Creates or attaches the activity_withdraw_detail view tree and keeps its root LinearLayout and
 * twenty-one children in final fields: three ImageViews, three RelativeLayouts and fifteen
 * TextViews. The inflate overloads inflate the layout detached and hand the root to bind. bind
 * resolves every child by ID, in the order the fields are declared, and calls the private
 * constructor only when all of them are found. A returned instance therefore never holds a null
 * view, and a layout that lacks any one of these IDs fails with a message naming the first one
 * missing.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The begin, ing and result views come in matching sets: one ImageView, one RelativeLayout, one
   * TextView and one time TextView for each.
   */
  @NonNull
  public final ImageView withdrawDetailIvStatusBegin;

  @NonNull
  public final ImageView withdrawDetailIvStatusIng;

  @NonNull
  public final ImageView withdrawDetailIvStatusResult;

  @NonNull
  public final RelativeLayout withdrawDetailLayoutStatusBegin;

  @NonNull
  public final RelativeLayout withdrawDetailLayoutStatusIng;

  @NonNull
  public final RelativeLayout withdrawDetailLayoutStatusResult;

  /**
   * The remaining TextViews are bank, bank_no, fee_money, money, real_money, status, status_desc,
   * time and trade_no; none of them belongs to the begin, ing or result sets.
   */
  @NonNull
  public final TextView withdrawDetailTvBank;

  @NonNull
  public final TextView withdrawDetailTvBankNo;

  @NonNull
  public final TextView withdrawDetailTvFeeMoney;

  @NonNull
  public final TextView withdrawDetailTvMoney;

  @NonNull
  public final TextView withdrawDetailTvRealMoney;

  @NonNull
  public final TextView withdrawDetailTvStatus;

  @NonNull
  public final TextView withdrawDetailTvStatusBegin;

  @NonNull
  public final TextView withdrawDetailTvStatusBeginTime;

  @NonNull
  public final TextView withdrawDetailTvStatusDesc;

  @NonNull
  public final TextView withdrawDetailTvStatusIng;

  @NonNull
  public final TextView withdrawDetailTvStatusIngTime;

  @NonNull
  public final TextView withdrawDetailTvStatusResult;

  @NonNull
  public final TextView withdrawDetailTvStatusResultTime;

  @NonNull
  public final TextView withdrawDetailTvTime;

  @NonNull
  public final TextView withdrawDetailTvTradeNo;

  /**
   * Fifteen parameters share the type TextView, so a caller that swaps two of them still compiles
   * but puts each view in the wrong field; bind passes them in exactly this order.
   */
  private ActivityWithdrawDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView withdrawDetailIvStatusBegin, @NonNull ImageView withdrawDetailIvStatusIng, @NonNull ImageView withdrawDetailIvStatusResult, @NonNull RelativeLayout withdrawDetailLayoutStatusBegin, @NonNull RelativeLayout withdrawDetailLayoutStatusIng, @NonNull RelativeLayout withdrawDetailLayoutStatusResult, @NonNull TextView withdrawDetailTvBank, @NonNull TextView withdrawDetailTvBankNo, @NonNull TextView withdrawDetailTvFeeMoney, @NonNull TextView withdrawDetailTvMoney, @NonNull TextView withdrawDetailTvRealMoney, @NonNull TextView withdrawDetailTvStatus, @NonNull TextView withdrawDetailTvStatusBegin, @NonNull TextView withdrawDetailTvStatusBeginTime, @NonNull TextView withdrawDetailTvStatusDesc, @NonNull TextView withdrawDetailTvStatusIng, @NonNull TextView withdrawDetailTvStatusIngTime, @NonNull TextView withdrawDetailTvStatusResult, @NonNull TextView withdrawDetailTvStatusResultTime, @NonNull TextView withdrawDetailTvTime, @NonNull TextView withdrawDetailTvTradeNo) {
    this.rootView = rootView;
    this.withdrawDetailIvStatusBegin = withdrawDetailIvStatusBegin;
    this.withdrawDetailIvStatusIng = withdrawDetailIvStatusIng;
    this.withdrawDetailIvStatusResult = withdrawDetailIvStatusResult;
    this.withdrawDetailLayoutStatusBegin = withdrawDetailLayoutStatusBegin;
    this.withdrawDetailLayoutStatusIng = withdrawDetailLayoutStatusIng;
    this.withdrawDetailLayoutStatusResult = withdrawDetailLayoutStatusResult;
    this.withdrawDetailTvBank = withdrawDetailTvBank;
    this.withdrawDetailTvBankNo = withdrawDetailTvBankNo;
    this.withdrawDetailTvFeeMoney = withdrawDetailTvFeeMoney;
    this.withdrawDetailTvMoney = withdrawDetailTvMoney;
    this.withdrawDetailTvRealMoney = withdrawDetailTvRealMoney;
    this.withdrawDetailTvStatus = withdrawDetailTvStatus;
    this.withdrawDetailTvStatusBegin = withdrawDetailTvStatusBegin;
    this.withdrawDetailTvStatusBeginTime = withdrawDetailTvStatusBeginTime;
    this.withdrawDetailTvStatusDesc = withdrawDetailTvStatusDesc;
    this.withdrawDetailTvStatusIng = withdrawDetailTvStatusIng;
    this.withdrawDetailTvStatusIngTime = withdrawDetailTvStatusIngTime;
    this.withdrawDetailTvStatusResult = withdrawDetailTvStatusResult;
    this.withdrawDetailTvStatusResultTime = withdrawDetailTvStatusResultTime;
    this.withdrawDetailTvTime = withdrawDetailTvTime;
    this.withdrawDetailTvTradeNo = withdrawDetailTvTradeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so a given parent only decides the layout params
    // of the root.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block sets id, looks up that view among rootView's children and breaks on null. Because
    // id is written before the lookup, it still holds the failing ID after the break. For example,
    // if withdraw_detail_tv_money and withdraw_detail_tv_time are both missing, the break fires at
    // tv_money, the eleven remaining lookups are skipped, and only tv_money is reported.
    missingId: {
      // The three status ImageViews are looked up first, ahead of the RelativeLayouts that share
      // their begin, ing and result suffixes.
      id = R.id.withdraw_detail_iv_status_begin;
      ImageView withdrawDetailIvStatusBegin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailIvStatusBegin == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_iv_status_ing;
      ImageView withdrawDetailIvStatusIng = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailIvStatusIng == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_iv_status_result;
      ImageView withdrawDetailIvStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailIvStatusResult == null) {
        break missingId;
      }

      // The RelativeLayouts are found through the same root search, so each must carry its own ID
      // in the layout. Being inside another found view is not enough.
      id = R.id.withdraw_detail_layout_status_begin;
      RelativeLayout withdrawDetailLayoutStatusBegin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailLayoutStatusBegin == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_layout_status_ing;
      RelativeLayout withdrawDetailLayoutStatusIng = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailLayoutStatusIng == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_layout_status_result;
      RelativeLayout withdrawDetailLayoutStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailLayoutStatusResult == null) {
        break missingId;
      }

      // From here on every lookup is for a TextView, so a layout that uses this ID on some other
      // view type would not reach the null check here.
      id = R.id.withdraw_detail_tv_bank;
      TextView withdrawDetailTvBank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvBank == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_bank_no;
      TextView withdrawDetailTvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvBankNo == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_fee_money;
      TextView withdrawDetailTvFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvFeeMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_money;
      TextView withdrawDetailTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_real_money;
      TextView withdrawDetailTvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvRealMoney == null) {
        break missingId;
      }

      // tv_status is separate from the three per-stage status TextViews and from status_desc, and
      // it needs its own ID.
      id = R.id.withdraw_detail_tv_status;
      TextView withdrawDetailTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatus == null) {
        break missingId;
      }

      // Each stage has a label TextView followed by its time TextView, and both are required.
      id = R.id.withdraw_detail_tv_status_begin;
      TextView withdrawDetailTvStatusBegin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusBegin == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_status_begin_time;
      TextView withdrawDetailTvStatusBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusBeginTime == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_status_desc;
      TextView withdrawDetailTvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusDesc == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_status_ing;
      TextView withdrawDetailTvStatusIng = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusIng == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_status_ing_time;
      TextView withdrawDetailTvStatusIngTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusIngTime == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_status_result;
      TextView withdrawDetailTvStatusResult = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusResult == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_status_result_time;
      TextView withdrawDetailTvStatusResultTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvStatusResultTime == null) {
        break missingId;
      }

      id = R.id.withdraw_detail_tv_time;
      TextView withdrawDetailTvTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvTime == null) {
        break missingId;
      }

      // trade_no is the last lookup; reaching the return below means all twenty-one IDs resolved.
      id = R.id.withdraw_detail_tv_trade_no;
      TextView withdrawDetailTvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDetailTvTradeNo == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityWithdrawDetailBinding((LinearLayout) rootView, withdrawDetailIvStatusBegin, withdrawDetailIvStatusIng, withdrawDetailIvStatusResult, withdrawDetailLayoutStatusBegin, withdrawDetailLayoutStatusIng, withdrawDetailLayoutStatusResult, withdrawDetailTvBank, withdrawDetailTvBankNo, withdrawDetailTvFeeMoney, withdrawDetailTvMoney, withdrawDetailTvRealMoney, withdrawDetailTvStatus, withdrawDetailTvStatusBegin, withdrawDetailTvStatusBeginTime, withdrawDetailTvStatusDesc, withdrawDetailTvStatusIng, withdrawDetailTvStatusIngTime, withdrawDetailTvStatusResult, withdrawDetailTvStatusResultTime, withdrawDetailTvTime, withdrawDetailTvTradeNo);
    }
    // Reached only by a break; the ID left in id becomes a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
