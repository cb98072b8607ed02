/*
 * Binds the activity_xiaji_stats layout: a back ImageView, a content LinearLayout and five
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout and delegate to
 * bind. Bind looks each view up by id in a fixed order and builds the immutable binding only if
 * all seven are found. On the first miss it throws with that view's resource name.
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

/**
 * All seven view fields and the root are final and non-null once built, so callers can use them
 * without null checks.
 */
public final class ActivityXiajiStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xiajiStatsIvBack;

  @NonNull
  public final LinearLayout xiajiStatsLayoutContent;

  @NonNull
  public final TextView xiajiStatsTvMonth;

  @NonNull
  public final TextView xiajiStatsTvRange;

  @NonNull
  public final TextView xiajiStatsTvTotalMoney;

  @NonNull
  public final TextView xiajiStatsTvXdMoney;

  @NonNull
  public final TextView xiajiStatsTvYhMoney;

  private ActivityXiajiStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView xiajiStatsIvBack, @NonNull LinearLayout xiajiStatsLayoutContent,
      @NonNull TextView xiajiStatsTvMonth, @NonNull TextView xiajiStatsTvRange,
      @NonNull TextView xiajiStatsTvTotalMoney, @NonNull TextView xiajiStatsTvXdMoney,
      @NonNull TextView xiajiStatsTvYhMoney) {
    this.rootView = rootView;
    this.xiajiStatsIvBack = xiajiStatsIvBack;
    this.xiajiStatsLayoutContent = xiajiStatsLayoutContent;
    this.xiajiStatsTvMonth = xiajiStatsTvMonth;
    this.xiajiStatsTvRange = xiajiStatsTvRange;
    this.xiajiStatsTvTotalMoney = xiajiStatsTvTotalMoney;
    this.xiajiStatsTvXdMoney = xiajiStatsTvXdMoney;
    this.xiajiStatsTvYhMoney = xiajiStatsTvYhMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no parent to build LayoutParams from, and the caller must add
   * getRoot to a container or set it as content itself.
   */
  @NonNull
  public static ActivityXiajiStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching happens only through addView, after which bind runs on the
   * same root, so an attached root is bound the same way as a detached one.
   */
  @NonNull
  public static ActivityXiajiStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xiaji_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiajiStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The back image is checked first, so the message names it whenever it is absent, regardless
      // of which later views are also missing.
      id = R.id.xiaji_stats_iv_back;
      ImageView xiajiStatsIvBack = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsIvBack == null) {
        break missingId;
      }

      id = R.id.xiaji_stats_layout_content;
      LinearLayout xiajiStatsLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsLayoutContent == null) {
        break missingId;
      }

      id = R.id.xiaji_stats_tv_month;
      TextView xiajiStatsTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsTvMonth == null) {
        break missingId;
      }

      id = R.id.xiaji_stats_tv_range;
      TextView xiajiStatsTvRange = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsTvRange == null) {
        break missingId;
      }

      id = R.id.xiaji_stats_tv_total_money;
      TextView xiajiStatsTvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsTvTotalMoney == null) {
        break missingId;
      }

      id = R.id.xiaji_stats_tv_xd_money;
      TextView xiajiStatsTvXdMoney = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsTvXdMoney == null) {
        break missingId;
      }

      id = R.id.xiaji_stats_tv_yh_money;
      TextView xiajiStatsTvYhMoney = ViewBindings.findChildViewById(rootView, id);
      if (xiajiStatsTvYhMoney == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout here, so a
      // root of another type throws a ClassCastException.
      return new ActivityXiajiStatsBinding((LinearLayout) rootView, xiajiStatsIvBack,
          xiajiStatsLayoutContent, xiajiStatsTvMonth, xiajiStatsTvRange, xiajiStatsTvTotalMoney,
          xiajiStatsTvXdMoney, xiajiStatsTvYhMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
