/*
 * Wires the SMS verification step of card binding. The phone text, the SMS text and the code input
 * are assigned into the activity. The SMS text and the submit view both get debounced listeners
 * that pass the clicked view to the single onViewClicked method. Those two clickable views are
 * stored here so unbind can detach the listeners as well as clear the fields.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WithdrawBindCardVerifyActivity_ViewBinding implements Unbinder {
  private WithdrawBindCardVerifyActivity target;

  private View tvSmsView;

  private View submitView;

  public WithdrawBindCardVerifyActivity_ViewBinding(WithdrawBindCardVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawBindCardVerifyActivity_ViewBinding(final WithdrawBindCardVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_card_verify_tv_phone, "field 'tvPhone'", TextView.class);
    // tvSms is found once as a View, cast into the activity field and saved in tvSmsView, so the
    // same instance can have its listener removed later.
    view = Utils.findRequiredView(source, R.id.withdraw_bind_card_verify_tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = Utils.castView(view, R.id.withdraw_bind_card_verify_tv_sms, "field 'tvSms'", TextView.class);
    tvSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code input is bound between the two clickable views, but it needs no listener.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_card_verify_et_code, "field 'etCode'", EditText.class);
    // This id uses an add_card prefix, unlike the screen's other ids; if no view carries it,
    // construction fails.
    view = Utils.findRequiredView(source, R.id.withdraw_add_card_verify_tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawBindCardVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvSms = null;
    target.etCode = null;

    // Listeners are detached before the references are dropped.
    tvSmsView.setOnClickListener(null);
    tvSmsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
