/*
 * Connects ShopDetailActivity2 to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners to six views,
 * and all of them call the activity's single onViewClicked, which must tell the views apart by the
 * view it receives. Those six views are also kept in private fields so unbind can detach their
 * listeners. Construct the binding once the layout is in place and call unbind once when the views
 * are no longer used; a second unbind throws.
 */
package com.welvonia.beautifualschool.ui.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView;

/**
 * Holds the activity only from construction until unbind; a null value here marks the bindings as
 * already cleared.
 */
public class ShopDetailActivity2_ViewBinding implements Unbinder {
  private ShopDetailActivity2 target;

  /**
   * This field and the five below keep the views that have click listeners, so unbind can remove
   * them. iv_share and tv_clear_cart have no activity field, so these are their only references
   * here.
   */
  private View searchView;

  private View likeView;

  private View packedPriceView;

  private View carLimitView;

  private View shareView;

  private View clearCartView;

  /**
   * Searches the whole window from its decor view, so it must run after the activity's content
   * view is set; otherwise the first required id is not found and construction throws.
   */
  public ShopDetailActivity2_ViewBinding(ShopDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity2_ViewBinding(final ShopDetailActivity2 target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance is cast
    // for the field and recorded for unbind.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is missing or the
    // view is not of the given class. The message names the field from the description string.
    // Binding stops at the first failure, so later fields stay unset.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ShapeImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopSummary = Utils.findRequiredViewAsType(source, R.id.tv_shop_summary, "field 'tvShopSummary'", TextView.class);
    target.tvShopMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_shop_month_sale, "field 'tvShopMonthSale'", TextView.class);
    // The view is looked up untyped first so the one instance can be cast for the field and also
    // receive the listener. The description names both uses, so an error for a missing id says
    // which ones are affected.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // The listener captures target, which keeps the activity reachable from the view; this is why
    // unbind detaches it. The debouncing base class drops any click on a debounced view that
    // arrives before clicking is re-enabled on the main thread after the previous click, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.carContainer = Utils.findRequiredViewAsType(source, R.id.car_container, "field 'carContainer'", LinearLayout.class);
    target.shopCarView = Utils.findRequiredViewAsType(source, R.id.car_mainfl, "field 'shopCarView'", ShopCarView.class);
    // The untyped lookup accepts any View subclass for this id, so blackView cannot fail on type.
    target.blackView = Utils.findRequiredView(source, R.id.blackview, "field 'blackView'");
    target.carRecView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'carRecView'", RecyclerView.class);
    target.shopBottom = Utils.findRequiredViewAsType(source, R.id.shop_bottom, "field 'shopBottom'", CoordinatorLayout.class);
    target.mPackingFee = Utils.findRequiredViewAsType(source, R.id.tv_packing_fee, "field 'mPackingFee'", TextView.class);
    target.mTvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_amount, "field 'mTvNowPrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_amount, "field 'mTvOriginPrice'", TextView.class);
    target.mTvShipFee = Utils.findRequiredViewAsType(source, R.id.tv_ship_free, "field 'mTvShipFee'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvDiscountCart = Utils.findRequiredViewAsType(source, R.id.tv_discount_cart, "field 'mTvDiscountCart'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutHornCountdown = Utils.findRequiredViewAsType(source, R.id.layout_horn_countdown, "field 'layoutHornCountdown'", FrameLayout.class);
    target.tvHornCountdown = Utils.findRequiredViewAsType(source, R.id.tv_horn_countdown, "field 'tvHornCountdown'", TextView.class);
    target.tvHornReword = Utils.findRequiredViewAsType(source, R.id.tv_horn_reward, "field 'tvHornReword'", TextView.class);
    target.layoutShopSlogan = Utils.findRequiredViewAsType(source, R.id.layout_shop_slogan_content, "field 'layoutShopSlogan'", LinearLayout.class);
    target.tvShopSlogan = Utils.findRequiredViewAsType(source, R.id.tv_shop_slogan, "field 'tvShopSlogan'", TextView.class);
    target.tvShopSlogan2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_slogan2, "field 'tvShopSlogan2'", TextView.class);
    target.tvShopSlogan3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_slogan3, "field 'tvShopSlogan3'", TextView.class);
    // The packed-price row is cast only to ViewGroup, so the layout may use any container class
    // for this id.
    view = Utils.findRequiredView(source, R.id.ll_packed_price, "field 'layoutPackedPrice' and method 'onViewClicked'");
    target.layoutPackedPrice = Utils.castView(view, R.id.ll_packed_price, "field 'layoutPackedPrice'", ViewGroup.class);
    packedPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCarLimit is both a field and a click target; castView throws if the view under car_limit
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.car_limit, "field 'tvCarLimit' and method 'onViewClicked'");
    target.tvCarLimit = Utils.castView(view, R.id.car_limit, "field 'tvCarLimit'", TextView.class);
    carLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_share is bound only for clicks, so the description leaves out a field and the view stays
    // reachable only through shareView.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear-cart view is also bound for clicks only, and its listener goes to the same
    // onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.tv_clear_cart, "method 'onViewClicked'");
    clearCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing this.target lets the nulling below run, while
    // a repeat call sees null and throws.
    ShopDetailActivity2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree, so any later read
    // of these fields returns null.
    target.rootView = null;
    target.appBarLayout = null;
    target.ivShopBg = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopSummary = null;
    target.tvShopMonthSale = null;
    target.ivSearch = null;
    target.ivLike = null;
    target.rvCoupons = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.carContainer = null;
    target.shopCarView = null;
    target.blackView = null;
    target.carRecView = null;
    target.shopBottom = null;
    target.mPackingFee = null;
    target.mTvNowPrice = null;
    target.mTvOriginPrice = null;
    target.mTvShipFee = null;
    target.mTvDiscount = null;
    target.mTvDiscountCart = null;
    target.toolbar = null;
    target.layoutHornCountdown = null;
    target.tvHornCountdown = null;
    target.tvHornReword = null;
    target.layoutShopSlogan = null;
    target.tvShopSlogan = null;
    target.tvShopSlogan2 = null;
    target.tvShopSlogan3 = null;
    target.layoutPackedPrice = null;
    target.tvCarLimit = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target; the private reference is cleared right after.
    searchView.setOnClickListener(null);
    searchView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    packedPriceView.setOnClickListener(null);
    packedPriceView = null;
    carLimitView.setOnClickListener(null);
    carLimitView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    clearCartView.setOnClickListener(null);
    clearCartView = null;
  }
}
