/*
 * Binds the fragment_menu layout, whose root is a CoordinatorLayout holding an AppBarLayout, a
 * ConstraintLayout header, a LinearLayout, three RecyclerViews and a TextView. inflate builds the
 * tree and calls bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. menuLayout is the root itself, typed as
 * CoordinatorLayout, unlike the LinearLayout roots used for the other menu layouts.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayout goodsMenuLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView leftList;

  /**
   * The same CoordinatorLayout as rootView, so changes made through it affect the whole fragment
   * view.
   */
  @NonNull
  public final CoordinatorLayout menuLayout;

  @NonNull
  public final RecyclerView niceGoodsList;

  /**
   * The text view for the nice_goods_list area. Like every field, bind guarantees it is non-null.
   */
  @NonNull
  public final TextView tvNiceGoodsListTip;

  private FragmentMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView goodsList,
      @NonNull LinearLayout goodsMenuLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView leftList, @NonNull CoordinatorLayout menuLayout,
      @NonNull RecyclerView niceGoodsList, @NonNull TextView tvNiceGoodsListTip) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.goodsList = goodsList;
    this.goodsMenuLayout = goodsMenuLayout;
    this.headerLayout = headerLayout;
    this.leftList = leftList;
    this.menuLayout = menuLayout;
    this.niceGoodsList = niceGoodsList;
    this.tvNiceGoodsListTip = tvNiceGoodsListTip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. Attaching happens below, only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id naming that view. For example, if
    // header_layout is missing, appbar_layout, goods_list and goods_menu_layout were found first
    // and the message names header_layout.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.goods_menu_layout;
      LinearLayout goodsMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsMenuLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.left_list;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      // The menu layout is the root view itself.
      CoordinatorLayout menuLayout_ = (CoordinatorLayout) rootView;

      // menuLayout needed no lookup, so this is the next point where id changes and a break can
      // occur.
      id = R.id.nice_goods_list;
      RecyclerView niceGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (niceGoodsList == null) {
        break missingId;
      }

      // This is the last required child. Once it passes, every field is known to be non-null.
      id = R.id.tv_nice_goods_list_tip;
      TextView tvNiceGoodsListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceGoodsListTip == null) {
        break missingId;
      }

      // Both casts need rootView to be a CoordinatorLayout, otherwise a ClassCastException is
      // thrown rather than the missing-view error.
      return new FragmentMenuBinding((CoordinatorLayout) rootView, appbarLayout, goodsList,
          goodsMenuLayout, headerLayout, leftList, menuLayout_, niceGoodsList, tvNiceGoodsListTip);
    }
    // id is the resource that failed to resolve. getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
