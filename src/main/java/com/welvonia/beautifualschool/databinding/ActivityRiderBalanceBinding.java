/*
 * Binds the rider balance layout to typed fields: inflate builds activity_rider_balance and passes
 * the root to bind, which finds six views by id and throws a NullPointerException naming the first
 * one absent, or returns an instance whose getRoot is the LinearLayout root.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MyRecyclerView;

public final class ActivityRiderBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relHistoryDetail;

  @NonNull
  public final MyRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAccountToMoney;

  @NonNull
  public final SuperTextView tvGetMoney;

  @NonNull
  public final TextView tvUserMoney;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityRiderBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relHistoryDetail, @NonNull MyRecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAccountToMoney,
      @NonNull SuperTextView tvGetMoney, @NonNull TextView tvUserMoney) {
    this.rootView = rootView;
    this.relHistoryDetail = relHistoryDetail;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tvAccountToMoney = tvAccountToMoney;
    this.tvGetMoney = tvGetMoney;
    this.tvUserMoney = tvUserMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiderBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiderBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the explicit addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_rider_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiderBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking, so breaking out of this block leaves id on the
    // first view not found.
    missingId: {
      id = R.id.rel_history_detail;
      RelativeLayout relHistoryDetail = ViewBindings.findChildViewById(rootView, R.id.rel_history_detail);
      if (relHistoryDetail == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The lookup's result is cast to MyRecyclerView, so a view with this id of another type
      // throws ClassCastException instead of reaching the missing-id path.
      MyRecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Lookups search the whole subtree under the root, so the order here need not follow
      // nesting; rv_list is found above even if it sits inside swipe_refresh.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_account_to_money;
      TextView tvAccountToMoney = ViewBindings.findChildViewById(rootView, R.id.tv_account_to_money);
      if (tvAccountToMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      SuperTextView tvGetMoney = ViewBindings.findChildViewById(rootView, R.id.tv_get_money);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, R.id.tv_user_money);
      if (tvUserMoney == null) {
        break missingId;
      }

      return new ActivityRiderBalanceBinding((LinearLayout) rootView, relHistoryDetail, rvList,
          swipeRefresh, tvAccountToMoney, tvGetMoney, tvUserMoney);
    }
    // Turns the numeric id into its package:type/entry name; if tv_get_money were absent the
    // message would end in id/tv_get_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
