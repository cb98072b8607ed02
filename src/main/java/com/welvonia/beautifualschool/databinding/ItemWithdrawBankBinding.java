/*
 * Holds the views of one item_withdraw_bank row: an ImageView, a nested LinearLayout and four
 * TextViews under a LinearLayout root. Construction always runs inflate, then bind, then the
 * private constructor. Each public field is therefore non-null and fixed once an instance exists.
 * bind checks the six children in a set order and stops at the first one that is missing.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemWithdrawBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView withdrawBankIvCard;

  /**
   * A LinearLayout found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout withdrawBankLayoutName;

  @NonNull
  public final TextView withdrawBankTvName;

  @NonNull
  public final TextView withdrawBankTvNo;

  @NonNull
  public final TextView withdrawBankTvPhone;

  @NonNull
  public final TextView withdrawBankTvType;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemWithdrawBankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView withdrawBankIvCard, @NonNull LinearLayout withdrawBankLayoutName,
      @NonNull TextView withdrawBankTvName, @NonNull TextView withdrawBankTvNo,
      @NonNull TextView withdrawBankTvPhone, @NonNull TextView withdrawBankTvType) {
    this.rootView = rootView;
    this.withdrawBankIvCard = withdrawBankIvCard;
    this.withdrawBankLayoutName = withdrawBankLayoutName;
    this.withdrawBankTvName = withdrawBankTvName;
    this.withdrawBankTvNo = withdrawBankTvNo;
    this.withdrawBankTvPhone = withdrawBankTvPhone;
    this.withdrawBankTvType = withdrawBankTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View returned by ViewBinding.getRoot to LinearLayout, which the cast in bind
    // guarantees.
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the view is attached below only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_withdraw_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; if both the card image and the phone text are missing, only
    // withdraw_bank_iv_card is reported, because the first break wins.
    missingId: {
      id = R.id.withdraw_bank_iv_card;
      // The result is assigned to ImageView, so a view with this id of another class throws
      // ClassCastException at this assignment rather than breaking out.
      ImageView withdrawBankIvCard = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankIvCard == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_layout_name;
      LinearLayout withdrawBankLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankLayoutName == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_tv_name;
      TextView withdrawBankTvName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankTvName == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_tv_no;
      TextView withdrawBankTvNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankTvNo == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_tv_phone;
      TextView withdrawBankTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankTvPhone == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_tv_type;
      TextView withdrawBankTvType = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankTvType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemWithdrawBankBinding((LinearLayout) rootView, withdrawBankIvCard,
          withdrawBankLayoutName, withdrawBankTvName, withdrawBankTvNo, withdrawBankTvPhone,
          withdrawBankTvType);
    }
    // The message names the id held in id at the break, for example the tv_phone entry when that
    // was the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
