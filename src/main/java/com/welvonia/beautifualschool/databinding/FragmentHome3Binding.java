/*
 * Gives typed access to the views of the fragment_home3 layout: a banner, several RecyclerViews,
 * tab labels and four included sub-layouts. inflate builds the view tree from that layout and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * each required view by id in a fixed sequence, wraps the four includes in their own binding
 * classes, and hands everything to the private constructor. The first id that cannot be found ends
 * the sequence with a NullPointerException naming it, so a partly filled binding is never
 * returned.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MarqueeView;
import com.welvonia.beautifualschool.view.RecyclerView2;
import com.welvonia.beautifualschool.view.VerticalNestedScrollView;

/**
 * Every public field is final and set once by the constructor, so the references stay fixed for
 * the life of the binding; each new inflate or bind call yields a new instance.
 */
public final class FragmentHome3Binding implements ViewBinding {
  /**
   * Reached by callers through getRoot; bind casts the given root to RelativeLayout, so the
   * layout's top-level view must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgRider;

  /**
   * Holds the binding of an included layout rather than a view, and its own fields expose the
   * include's children; the same holds for layoutSearchHome, llHomeRecommendType and llViewEmpty
   * below.
   */
  @NonNull
  public final IncludeScreenLayoutBinding includeScreenLayout;

  @NonNull
  public final ImageView ivSchoolBg;

  @NonNull
  public final ImageView ivSxTop;

  @NonNull
  public final ImageView ivZhpxTop;

  @NonNull
  public final RelativeLayout layoutHomeWelfare;

  @NonNull
  public final FrameLayout layoutSchool;

  @NonNull
  public final LayoutSearchHomeBinding layoutSearchHome;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHaopinTop;

  @NonNull
  public final LayoutRecommendGoodsHomeBinding llHomeRecommendType;

  @NonNull
  public final LinearLayout llMarqueeView;

  @NonNull
  public final RelativeLayout llSearch2;

  @NonNull
  public final LinearLayout llShaixuanTop;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Bound through IncludeEmptyViewHomeBinding, not the IncludeEmptyViewBinding that
   * FragmentHome2Binding uses for the same ll_view_empty id.
   */
  @NonNull
  public final IncludeEmptyViewHomeBinding llViewEmpty;

  @NonNull
  public final LinearLayout llXxzxTop;

  @NonNull
  public final LinearLayout llZhpxTop;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Typed as LinearLayout here, unlike the RelativeLayout field of the same name in
   * FragmentHome2Binding; each binding follows the view type in its own layout.
   */
  @NonNull
  public final LinearLayout relTop;

  @NonNull
  public final RecyclerView rvHomeProduct;

  @NonNull
  public final RecyclerView2 rvHomeType1;

  @NonNull
  public final RecyclerView rvHomeWelfare;

  @NonNull
  public final VerticalNestedScrollView scrollView;

  /**
   * Uses the same swipe_refresh id as FragmentHome2Binding but is bound here as a
   * SmartRefreshLayout, so refresh code written against one binding does not carry over unchanged
   * to the other.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSelectSchool;

  @NonNull
  public final TextView tvTab1Top;

  @NonNull
  public final TextView tvTab2Top;

  @NonNull
  public final TextView tvTab3Top;

  @NonNull
  public final TextView tvTabXxzxTop;

  /**
   * Receives already checked references in the order bind passes them. That order must stay in
   * step with bind, because many parameters share a type, such as ImageView, LinearLayout or
   * TextView, and a swap would still compile.
   */
  private FragmentHome3Binding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull ImageView imgCar, @NonNull ImageView imgRider,
      @NonNull IncludeScreenLayoutBinding includeScreenLayout, @NonNull ImageView ivSchoolBg,
      @NonNull ImageView ivSxTop, @NonNull ImageView ivZhpxTop,
      @NonNull RelativeLayout layoutHomeWelfare, @NonNull FrameLayout layoutSchool,
      @NonNull LayoutSearchHomeBinding layoutSearchHome, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHaopinTop,
      @NonNull LayoutRecommendGoodsHomeBinding llHomeRecommendType,
      @NonNull LinearLayout llMarqueeView, @NonNull RelativeLayout llSearch2,
      @NonNull LinearLayout llShaixuanTop, @NonNull LinearLayout llTop,
      @NonNull IncludeEmptyViewHomeBinding llViewEmpty, @NonNull LinearLayout llXxzxTop,
      @NonNull LinearLayout llZhpxTop, @NonNull MarqueeView marqueeView,
      @NonNull LinearLayout relTop, @NonNull RecyclerView rvHomeProduct,
      @NonNull RecyclerView2 rvHomeType1, @NonNull RecyclerView rvHomeWelfare,
      @NonNull VerticalNestedScrollView scrollView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvSelectSchool, @NonNull TextView tvTab1Top, @NonNull TextView tvTab2Top,
      @NonNull TextView tvTab3Top, @NonNull TextView tvTabXxzxTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgCar = imgCar;
    this.imgRider = imgRider;
    this.includeScreenLayout = includeScreenLayout;
    this.ivSchoolBg = ivSchoolBg;
    this.ivSxTop = ivSxTop;
    this.ivZhpxTop = ivZhpxTop;
    this.layoutHomeWelfare = layoutHomeWelfare;
    this.layoutSchool = layoutSchool;
    this.layoutSearchHome = layoutSearchHome;
    this.llContent = llContent;
    this.llHaopinTop = llHaopinTop;
    this.llHomeRecommendType = llHomeRecommendType;
    this.llMarqueeView = llMarqueeView;
    this.llSearch2 = llSearch2;
    this.llShaixuanTop = llShaixuanTop;
    this.llTop = llTop;
    this.llViewEmpty = llViewEmpty;
    this.llXxzxTop = llXxzxTop;
    this.llZhpxTop = llZhpxTop;
    this.marqueeView = marqueeView;
    this.relTop = relTop;
    this.rvHomeProduct = rvHomeProduct;
    this.rvHomeType1 = rvHomeType1;
    this.rvHomeWelfare = rvHomeWelfare;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvSelectSchool = tvSelectSchool;
    this.tvTab1Top = tvTab1Top;
    this.tvTab2Top = tvTab2Top;
    this.tvTab3Top = tvTab3Top;
    this.tvTabXxzxTop = tvTabXxzxTop;
  }

  /**
   * Returns the root given to bind, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A given parent only supplies layout params, and the view
    // returned is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home3, parent, false);
    // Attaching after inflation keeps root pointing at the layout; inflating with attach set to
    // true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the view for every field under rootView in the order below and fails on the first
   * miss; on success, all views and sub-bindings go to the constructor together.
   */
  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so its id can be reported.
    int id;
    // The labeled block lets any failed check jump straight to the error path after it; leaving
    // the block without returning happens only through a break.
    missingId: {
      // Assigned before the lookup so that, if banner is missing, id still equals R.id.banner when
      // control leaves the block and that name is the one reported.
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_rider;
      ImageView imgRider = ViewBindings.findChildViewById(rootView, id);
      if (imgRider == null) {
        break missingId;
      }

      id = R.id.include_screen_layout;
      // The include's root is found as a plain View and must exist before its binding is built; a
      // missing include is reported under include_screen_layout itself.
      View includeScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeScreenLayout == null) {
        break missingId;
      }
      // This method does not look up the include's children; that is left to
      // IncludeScreenLayoutBinding.bind, which receives only the include's root.
      IncludeScreenLayoutBinding binding_includeScreenLayout = IncludeScreenLayoutBinding.bind(includeScreenLayout);

      id = R.id.iv_school_bg;
      ImageView ivSchoolBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolBg == null) {
        break missingId;
      }

      id = R.id.iv_sx_top;
      ImageView ivSxTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSxTop == null) {
        break missingId;
      }

      id = R.id.iv_zhpx_top;
      ImageView ivZhpxTop = ViewBindings.findChildViewById(rootView, id);
      if (ivZhpxTop == null) {
        break missingId;
      }

      id = R.id.layout_home_welfare;
      RelativeLayout layoutHomeWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeWelfare == null) {
        break missingId;
      }

      id = R.id.layoutSchool;
      FrameLayout layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }

      id = R.id.layout_search_home;
      View layoutSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHome == null) {
        break missingId;
      }
      LayoutSearchHomeBinding binding_layoutSearchHome = LayoutSearchHomeBinding.bind(layoutSearchHome);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_haopin_top;
      LinearLayout llHaopinTop = ViewBindings.findChildViewById(rootView, id);
      if (llHaopinTop == null) {
        break missingId;
      }

      id = R.id.ll_home_recommend_type;
      View llHomeRecommendType = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecommendType == null) {
        break missingId;
      }
      // Follows the same pattern as the other includes: the include root is null-checked first,
      // then wrapped by its own binding class.
      LayoutRecommendGoodsHomeBinding binding_llHomeRecommendType = LayoutRecommendGoodsHomeBinding.bind(llHomeRecommendType);

      id = R.id.ll_marqueeView;
      LinearLayout llMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeView == null) {
        break missingId;
      }

      id = R.id.ll_search2;
      RelativeLayout llSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan_top;
      LinearLayout llShaixuanTop = ViewBindings.findChildViewById(rootView, id);
      if (llShaixuanTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_view_empty;
      View llViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llViewEmpty == null) {
        break missingId;
      }
      IncludeEmptyViewHomeBinding binding_llViewEmpty = IncludeEmptyViewHomeBinding.bind(llViewEmpty);

      id = R.id.ll_xxzx_top;
      LinearLayout llXxzxTop = ViewBindings.findChildViewById(rootView, id);
      if (llXxzxTop == null) {
        break missingId;
      }

      id = R.id.ll_zhpx_top;
      LinearLayout llZhpxTop = ViewBindings.findChildViewById(rootView, id);
      if (llZhpxTop == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rel_top;
      // Declared as LinearLayout; the generic result of findChildViewById is cast to the
      // variable's type at this assignment, so a view of another class under rel_top would throw a
      // ClassCastException here.
      LinearLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rv_home_product;
      RecyclerView rvHomeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeProduct == null) {
        break missingId;
      }

      id = R.id.rv_home_type1;
      RecyclerView2 rvHomeType1 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeType1 == null) {
        break missingId;
      }

      id = R.id.rv_home_welfare;
      RecyclerView rvHomeWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeWelfare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      VerticalNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select_school;
      TextView tvSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSchool == null) {
        break missingId;
      }

      id = R.id.tv_tab1_top;
      TextView tvTab1Top = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1Top == null) {
        break missingId;
      }

      id = R.id.tv_tab2_top;
      TextView tvTab2Top = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2Top == null) {
        break missingId;
      }

      id = R.id.tv_tab3_top;
      TextView tvTab3Top = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3Top == null) {
        break missingId;
      }

      id = R.id.tv_tab_xxzx_top;
      TextView tvTabXxzxTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTabXxzxTop == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast last, so a wrong root type
      // shows up as a ClassCastException only when no view is missing.
      return new FragmentHome3Binding((RelativeLayout) rootView, banner, imgCar, imgRider,
          binding_includeScreenLayout, ivSchoolBg, ivSxTop, ivZhpxTop, layoutHomeWelfare,
          layoutSchool, binding_layoutSearchHome, llContent, llHaopinTop, binding_llHomeRecommendType,
          llMarqueeView, llSearch2, llShaixuanTop, llTop, binding_llViewEmpty, llXxzxTop, llZhpxTop,
          marqueeView, relTop, rvHomeProduct, rvHomeType1, rvHomeWelfare, scrollView, swipeRefresh,
          tvSelectSchool, tvTab1Top, tvTab2Top, tvTab3Top, tvTabXxzxTop);
    }
    // getResourceName turns the int id into its full name; for example, a missing tv_tab3_top
    // yields package:id/tv_tab3_top in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
