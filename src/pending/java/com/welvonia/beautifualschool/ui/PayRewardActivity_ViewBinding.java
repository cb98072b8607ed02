/*
 * Binds PayRewardActivity's views from a layout root. Seven activity fields are assigned from
 * required ids, and the constructor throws if any is missing. Five views forward clicks through
 * debouncing listeners to the single target.onViewClicked: the two checkboxes, the paid-amount
 * row, and the two rows bound only for clicks. unbind clears the fields, then detaches each
 * listener through the stored views, and throws if it is called twice.
 */
package com.welvonia.beautifualschool.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class PayRewardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are cleared.
   */
  private PayRewardActivity target;

  private View cbWeChatView;

  private View cbAlipayView;

  private View llPaidAmountView;

  /**
   * The WeChat and Alipay rows have no activity field, so these references are the only handles
   * unbind has for detaching their listeners.
   */
  private View llWeChatView;

  private View llAlipayView;

  public PayRewardActivity_ViewBinding(PayRewardActivity target) {
    // The one-argument form searches the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayRewardActivity_ViewBinding(final PayRewardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, for the error thrown when the view is
    // missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.cb_we_chat, "field 'cbWeChat' and method 'onViewClicked'");
    target.cbWeChat = Utils.castView(view, R.id.cb_we_chat, "field 'cbWeChat'", CheckBox.class);
    cbWeChatView = view;
    // Debounced, so repeated taps before the main thread's reset reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    cbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews are display-only and get no listener.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_paid_amount, "field 'llPaidAmount' and method 'onViewClicked'");
    target.llPaidAmount = Utils.castView(view, R.id.ll_paid_amount, "field 'llPaidAmount'", LinearLayout.class);
    llPaidAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description carries only the method, since this row is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.ll_we_chat, "method 'onViewClicked'");
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayRewardActivity target = this.target;
    // Calling unbind again throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWeChat = null;
    target.cbAlipay = null;
    target.tvTypeName = null;
    target.tvGoodsAmount = null;
    target.tvPaidAmount = null;
    target.llPaidAmount = null;
    target.toolbar = null;

    // Detached via the stored views because the target's fields were nulled above.
    cbWeChatView.setOnClickListener(null);
    cbWeChatView = null;
    cbAlipayView.setOnClickListener(null);
    cbAlipayView = null;
    llPaidAmountView.setOnClickListener(null);
    llPaidAmountView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
  }
}
