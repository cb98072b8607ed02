/*
 * Wraps the fragment_home2 layout so callers get typed references to its views instead of looking
 * each one up by hand. Either inflate creates the view tree and hands its root to bind, or bind is
 * called directly on a root that already exists. bind finds every required child by id, wraps the
 * empty-view include in its own binding, and passes them all to the private constructor. A failed
 * lookup stops bind at the first missing id and throws, so a binding is built only when every
 * field can be filled.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.xbanner.XBanner;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.CusAppBarLayout;
import com.welvonia.beautifualschool.view.MarqueeView;
import com.welvonia.beautifualschool.view.RecyclerView2;
import com.welvonia.beautifualschool.view.VpSwipeRefreshLayout;

/**
 * Holds one final reference for each view that bind looks up; instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the given root to
   * RelativeLayout, so the layout's top-level view must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CusAppBarLayout appbarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMarqueeView;

  /**
   * Not a plain view but the binding of the included layout found under ll_view_empty, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final IncludeEmptyViewBinding llViewEmpty;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlHomeType2;

  @NonNull
  public final RelativeLayout rlHomeType3;

  @NonNull
  public final RecyclerView rvHomeProduct;

  @NonNull
  public final RecyclerView rvHomeType1;

  @NonNull
  public final RecyclerView2 rvHomeType2;

  @NonNull
  public final RecyclerView2 rvHomeType3;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvSelectSchool;

  @NonNull
  public final View viewHomeType3;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs, so no
   * argument reaching here is null.
   */
  private FragmentHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull CusAppBarLayout appbarLayout, @NonNull XBanner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgCar, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMarqueeView,
      @NonNull IncludeEmptyViewBinding llViewEmpty, @NonNull MarqueeView marqueeView,
      @NonNull RelativeLayout relTop, @NonNull RelativeLayout rlHomeType2,
      @NonNull RelativeLayout rlHomeType3, @NonNull RecyclerView rvHomeProduct,
      @NonNull RecyclerView rvHomeType1, @NonNull RecyclerView2 rvHomeType2,
      @NonNull RecyclerView2 rvHomeType3, @NonNull VpSwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvMerchantName, @NonNull TextView tvSelectSchool,
      @NonNull View viewHomeType3) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinator = coordinator;
    this.imgCar = imgCar;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llMarqueeView = llMarqueeView;
    this.llViewEmpty = llViewEmpty;
    this.marqueeView = marqueeView;
    this.relTop = relTop;
    this.rlHomeType2 = rlHomeType2;
    this.rlHomeType3 = rlHomeType3;
    this.rvHomeProduct = rvHomeProduct;
    this.rvHomeType1 = rvHomeType1;
    this.rvHomeType2 = rvHomeType2;
    this.rvHomeType3 = rvHomeType3;
    this.swipeRefresh = swipeRefresh;
    this.tvMerchantName = tvMerchantName;
    this.tvSelectSchool = tvSelectSchool;
    this.viewHomeType3 = viewHomeType3;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since the root is then added to it
   * with addView.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false while still passing parent, so parent only supplies
    // layout params; attaching, when asked for, happens below so that bind receives the layout's
    // own root and not parent, which inflate would return if attach were true.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and returns a binding only if all are found; otherwise it
   * throws a NullPointerException naming the first id that was missing.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed,
      // which the error message below depends on.
      id = R.id.appbar_layout;
      CusAppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_marqueeView;
      LinearLayout llMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeView == null) {
        break missingId;
      }

      id = R.id.ll_view_empty;
      // Fetched as a plain View because this id marks an include; the typed wrapper is made only
      // after the null check passes.
      View llViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llViewEmpty == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which receives the include's root view rather
      // than rootView.
      IncludeEmptyViewBinding binding_llViewEmpty = IncludeEmptyViewBinding.bind(llViewEmpty);

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_home_type2;
      RelativeLayout rlHomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeType2 == null) {
        break missingId;
      }

      id = R.id.rl_home_type3;
      RelativeLayout rlHomeType3 = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeType3 == null) {
        break missingId;
      }

      id = R.id.rv_home_product;
      RecyclerView rvHomeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeProduct == null) {
        break missingId;
      }

      id = R.id.rv_home_type1;
      RecyclerView rvHomeType1 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeType1 == null) {
        break missingId;
      }

      id = R.id.rv_home_type2;
      RecyclerView2 rvHomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeType2 == null) {
        break missingId;
      }

      id = R.id.rv_home_type3;
      RecyclerView2 rvHomeType3 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeType3 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      VpSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_select_school;
      TextView tvSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSchool == null) {
        break missingId;
      }

      id = R.id.view_home_type3;
      View viewHomeType3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeType3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast comes last, so a missing view is
      // reported before a root of the wrong type could raise a ClassCastException.
      return new FragmentHome2Binding((RelativeLayout) rootView, appbarLayout, banner, coordinator,
          imgCar, ivIcon, llContent, llMarqueeView, binding_llViewEmpty, marqueeView, relTop,
          rlHomeType2, rlHomeType3, rvHomeProduct, rvHomeType1, rvHomeType2, rvHomeType3,
          swipeRefresh, tvMerchantName, tvSelectSchool, viewHomeType3);
    }
    // Turns the numeric id into its resource name for a readable message; for example, a missing
    // banner is reported in the package:id/banner form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
