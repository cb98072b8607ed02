/*
 * Binds the fragment_menu2 layout, whose LinearLayout root holds an AppBarLayout, a
 * ConstraintLayout header, an inner LinearLayout and three RecyclerViews. inflate builds the tree
 * and bind fills every field, failing with a NullPointerException that names the first id it could
 * not find. menuLayout and the private root are the same object, so either reference reaches the
 * top-level view.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Refers to the same object as rootView and is exposed so callers can reach the root under this
   * name.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView niceGoodsList;

  private FragmentMenu2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull RecyclerView goodsList, @NonNull LinearLayout goodsMenuLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView leftList,
      @NonNull LinearLayout menuLayout, @NonNull RecyclerView niceGoodsList) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.goodsList = goodsList;
    this.goodsMenuLayout = goodsMenuLayout;
    this.headerLayout = headerLayout;
    this.leftList = leftList;
    this.menuLayout = menuLayout;
    this.niceGoodsList = niceGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and lacks parent-derived layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point. Attaching happens on
    // the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenu2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null ends the block with id still set. For
    // example, if goods_list is missing, appbar_layout has already been found and the error names
    // goods_list.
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
      LinearLayout menuLayout_ = (LinearLayout) rootView;

      // No lookup is done for menuLayout, so id is not changed before this point and a missing
      // nice_goods_list still reports its own id.
      id = R.id.nice_goods_list;
      RecyclerView niceGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (niceGoodsList == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as menuLayout, so both fields point at one
      // LinearLayout.
      return new FragmentMenu2Binding((LinearLayout) rootView, appbarLayout, goodsList,
          goodsMenuLayout, headerLayout, leftList, menuLayout_, niceGoodsList);
    }
    // id here is always the lookup that returned null, because every break happens right after its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
