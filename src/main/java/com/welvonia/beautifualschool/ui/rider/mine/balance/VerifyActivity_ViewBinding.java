/*
 * Looks up VerifyActivity's code input, phone text and send-code text in a given root view and
 * stores them in the activity's fields. It then attaches debounced click listeners to the
 * send-code text and the confirm button, both routed to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and a second call throws. Binding must happen after the
 * activity's layout is set, because each required lookup fails when its view is absent.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

/**
 * Binds VerifyActivity's views and routes the send-code and confirm clicks to onViewClicked.
 */
public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View viewTvGetCode;

  private View viewBtnConfirm;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can still remove the listener after the activity field is cleared.
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button gets no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind meets the null check above and throws.
    this.target = null;

    target.mEtCode = null;
    target.tvPhone = null;
    target.tvGetCode = null;

    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
