/*
 * Binds the item_asset_record_detail layout, whose root is a RelativeLayout, to four text fields.
 * inflate builds the tree and calls bind. bind looks up the four children in a fixed order and
 * throws at the first one missing; otherwise it casts the root and builds the binding. getRoot
 * returns the RelativeLayout type, not a plain View.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemAssetRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAssetRecordDetailTvAmount;

  @NonNull
  public final TextView itemAssetRecordDetailTvBalance;

  @NonNull
  public final TextView itemAssetRecordDetailTvTime;

  @NonNull
  public final TextView itemAssetRecordDetailTvTitle;

  private ItemAssetRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAssetRecordDetailTvAmount,
      @NonNull TextView itemAssetRecordDetailTvBalance,
      @NonNull TextView itemAssetRecordDetailTvTime,
      @NonNull TextView itemAssetRecordDetailTvTitle) {
    this.rootView = rootView;
    this.itemAssetRecordDetailTvAmount = itemAssetRecordDetailTvAmount;
    this.itemAssetRecordDetailTvBalance = itemAssetRecordDetailTvBalance;
    this.itemAssetRecordDetailTvTime = itemAssetRecordDetailTvTime;
    this.itemAssetRecordDetailTvTitle = itemAssetRecordDetailTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment is done by addView if asked.
    View root = inflater.inflate(R.layout.item_asset_record_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first failed lookup, with that id still in id.
    missingId: {
      id = R.id.item_asset_record_detail_tv_amount;
      TextView itemAssetRecordDetailTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordDetailTvAmount == null) {
        break missingId;
      }

      id = R.id.item_asset_record_detail_tv_balance;
      TextView itemAssetRecordDetailTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordDetailTvBalance == null) {
        break missingId;
      }

      id = R.id.item_asset_record_detail_tv_time;
      TextView itemAssetRecordDetailTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordDetailTvTime == null) {
        break missingId;
      }

      id = R.id.item_asset_record_detail_tv_title;
      TextView itemAssetRecordDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordDetailTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAssetRecordDetailBinding((RelativeLayout) rootView,
          itemAssetRecordDetailTvAmount, itemAssetRecordDetailTvBalance,
          itemAssetRecordDetailTvTime, itemAssetRecordDetailTvTitle);
    }
    // For example, a layout lacking the balance view passes the amount check and stops at
    // item_asset_record_detail_tv_balance. The message names that resource even if time or title
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
