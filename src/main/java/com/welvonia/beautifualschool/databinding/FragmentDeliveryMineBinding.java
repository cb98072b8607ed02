/*
 * Binds the delivery profile layout, whose SwipeRefreshLayout root holds a ShapeImageView, two
 * RelativeLayouts, seven TextViews and an included layout. bind walks ten child ids and then the
 * include in a fixed order, and wraps the include in its own
 * CommonLayoutToolbarTransparentBinding. Only when every lookup succeeds does it call the private
 * constructor. The inflate overloads only inflate the layout and optionally attach it before
 * delegating to bind, so a caller that already has the view tree can call bind directly.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class FragmentDeliveryMineBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ShapeImageView frgDeliveryIvAvatar;

  @NonNull
  public final RelativeLayout frgDeliveryLayoutAvatar;

  @NonNull
  public final RelativeLayout frgDeliveryLayoutUser;

  @NonNull
  public final TextView frgDeliveryTvCurMonthOrderCount;

  @NonNull
  public final TextView frgDeliveryTvFlag;

  @NonNull
  public final TextView frgDeliveryTvLastMonthOrderCount;

  @NonNull
  public final TextView frgDeliveryTvName;

  @NonNull
  public final TextView frgDeliveryTvTodayOrderCount;

  @NonNull
  public final TextView frgDeliveryTvTotalOrderCount;

  @NonNull
  public final TextView frgDeliveryTvYesterdayOrderCount;

  /**
   * Holds a nested binding object, not a view; bind builds it from the view found under
   * include_toolbar_transparent.
   */
  @NonNull
  public final CommonLayoutToolbarTransparentBinding includeToolbarTransparent;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so the two
   * fields never differ.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called only from bind, which has already null-checked every view argument, so the fields hold
   * the non-null values their annotations promise.
   */
  private FragmentDeliveryMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ShapeImageView frgDeliveryIvAvatar,
      @NonNull RelativeLayout frgDeliveryLayoutAvatar, @NonNull RelativeLayout frgDeliveryLayoutUser,
      @NonNull TextView frgDeliveryTvCurMonthOrderCount, @NonNull TextView frgDeliveryTvFlag,
      @NonNull TextView frgDeliveryTvLastMonthOrderCount, @NonNull TextView frgDeliveryTvName,
      @NonNull TextView frgDeliveryTvTodayOrderCount,
      @NonNull TextView frgDeliveryTvTotalOrderCount,
      @NonNull TextView frgDeliveryTvYesterdayOrderCount,
      @NonNull CommonLayoutToolbarTransparentBinding includeToolbarTransparent,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.frgDeliveryIvAvatar = frgDeliveryIvAvatar;
    this.frgDeliveryLayoutAvatar = frgDeliveryLayoutAvatar;
    this.frgDeliveryLayoutUser = frgDeliveryLayoutUser;
    this.frgDeliveryTvCurMonthOrderCount = frgDeliveryTvCurMonthOrderCount;
    this.frgDeliveryTvFlag = frgDeliveryTvFlag;
    this.frgDeliveryTvLastMonthOrderCount = frgDeliveryTvLastMonthOrderCount;
    this.frgDeliveryTvName = frgDeliveryTvName;
    this.frgDeliveryTvTodayOrderCount = frgDeliveryTvTodayOrderCount;
    this.frgDeliveryTvTotalOrderCount = frgDeliveryTvTotalOrderCount;
    this.frgDeliveryTvYesterdayOrderCount = frgDeliveryTvYesterdayOrderCount;
    this.includeToolbarTransparent = includeToolbarTransparent;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMineBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the root is left detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true it must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a jump target: every failed lookup breaks out to the throw below,
    // with id set to the id that failed.
    missingId: {
      id = R.id.frg_delivery_iv_avatar;
      ShapeImageView frgDeliveryIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryIvAvatar == null) {
        break missingId;
      }

      id = R.id.frg_delivery_layout_avatar;
      RelativeLayout frgDeliveryLayoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.frg_delivery_layout_user;
      RelativeLayout frgDeliveryLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryLayoutUser == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_cur_month_order_count;
      TextView frgDeliveryTvCurMonthOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvCurMonthOrderCount == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_flag;
      TextView frgDeliveryTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvFlag == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_last_month_order_count;
      TextView frgDeliveryTvLastMonthOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvLastMonthOrderCount == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_name;
      TextView frgDeliveryTvName = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvName == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_today_order_count;
      TextView frgDeliveryTvTodayOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvTodayOrderCount == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_total_order_count;
      TextView frgDeliveryTvTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvTotalOrderCount == null) {
        break missingId;
      }

      id = R.id.frg_delivery_tv_yesterday_order_count;
      TextView frgDeliveryTvYesterdayOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgDeliveryTvYesterdayOrderCount == null) {
        break missingId;
      }

      id = R.id.include_toolbar_transparent;
      // Looked up as a plain View, then wrapped by the nested binding's bind, so the stored field
      // is a binding rather than this view.
      View includeToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarTransparent == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view; anything
      // it throws propagates out of this method.
      CommonLayoutToolbarTransparentBinding binding_includeToolbarTransparent = CommonLayoutToolbarTransparentBinding.bind(includeToolbarTransparent);

      // The cast is not checked; a root that is not a SwipeRefreshLayout throws
      // ClassCastException, and the same instance also becomes rootView.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentDeliveryMineBinding((SwipeRefreshLayout) rootView, frgDeliveryIvAvatar,
          frgDeliveryLayoutAvatar, frgDeliveryLayoutUser, frgDeliveryTvCurMonthOrderCount,
          frgDeliveryTvFlag, frgDeliveryTvLastMonthOrderCount, frgDeliveryTvName,
          frgDeliveryTvTodayOrderCount, frgDeliveryTvTotalOrderCount,
          frgDeliveryTvYesterdayOrderCount, binding_includeToolbarTransparent, swipeRefresh);
    }
    // Example: if frg_delivery_tv_name is missing, the six earlier lookups succeed, id is set to
    // R.id.frg_delivery_tv_name, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
