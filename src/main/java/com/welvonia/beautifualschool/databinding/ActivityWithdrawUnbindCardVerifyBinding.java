/*
 * Binds the layout for confirming a card unbind, which holds one code input and four TextViews.
 * The inflate overloads inflate activity_withdraw_unbind_card_verify and pass the root to bind.
 * Bind looks up the five views in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityWithdrawUnbindCardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText withdrawUnbindCardVerifyEtCode;

  @NonNull
  public final TextView withdrawUnbindCardVerifyTvBankNo;

  @NonNull
  public final TextView withdrawUnbindCardVerifyTvPhone;

  @NonNull
  public final TextView withdrawUnbindCardVerifyTvSms;

  @NonNull
  public final TextView withdrawUnbindCardVerifyTvSubmit;

  /**
   * Private and reached only from bind; four of the parameters are TextViews, so swapping two
   * arguments would still compile but would bind the wrong views.
   */
  private ActivityWithdrawUnbindCardVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText withdrawUnbindCardVerifyEtCode,
      @NonNull TextView withdrawUnbindCardVerifyTvBankNo,
      @NonNull TextView withdrawUnbindCardVerifyTvPhone,
      @NonNull TextView withdrawUnbindCardVerifyTvSms,
      @NonNull TextView withdrawUnbindCardVerifyTvSubmit) {
    this.rootView = rootView;
    this.withdrawUnbindCardVerifyEtCode = withdrawUnbindCardVerifyEtCode;
    this.withdrawUnbindCardVerifyTvBankNo = withdrawUnbindCardVerifyTvBankNo;
    this.withdrawUnbindCardVerifyTvPhone = withdrawUnbindCardVerifyTvPhone;
    this.withdrawUnbindCardVerifyTvSms = withdrawUnbindCardVerifyTvSms;
    this.withdrawUnbindCardVerifyTvSubmit = withdrawUnbindCardVerifyTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawUnbindCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to the parent only on request; a null parent
   * combined with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityWithdrawUnbindCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_unbind_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawUnbindCardVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The EditText is checked first and the submit text last, so when several views are missing
      // the message names the earliest one in this order.
      id = R.id.withdraw_unbind_card_verify_et_code;
      EditText withdrawUnbindCardVerifyEtCode = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUnbindCardVerifyEtCode == null) {
        break missingId;
      }

      id = R.id.withdraw_unbind_card_verify_tv_bank_no;
      TextView withdrawUnbindCardVerifyTvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUnbindCardVerifyTvBankNo == null) {
        break missingId;
      }

      id = R.id.withdraw_unbind_card_verify_tv_phone;
      TextView withdrawUnbindCardVerifyTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUnbindCardVerifyTvPhone == null) {
        break missingId;
      }

      id = R.id.withdraw_unbind_card_verify_tv_sms;
      TextView withdrawUnbindCardVerifyTvSms = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUnbindCardVerifyTvSms == null) {
        break missingId;
      }

      id = R.id.withdraw_unbind_card_verify_tv_submit;
      TextView withdrawUnbindCardVerifyTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUnbindCardVerifyTvSubmit == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point; the cast to LinearLayout is the last check
      // and throws a ClassCastException if the layout's top element is another type.
      return new ActivityWithdrawUnbindCardVerifyBinding((LinearLayout) rootView,
          withdrawUnbindCardVerifyEtCode, withdrawUnbindCardVerifyTvBankNo,
          withdrawUnbindCardVerifyTvPhone, withdrawUnbindCardVerifyTvSms,
          withdrawUnbindCardVerifyTvSubmit);
    }
    // The id still holds the value set just before the failed lookup, so the name resolved here is
    // exactly that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
