/*
 * Binds the withdraw home screen: it inflates the activity_withdraw_home layout, looks up twenty
 * required child views by id and holds them in final fields beside the LinearLayout root. The two
 * inflate overloads inflate the layout and then hand the root to bind, which runs all lookups in a
 * fixed order. Only after every lookup returns a view does bind call the private constructor. If
 * any lookup fails, bind throws and no binding object is created. Once built, the binding is never
 * changed, and callers reach the views through the public fields and getRoot.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

/**
 * Holds one reference for each required view of the layout plus the root, so callers skip repeated
 * id lookups after binding.
 */
public final class ActivityWithdrawHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type rests on the cast in
   * bind, so a layout whose top element is another view type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, and is never null because
   * bind only constructs the object after each lookup has returned a view.
   */
  @NonNull
  public final EditText withdrawHomeEtAmount;

  @NonNull
  public final ImageView withdrawHomeIvCard;

  @NonNull
  public final RelativeLayout withdrawHomeLayoutCard;

  @NonNull
  public final RelativeLayout withdrawHomeLayoutTotalAsset;

  @NonNull
  public final LinearLayout withdrawHomeLayoutUnwithdrawAsset;

  @NonNull
  public final LinearLayout withdrawHomeLayoutUnwithdrawDesc;

  @NonNull
  public final RelativeLayout withdrawHomeLayoutWxAsset;

  @NonNull
  public final TextView withdrawHomeTvAllAmount;

  @NonNull
  public final TextView withdrawHomeTvAssetRecord;

  @NonNull
  public final TextView withdrawHomeTvBankCardBalance;

  @NonNull
  public final TextView withdrawHomeTvBankCardNo;

  @NonNull
  public final TextView withdrawHomeTvBankType;

  @NonNull
  public final TextView withdrawHomeTvMaxAmount;

  @NonNull
  public final TextView withdrawHomeTvSubmit;

  @NonNull
  public final TextView withdrawHomeTvTotalAsset;

  @NonNull
  public final TextView withdrawHomeTvTotalAssetDesc;

  @NonNull
  public final TextView withdrawHomeTvTotalAssetUnit;

  @NonNull
  public final TextView withdrawHomeTvUnwithdraw;

  @NonNull
  public final TextView withdrawHomeTvWxAsset;

  @NonNull
  public final WebView withdrawHomeWebRule;

  /**
   * Private, so bind is the only way in; parameters are assigned positionally, so the argument
   * order in bind must match this list exactly or views of the same type, such as the many
   * TextViews, would land in the wrong fields.
   */
  private ActivityWithdrawHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText withdrawHomeEtAmount, @NonNull ImageView withdrawHomeIvCard,
      @NonNull RelativeLayout withdrawHomeLayoutCard,
      @NonNull RelativeLayout withdrawHomeLayoutTotalAsset,
      @NonNull LinearLayout withdrawHomeLayoutUnwithdrawAsset,
      @NonNull LinearLayout withdrawHomeLayoutUnwithdrawDesc,
      @NonNull RelativeLayout withdrawHomeLayoutWxAsset, @NonNull TextView withdrawHomeTvAllAmount,
      @NonNull TextView withdrawHomeTvAssetRecord,
      @NonNull TextView withdrawHomeTvBankCardBalance, @NonNull TextView withdrawHomeTvBankCardNo,
      @NonNull TextView withdrawHomeTvBankType, @NonNull TextView withdrawHomeTvMaxAmount,
      @NonNull TextView withdrawHomeTvSubmit, @NonNull TextView withdrawHomeTvTotalAsset,
      @NonNull TextView withdrawHomeTvTotalAssetDesc,
      @NonNull TextView withdrawHomeTvTotalAssetUnit, @NonNull TextView withdrawHomeTvUnwithdraw,
      @NonNull TextView withdrawHomeTvWxAsset, @NonNull WebView withdrawHomeWebRule) {
    this.rootView = rootView;
    this.withdrawHomeEtAmount = withdrawHomeEtAmount;
    this.withdrawHomeIvCard = withdrawHomeIvCard;
    this.withdrawHomeLayoutCard = withdrawHomeLayoutCard;
    this.withdrawHomeLayoutTotalAsset = withdrawHomeLayoutTotalAsset;
    this.withdrawHomeLayoutUnwithdrawAsset = withdrawHomeLayoutUnwithdrawAsset;
    this.withdrawHomeLayoutUnwithdrawDesc = withdrawHomeLayoutUnwithdrawDesc;
    this.withdrawHomeLayoutWxAsset = withdrawHomeLayoutWxAsset;
    this.withdrawHomeTvAllAmount = withdrawHomeTvAllAmount;
    this.withdrawHomeTvAssetRecord = withdrawHomeTvAssetRecord;
    this.withdrawHomeTvBankCardBalance = withdrawHomeTvBankCardBalance;
    this.withdrawHomeTvBankCardNo = withdrawHomeTvBankCardNo;
    this.withdrawHomeTvBankType = withdrawHomeTvBankType;
    this.withdrawHomeTvMaxAmount = withdrawHomeTvMaxAmount;
    this.withdrawHomeTvSubmit = withdrawHomeTvSubmit;
    this.withdrawHomeTvTotalAsset = withdrawHomeTvTotalAsset;
    this.withdrawHomeTvTotalAssetDesc = withdrawHomeTvTotalAssetDesc;
    this.withdrawHomeTvTotalAssetUnit = withdrawHomeTvTotalAssetUnit;
    this.withdrawHomeTvUnwithdraw = withdrawHomeTvUnwithdraw;
    this.withdrawHomeTvWxAsset = withdrawHomeTvWxAsset;
    this.withdrawHomeWebRule = withdrawHomeWebRule;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created without a parent to build LayoutParams from, and it
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can supply LayoutParams for the root;
   * attaching is done separately through addView. When attachToParent is true the parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root comes from this screen's own layout, so bind fails only if that layout lacks one of
    // the required ids.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, for example one set up by an activity, and checks each
   * required view in turn; it either returns a complete binding or throws, never a partial one.
   */
  @NonNull
  public static ActivityWithdrawHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first miss, so if both the amount field and
      // the submit text were absent the message would name only withdraw_home_et_amount.
      id = R.id.withdraw_home_et_amount;
      EditText withdrawHomeEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeEtAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_home_iv_card;
      ImageView withdrawHomeIvCard = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeIvCard == null) {
        break missingId;
      }

      id = R.id.withdraw_home_layout_card;
      RelativeLayout withdrawHomeLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeLayoutCard == null) {
        break missingId;
      }

      id = R.id.withdraw_home_layout_total_asset;
      RelativeLayout withdrawHomeLayoutTotalAsset = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeLayoutTotalAsset == null) {
        break missingId;
      }

      id = R.id.withdraw_home_layout_unwithdraw_asset;
      LinearLayout withdrawHomeLayoutUnwithdrawAsset = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeLayoutUnwithdrawAsset == null) {
        break missingId;
      }

      id = R.id.withdraw_home_layout_unwithdraw_desc;
      LinearLayout withdrawHomeLayoutUnwithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeLayoutUnwithdrawDesc == null) {
        break missingId;
      }

      id = R.id.withdraw_home_layout_wx_asset;
      RelativeLayout withdrawHomeLayoutWxAsset = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeLayoutWxAsset == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_all_amount;
      TextView withdrawHomeTvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvAllAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_asset_record;
      TextView withdrawHomeTvAssetRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvAssetRecord == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_bank_card_balance;
      TextView withdrawHomeTvBankCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvBankCardBalance == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_bank_card_no;
      TextView withdrawHomeTvBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvBankCardNo == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_bank_type;
      TextView withdrawHomeTvBankType = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvBankType == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_max_amount;
      TextView withdrawHomeTvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvMaxAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_submit;
      TextView withdrawHomeTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvSubmit == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_total_asset;
      TextView withdrawHomeTvTotalAsset = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvTotalAsset == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_total_asset_desc;
      TextView withdrawHomeTvTotalAssetDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvTotalAssetDesc == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_total_asset_unit;
      TextView withdrawHomeTvTotalAssetUnit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvTotalAssetUnit == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_unwithdraw;
      TextView withdrawHomeTvUnwithdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvUnwithdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_home_tv_wx_asset;
      TextView withdrawHomeTvWxAsset = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeTvWxAsset == null) {
        break missingId;
      }

      id = R.id.withdraw_home_web_rule;
      // The lookup's return type comes from the assignment, so a view with this id that is not a
      // WebView fails with a ClassCastException rather than a null result.
      WebView withdrawHomeWebRule = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHomeWebRule == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast is checked only here, so a root
      // that is not a LinearLayout passes every lookup and then throws a ClassCastException.
      return new ActivityWithdrawHomeBinding((LinearLayout) rootView, withdrawHomeEtAmount,
          withdrawHomeIvCard, withdrawHomeLayoutCard, withdrawHomeLayoutTotalAsset,
          withdrawHomeLayoutUnwithdrawAsset, withdrawHomeLayoutUnwithdrawDesc,
          withdrawHomeLayoutWxAsset, withdrawHomeTvAllAmount, withdrawHomeTvAssetRecord,
          withdrawHomeTvBankCardBalance, withdrawHomeTvBankCardNo, withdrawHomeTvBankType,
          withdrawHomeTvMaxAmount, withdrawHomeTvSubmit, withdrawHomeTvTotalAsset,
          withdrawHomeTvTotalAssetDesc, withdrawHomeTvTotalAssetUnit, withdrawHomeTvUnwithdraw,
          withdrawHomeTvWxAsset, withdrawHomeWebRule);
    }
    // Turns the numeric id left by the failed check into a readable name of the package:type/entry
    // form, ending in something like id/withdraw_home_tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that no binding ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
