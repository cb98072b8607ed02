/*
 * Binds the fragment_rider_mine layout, rooted at a SwipeRefreshLayout. It exposes header,
 * user-info and row containers, five timeout_order text views, two DINAlternateTextView figures
 * and two included layouts as nested bindings. inflate builds the tree and calls bind, which
 * resolves eighteen ids one by one. Along the way bind wraps include_month_total_data in
 * LayoutMonthTotalDataBinding and include_toolbar_transparent in
 * CommonLayoutToolbarTransparentBinding. swipeRefresh is not looked up but taken from the root, so
 * it and getRoot return the same object. A missing id stops bind with a NullPointerException
 * naming it.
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

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.DINAlternateTextView;

public final class FragmentRiderMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ShapeImageView imgHeader;

  /**
   * Nested binding whose views are reached through it; it is built from the view found under
   * include_month_total_data.
   */
  @NonNull
  public final LayoutMonthTotalDataBinding includeMonthTotalData;

  @NonNull
  public final CommonLayoutToolbarTransparentBinding includeToolbarTransparent;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout relCustomer;

  @NonNull
  public final RelativeLayout relMyBalance;

  @NonNull
  public final RelativeLayout relMyOrders;

  /**
   * Declared as LinearLayout, like relWeChatNotice, while the other rel fields are RelativeLayout.
   * The view under this id must match this type or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout relWeChatCloudNotice;

  @NonNull
  public final LinearLayout relWeChatNotice;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView timeoutOrderLastMonth;

  @NonNull
  public final TextView timeoutOrderMonth;

  @NonNull
  public final TextView timeoutOrderToday;

  @NonNull
  public final TextView timeoutOrderTotal;

  @NonNull
  public final TextView timeoutOrderYesterday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DINAlternateTextView tvTodayIncome;

  @NonNull
  public final DINAlternateTextView tvTodayOrders;

  /**
   * Only bind calls this, after every argument has been found or derived from the root.
   */
  private FragmentRiderMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ShapeImageView imgHeader,
      @NonNull LayoutMonthTotalDataBinding includeMonthTotalData,
      @NonNull CommonLayoutToolbarTransparentBinding includeToolbarTransparent,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout relCustomer,
      @NonNull RelativeLayout relMyBalance, @NonNull RelativeLayout relMyOrders,
      @NonNull LinearLayout relWeChatCloudNotice, @NonNull LinearLayout relWeChatNotice,
      @NonNull RelativeLayout rlTop, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView timeoutOrderLastMonth, @NonNull TextView timeoutOrderMonth,
      @NonNull TextView timeoutOrderToday, @NonNull TextView timeoutOrderTotal,
      @NonNull TextView timeoutOrderYesterday, @NonNull TextView tvName,
      @NonNull DINAlternateTextView tvTodayIncome, @NonNull DINAlternateTextView tvTodayOrders) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.includeMonthTotalData = includeMonthTotalData;
    this.includeToolbarTransparent = includeToolbarTransparent;
    this.llUserInfo = llUserInfo;
    this.relCustomer = relCustomer;
    this.relMyBalance = relMyBalance;
    this.relMyOrders = relMyOrders;
    this.relWeChatCloudNotice = relWeChatCloudNotice;
    this.relWeChatNotice = relWeChatNotice;
    this.rlTop = rlTop;
    this.swipeRefresh = swipeRefresh;
    this.timeoutOrderLastMonth = timeoutOrderLastMonth;
    this.timeoutOrderMonth = timeoutOrderMonth;
    this.timeoutOrderToday = timeoutOrderToday;
    this.timeoutOrderTotal = timeoutOrderTotal;
    this.timeoutOrderYesterday = timeoutOrderYesterday;
    this.tvName = tvName;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOrders = tvTodayOrders;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is left to addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rider_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws; it never returns a partial one.
    return bind(root);
  }

  @NonNull
  public static FragmentRiderMineBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the view that was not found.
      id = R.id.img_header;
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.include_month_total_data;
      View includeMonthTotalData = ViewBindings.findChildViewById(rootView, id);
      if (includeMonthTotalData == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked. A view missing inside the included
      // layout is therefore reported from there first.
      LayoutMonthTotalDataBinding binding_includeMonthTotalData = LayoutMonthTotalDataBinding.bind(includeMonthTotalData);

      id = R.id.include_toolbar_transparent;
      View includeToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarTransparent == null) {
        break missingId;
      }
      // Bound only after img_header and the first include succeed. Its own missing children can
      // surface only once those have passed.
      CommonLayoutToolbarTransparentBinding binding_includeToolbarTransparent = CommonLayoutToolbarTransparentBinding.bind(includeToolbarTransparent);

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rel_customer;
      RelativeLayout relCustomer = ViewBindings.findChildViewById(rootView, id);
      if (relCustomer == null) {
        break missingId;
      }

      id = R.id.rel_my_balance;
      RelativeLayout relMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (relMyBalance == null) {
        break missingId;
      }

      id = R.id.rel_my_orders;
      RelativeLayout relMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (relMyOrders == null) {
        break missingId;
      }

      id = R.id.rel_we_chat_cloud_notice;
      LinearLayout relWeChatCloudNotice = ViewBindings.findChildViewById(rootView, id);
      if (relWeChatCloudNotice == null) {
        break missingId;
      }

      id = R.id.rel_we_chat_notice;
      LinearLayout relWeChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (relWeChatNotice == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds R.id.rl_top. The cast throws ClassCastException
      // when the root is not a SwipeRefreshLayout, before any timeout_order view is checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.timeout_order_last_month;
      TextView timeoutOrderLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOrderLastMonth == null) {
        break missingId;
      }

      id = R.id.timeout_order_month;
      TextView timeoutOrderMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOrderMonth == null) {
        break missingId;
      }

      id = R.id.timeout_order_today;
      TextView timeoutOrderToday = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOrderToday == null) {
        break missingId;
      }

      id = R.id.timeout_order_total;
      TextView timeoutOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOrderTotal == null) {
        break missingId;
      }

      id = R.id.timeout_order_yesterday;
      TextView timeoutOrderYesterday = ViewBindings.findChildViewById(rootView, id);
      if (timeoutOrderYesterday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      // findChildViewById's result is cast to the declared type on assignment. A plain TextView
      // under this id, or under tv_today_orders, fails with ClassCastException rather than the
      // missing-view error.
      DINAlternateTextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_orders;
      DINAlternateTextView tvTodayOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrders == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and both nested binds have succeeded. The root cast
      // here cannot fail, because the same cast above already passed.
      return new FragmentRiderMineBinding((SwipeRefreshLayout) rootView, imgHeader,
          binding_includeMonthTotalData, binding_includeToolbarTransparent, llUserInfo, relCustomer,
          relMyBalance, relMyOrders, relWeChatCloudNotice, relWeChatNotice, rlTop, swipeRefresh,
          timeoutOrderLastMonth, timeoutOrderMonth, timeoutOrderToday, timeoutOrderTotal,
          timeoutOrderYesterday, tvName, tvTodayIncome, tvTodayOrders);
    }
    // Example: with tv_today_orders absent, the seventeen earlier lookups succeed and id holds
    // R.id.tv_today_orders when control falls out of the block, so the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
