/*
 * Wires the card-binding screen: four views are looked up by id and assigned into the activity's
 * fields. The city text and the submit button get debounced click listeners, and both forward the
 * clicked view to the same onViewClicked method. The two clickable views are also kept here, so
 * that unbind can detach their listeners after it nulls the activity's fields.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WithdrawBindCardActivity_ViewBinding implements Unbinder {
  private WithdrawBindCardActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own tvCity field is nulled
   * separately.
   */
  private View tvCityView;

  private View submitView;

  public WithdrawBindCardActivity_ViewBinding(WithdrawBindCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawBindCardActivity_ViewBinding(final WithdrawBindCardActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_card_et_name, "field 'etName'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_card_et_id_no, "field 'etIdNo'", TextView.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_card_et_bank_no, "field 'etBankNo'", TextView.class);
    // The city view is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.withdraw_bind_card_tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.withdraw_bind_card_tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has no activity field; only this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.withdraw_bind_card_tv_submit, "method 'onViewClicked'");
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
    WithdrawBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdNo = null;
    target.etBankNo = null;
    target.tvCity = null;

    // Removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
