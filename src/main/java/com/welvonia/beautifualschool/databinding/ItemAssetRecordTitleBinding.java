/*
 * Wraps the views of the item_asset_record_title layout so callers can reach them through typed
 * fields instead of repeated lookups. The layout has a LinearLayout root holding three TextViews,
 * for a month, an income amount and a withdraw amount. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id, stops at the first one that is
 * absent, and otherwise stores all four views in a new instance. The constructor is private, so a
 * binding is only made through these static methods, and its fields never change after that.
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

public final class ItemAssetRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAssetRecordTitleTvIncomeAmount;

  @NonNull
  public final TextView itemAssetRecordTitleTvMonth;

  @NonNull
  public final TextView itemAssetRecordTitleTvWithdrawAmount;

  private ItemAssetRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAssetRecordTitleTvIncomeAmount,
      @NonNull TextView itemAssetRecordTitleTvMonth,
      @NonNull TextView itemAssetRecordTitleTvWithdrawAmount) {
    this.rootView = rootView;
    this.itemAssetRecordTitleTvIncomeAmount = itemAssetRecordTitleTvIncomeAmount;
    this.itemAssetRecordTitleTvMonth = itemAssetRecordTitleTvMonth;
    this.itemAssetRecordTitleTvWithdrawAmount = itemAssetRecordTitleTvWithdrawAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that fit that
    // container, while false keeps the root detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_asset_record_title, parent, false);
    // When attachToParent is true the parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still
    // holding the id searched last, so the message names exactly the missing view. Lookups run in
    // the order written, so only the first absent view is reported.
    missingId: {
      id = R.id.item_asset_record_title_tv_income_amount;
      TextView itemAssetRecordTitleTvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordTitleTvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.item_asset_record_title_tv_month;
      TextView itemAssetRecordTitleTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordTitleTvMonth == null) {
        break missingId;
      }

      id = R.id.item_asset_record_title_tv_withdraw_amount;
      TextView itemAssetRecordTitleTvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordTitleTvWithdrawAmount == null) {
        break missingId;
      }

      return new ItemAssetRecordTitleBinding((LinearLayout) rootView,
          itemAssetRecordTitleTvIncomeAmount, itemAssetRecordTitleTvMonth,
          itemAssetRecordTitleTvWithdrawAmount);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
