/*
 * Holds typed references to the views of the activity_store_detail layout, so callers need no
 * repeated lookups by id. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind resolves eighteen child views by id in a fixed order and stops at the
 * first one that is absent. If all are found, bind casts the root to CoordinatorLayout and hands
 * everything to the private constructor. Every reference is final and set once there, so a binding
 * reflects the tree as it stood when bind ran.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.storedetail.view.widget.indicator.FixedIndicatorView;
import com.welvonia.beautifualschool.view.storedetail.view.widget.nested.NestedViewPager;
import com.welvonia.beautifualschool.view.storedetail.view.widget.nested.ShopInfoDetailLayout;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object as the public rootView
   * field, because bind passes one cast reference into both slots.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Looked up by id beneath the root rather than being the root. findChildViewById searches the
   * root's children and not the root itself, so this is a separate view from rootView_.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ShapeImageView ivShop;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final AppCompatImageView ivTitleSearch;

  @NonNull
  public final AppCompatImageView ivTitleShare;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Public alias of the root: the constructor receives rootView_ for both this field and the
   * private one, so both point at the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout shopBottom;

  @NonNull
  public final ShopInfoDetailLayout shopInfoHeaderView;

  @NonNull
  public final FixedIndicatorView slidingTabs;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitleSearch;

  @NonNull
  public final View viewShopInfoHeader;

  @NonNull
  public final View viewShopInfoHeaderBackgroud;

  @NonNull
  public final ImageView viewShopInfoHeaderFront;

  @NonNull
  public final NestedViewPager viewpager;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each stored reference is
   * non-null. Arguments are positional, so their order must match the parameter list exactly.
   */
  private ActivityStoreDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull AppCompatImageView ivLike, @NonNull ShapeImageView ivShop,
      @NonNull AppCompatImageView ivTitleBack, @NonNull AppCompatImageView ivTitleSearch,
      @NonNull AppCompatImageView ivTitleShare, @NonNull LinearLayout llBack,
      @NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout shopBottom,
      @NonNull ShopInfoDetailLayout shopInfoHeaderView, @NonNull FixedIndicatorView slidingTabs,
      @NonNull ConstraintLayout titleBarLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView tvTitleSearch, @NonNull View viewShopInfoHeader,
      @NonNull View viewShopInfoHeaderBackgroud, @NonNull ImageView viewShopInfoHeaderFront,
      @NonNull NestedViewPager viewpager) {
    this.rootView_ = rootView_;
    this.appbarLayout = appbarLayout;
    this.coordinatorlayout = coordinatorlayout;
    this.ivLike = ivLike;
    this.ivShop = ivShop;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleSearch = ivTitleSearch;
    this.ivTitleShare = ivTitleShare;
    this.llBack = llBack;
    this.rootView = rootView;
    this.shopBottom = shopBottom;
    this.shopInfoHeaderView = shopInfoHeaderView;
    this.slidingTabs = slidingTabs;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvTitleSearch = tvTitleSearch;
    this.viewShopInfoHeader = viewShopInfoHeader;
    this.viewShopInfoHeaderBackgroud = viewShopInfoHeaderBackgroud;
    this.viewShopInfoHeaderFront = viewShopInfoHeaderFront;
    this.viewpager = viewpager;
  }

  /**
   * Returns the concrete CoordinatorLayout type rather than View, so callers need no cast to use
   * coordinator features on the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent and no attachment. With no parent, the inflater does not turn the root's
   * layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation, but attachment is never left
   * to the inflater.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind must receive to find the children.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view not found. A root that is not a
   * CoordinatorLayout throws ClassCastException at the cast instead, but only once the first eight
   * lookups have passed.
   */
  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so when a break leaves the block, id still holds the id
    // that failed. Only the first missing view is reported; for example, if iv_like and viewpager
    // are both absent, the message names iv_like and the later lookups never run.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ShapeImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      AppCompatImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      AppCompatImageView ivTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_share;
      AppCompatImageView ivTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleShare == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, and is not itself searched by id. The
      // same reference later fills both rootView_ and rootView.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.shop_bottom;
      CoordinatorLayout shopBottom = ViewBindings.findChildViewById(rootView, id);
      if (shopBottom == null) {
        break missingId;
      }

      id = R.id.shop_info_header_view;
      ShopInfoDetailLayout shopInfoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoHeaderView == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      FixedIndicatorView slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      AppCompatTextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      id = R.id.view_shop_info_header;
      View viewShopInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewShopInfoHeader == null) {
        break missingId;
      }

      id = R.id.view_shop_info_header_backgroud;
      View viewShopInfoHeaderBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (viewShopInfoHeaderBackgroud == null) {
        break missingId;
      }

      id = R.id.view_shop_info_header_front;
      ImageView viewShopInfoHeaderFront = ViewBindings.findChildViewById(rootView, id);
      if (viewShopInfoHeaderFront == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NestedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView_ appears twice in the
      // argument list, once for each root field.
      return new ActivityStoreDetailBinding(rootView_, appbarLayout,
          coordinatorlayout, ivLike, ivShop, ivTitleBack, ivTitleSearch, ivTitleShare, llBack,
          rootView_, shopBottom, shopInfoHeaderView, slidingTabs, titleBarLayout, titleLayout,
          tvTitleSearch, viewShopInfoHeader, viewShopInfoHeaderBackgroud, viewShopInfoHeaderFront,
          viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
