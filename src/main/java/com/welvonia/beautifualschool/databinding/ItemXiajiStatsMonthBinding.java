/*
 * Wraps the item_xiaji_stats_month layout: three TextViews under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up the three children in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws an exception that names the first missing
 * id.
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

public final class ItemXiajiStatsMonthBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts to TextView. A view of another class under this id would
   * therefore fail with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final TextView itemXiajiStatsProgress;

  @NonNull
  public final TextView itemXiajiStatsTvMoney;

  @NonNull
  public final TextView itemXiajiStatsTvMonth;

  private ItemXiajiStatsMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemXiajiStatsProgress, @NonNull TextView itemXiajiStatsTvMoney,
      @NonNull TextView itemXiajiStatsTvMonth) {
    this.rootView = rootView;
    this.itemXiajiStatsProgress = itemXiajiStatsProgress;
    this.itemXiajiStatsTvMoney = itemXiajiStatsTvMoney;
    this.itemXiajiStatsTvMonth = itemXiajiStatsTvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiajiStatsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation, while attachToRoot false keeps the return
   * value the layout root. Attaching, if requested, is done by addView.
   */
  @NonNull
  public static ItemXiajiStatsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiaji_stats_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiajiStatsMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.item_xiaji_stats_progress;
      TextView itemXiajiStatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiStatsProgress == null) {
        break missingId;
      }

      id = R.id.item_xiaji_stats_tv_money;
      TextView itemXiajiStatsTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiStatsTvMoney == null) {
        break missingId;
      }

      id = R.id.item_xiaji_stats_tv_month;
      TextView itemXiajiStatsTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiStatsTvMonth == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views.
      return new ItemXiajiStatsMonthBinding((LinearLayout) rootView, itemXiajiStatsProgress,
          itemXiajiStatsTvMoney, itemXiajiStatsTvMonth);
    }
    // Checks run in the order progress, money, month. If money and month are both absent, money is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
