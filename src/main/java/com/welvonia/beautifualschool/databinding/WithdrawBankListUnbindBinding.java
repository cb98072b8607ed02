/*
 * Gives typed access to the withdraw_bank_list_unbind layout: its LinearLayout root and one
 * TextView. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * withdraw_bank_tv_unbind and throws with its resource name if it is absent. The private
 * constructor is reached only through bind, so every instance holds a non-null TextView.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class WithdrawBankListUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView withdrawBankTvUnbind;

  private WithdrawBankListUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView withdrawBankTvUnbind) {
    this.rootView = rootView;
    this.withdrawBankTvUnbind = withdrawBankTvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBankListUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBankListUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root below, so the returned root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.withdraw_bank_list_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBankListUnbindBinding bind(@NonNull View rootView) {
    // A single required child, so a plain if is enough and no labeled block is needed.
    int id = R.id.withdraw_bank_tv_unbind;
    TextView withdrawBankTvUnbind = ViewBindings.findChildViewById(rootView, id);
    if (withdrawBankTvUnbind == null) {
      // The message carries the readable name of withdraw_bank_tv_unbind instead of its numeric
      // value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new WithdrawBankListUnbindBinding((LinearLayout) rootView, withdrawBankTvUnbind);
  }
}
