/*
 * Binds the fragment_menu3 layout: a LinearLayout root holding an AppBarLayout, an inner
 * LinearLayout and three RecyclerViews, with no header container. inflate creates the tree and
 * hands it to bind, which either returns a holder with every field set or throws a
 * NullPointerException naming the first absent id. menuLayout is taken from the root rather than
 * looked up, so it shares its object with rootView.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentMenu3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayout goodsMenuLayout;

  @NonNull
  public final RecyclerView leftList;

  /**
   * The same LinearLayout as rootView, published under a layout-specific name.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView niceGoodsList;

  private FragmentMenu3Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull RecyclerView goodsList, @NonNull LinearLayout goodsMenuLayout,
      @NonNull RecyclerView leftList, @NonNull LinearLayout menuLayout,
      @NonNull RecyclerView niceGoodsList) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.goodsList = goodsList;
    this.goodsMenuLayout = goodsMenuLayout;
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
  public static FragmentMenu3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The next lines attach only on request, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_menu3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenu3Binding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the error path with id left at the failing lookup. For example, a
    // missing left_list after the first three lookups succeed yields a message naming left_list.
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

      id = R.id.left_list;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      // The menu layout is the root view itself.
      LinearLayout menuLayout_ = (LinearLayout) rootView;

      // Because menuLayout needs no lookup, id still holds left_list's id until this assignment,
      // and nothing can break in between.
      id = R.id.nice_goods_list;
      RecyclerView niceGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (niceGoodsList == null) {
        break missingId;
      }

      // rootView fills both the root and menuLayout slots. The cast requires a LinearLayout root.
      return new FragmentMenu3Binding((LinearLayout) rootView, appbarLayout, goodsList,
          goodsMenuLayout, leftList, menuLayout_, niceGoodsList);
    }
    // Converts the numeric id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
