/*
 * Connects the withdrawal home screen to its activity. Ten views become activity fields, among
 * them the amount EditText, the submit TextView and a WebView. Seven views get debounced listeners
 * that all forward the clicked view to the single onViewClicked method: submit, four layouts, the
 * all-amount text and the toolbar subtitle. Only submit is also an activity field, so each
 * clickable view is kept here, letting unbind remove every listener.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WithdrawHomeActivity_ViewBinding implements Unbinder {
  private WithdrawHomeActivity target;

  /**
   * Views held only for unbind. Without these fields, the four layouts, the all-amount text and
   * the subtitle would be unreachable once bound.
   */
  private View btnSubmitView;

  private View totalAssetLayoutView;

  private View unwithdrawLayoutView;

  private View wxLayoutView;

  private View cardLayoutView;

  private View allAmountView;

  private View subtitleView;

  public WithdrawHomeActivity_ViewBinding(WithdrawHomeActivity target) {
    // The decor view covers the whole window, so any id inside it, toolbar_subtitle included, is
    // in reach of the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawHomeActivity_ViewBinding(final WithdrawHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotalAsset = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_total_asset, "field 'tvTotalAsset'", TextView.class);
    target.tvUnWithdrawAsset = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_unwithdraw, "field 'tvUnWithdrawAsset'", TextView.class);
    target.tvWxAsset = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_wx_asset, "field 'tvWxAsset'", TextView.class);
    target.tvBankCardBalance = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_bank_card_balance, "field 'tvBankCardBalance'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankMaxAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_home_tv_max_amount, "field 'tvBankMaxAmount'", TextView.class);
    target.etBankAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_home_et_amount, "field 'etBankAmount'", EditText.class);
    // Submit is found once as a View, cast into btnSubmit and also kept in btnSubmitView, because
    // its listener must later be removed from that same instance.
    view = Utils.findRequiredView(source, R.id.withdraw_home_tv_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.withdraw_home_tv_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.withdraw_home_web_rule, "field 'webView'", WebView.class);
    // From here on, views are bound only for their clicks. Their description strings name just the
    // method, and a missing id fails construction with that text.
    view = Utils.findRequiredView(source, R.id.withdraw_home_layout_total_asset, "method 'onViewClicked'");
    totalAssetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_home_layout_unwithdraw_asset, "method 'onViewClicked'");
    unwithdrawLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_home_layout_wx_asset, "method 'onViewClicked'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_home_layout_card, "method 'onViewClicked'");
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_home_tv_all_amount, "method 'onViewClicked'");
    allAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the others, this id carries no withdraw_home prefix, yet it is looked up from the
    // same source root.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'onViewClicked'");
    subtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws at the check instead of reaching the
    // already nulled view fields below.
    this.target = null;

    target.tvTotalAsset = null;
    target.tvUnWithdrawAsset = null;
    target.tvWxAsset = null;
    target.tvBankCardBalance = null;
    target.tvBankCardNo = null;
    target.tvBankType = null;
    target.tvBankMaxAmount = null;
    target.etBankAmount = null;
    target.btnSubmit = null;
    target.webView = null;

    // Each stored view loses its listener before the reference is dropped, so the views no longer
    // hold the anonymous listeners and, through them, the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    totalAssetLayoutView.setOnClickListener(null);
    totalAssetLayoutView = null;
    unwithdrawLayoutView.setOnClickListener(null);
    unwithdrawLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    allAmountView.setOnClickListener(null);
    allAmountView = null;
    subtitleView.setOnClickListener(null);
    subtitleView = null;
  }
}
