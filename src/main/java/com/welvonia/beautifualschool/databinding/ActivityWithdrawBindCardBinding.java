/*
 * Builds or attaches the activity_withdraw_bind_card view tree and keeps its root LinearLayout,
 * three EditTexts and two TextViews in final fields. The inflate overloads create the views
 * detached and pass the root on to bind. bind resolves all five children by ID and calls the
 * private constructor only when none is missing, so every field of a returned instance is
 * non-null.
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

public final class ActivityWithdrawBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText withdrawBindCardEtBankNo;

  @NonNull
  public final EditText withdrawBindCardEtIdNo;

  @NonNull
  public final EditText withdrawBindCardEtName;

  @NonNull
  public final TextView withdrawBindCardTvCity;

  @NonNull
  public final TextView withdrawBindCardTvSubmit;

  private ActivityWithdrawBindCardBinding(@NonNull LinearLayout rootView, @NonNull EditText withdrawBindCardEtBankNo, @NonNull EditText withdrawBindCardEtIdNo, @NonNull EditText withdrawBindCardEtName, @NonNull TextView withdrawBindCardTvCity, @NonNull TextView withdrawBindCardTvSubmit) {
    this.rootView = rootView;
    this.withdrawBindCardEtBankNo = withdrawBindCardEtBankNo;
    this.withdrawBindCardEtIdNo = withdrawBindCardEtIdNo;
    this.withdrawBindCardEtName = withdrawBindCardEtName;
    this.withdrawBindCardTvCity = withdrawBindCardTvCity;
    this.withdrawBindCardTvSubmit = withdrawBindCardTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a parent and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only decides the layout
    // params.
    View root = inflater.inflate(R.layout.activity_withdraw_bind_card, parent, false);
    // Requesting attachment with a null parent throws at addView, since the parent is used with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBindCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order, from bank_no to tv_submit. The first one that returns
    // null breaks out with id still set to its ID. For example, if only tv_city is absent, the
    // three EditText lookups succeed and the error names tv_city.
    missingId: {
      id = R.id.withdraw_bind_card_et_bank_no;
      EditText withdrawBindCardEtBankNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardEtBankNo == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_et_id_no;
      EditText withdrawBindCardEtIdNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardEtIdNo == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_et_name;
      EditText withdrawBindCardEtName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardEtName == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_tv_city;
      TextView withdrawBindCardTvCity = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardTvCity == null) {
        break missingId;
      }

      id = R.id.withdraw_bind_card_tv_submit;
      TextView withdrawBindCardTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindCardTvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityWithdrawBindCardBinding((LinearLayout) rootView, withdrawBindCardEtBankNo, withdrawBindCardEtIdNo, withdrawBindCardEtName, withdrawBindCardTvCity, withdrawBindCardTvSubmit);
    }
    // Reached only after a break; the resource name of the missing ID is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
