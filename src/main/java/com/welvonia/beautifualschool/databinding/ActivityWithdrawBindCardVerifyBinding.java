/*
 * Inflates or binds the activity_withdraw_bind_card_verify layout and keeps its root LinearLayout,
 * one EditText and three TextViews in final fields. Both inflate overloads end in bind, which
 * finds each child by ID and builds the instance only when all four exist. Code that already holds
 * the view tree can call bind on it directly.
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

public final class ActivityWithdrawBindCardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView withdrawAddCardVerifyTvSubmit;

  @NonNull
  public final EditText withdrawBindCardVerifyEtCode;

  @NonNull
  public final TextView withdrawBindCardVerifyTvPhone;

  @NonNull
  public final TextView withdrawBindCardVerifyTvSms;

  private ActivityWithdrawBindCardVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView withdrawAddCardVerifyTvSubmit, @NonNull EditText withdrawBindCardVerifyEtCode, @NonNull TextView withdrawBindCardVerifyTvPhone, @NonNull TextView withdrawBindCardVerifyTvSms) {
    this.rootView = rootView;
    this.withdrawAddCardVerifyTvSubmit = withdrawAddCardVerifyTvSubmit;
    this.withdrawBindCardVerifyEtCode = withdrawBindCardVerifyEtCode;
    this.withdrawBindCardVerifyTvPhone = withdrawBindCardVerifyTvPhone;
    this.withdrawBindCardVerifyTvSms = withdrawBindCardVerifyTvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBindCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBindCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_withdraw_bind_card_verify, parent, false);
    // A true flag with a null parent fails at addView, because the parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBindCardVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, in the order submit, code, phone, sms. A null result
    // breaks out at once, so later views are not searched and the error names the first view that
    // is absent.
    missingId: {
      id = R.id.withdraw_add_card_verify_tv_submit;
      TextView withdrawAddCardVerifyTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAddCardVerifyTvSubmit == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_verify_et_code;
      EditText withdrawBindCardVerifyEtCode = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardVerifyEtCode == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_verify_tv_phone;
      TextView withdrawBindCardVerifyTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardVerifyTvPhone == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_verify_tv_sms;
      TextView withdrawBindCardVerifyTvSms = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardVerifyTvSms == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException before the
      // instance exists.
      return new ActivityWithdrawBindCardVerifyBinding((LinearLayout) rootView, withdrawAddCardVerifyTvSubmit, withdrawBindCardVerifyEtCode, withdrawBindCardVerifyTvPhone, withdrawBindCardVerifyTvSms);
    }
    // Only a break leads here; the message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
