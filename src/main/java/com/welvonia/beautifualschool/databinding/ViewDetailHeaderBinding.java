/*
 * Gives typed access to the views of the view_detail_header layout, whose root is an AppBarLayout.
 * Both inflate overloads build the layout and pass its root to bind. bind resolves eight children
 * by ID in a fixed order and reuses the root as headerview. It then hands all of them to the
 * private constructor. If any lookup fails, bind throws with the resource name of the first
 * missing ID, and no instance is created.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget;

public final class ViewDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AddWidget detailAdd;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailOldRice;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailSale;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from an ID
   * lookup.
   */
  @NonNull
  public final AppBarLayout headerview;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance; it passes only views it has already
   * confirmed exist.
   */
  private ViewDetailHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AddWidget detailAdd,
      @NonNull TextView detailName, @NonNull TextView detailOldRice, @NonNull TextView detailPrice,
      @NonNull TextView detailSale, @NonNull AppBarLayout headerview, @NonNull ImageView ivDetail,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.detailAdd = detailAdd;
    this.detailName = detailName;
    this.detailOldRice = detailOldRice;
    this.detailPrice = detailPrice;
    this.detailSale = detailSale;
    this.headerview = headerview;
    this.ivDetail = ivDetail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually below instead of through inflate, so inflate always returns
    // the AppBarLayout root that bind expects.
    View root = inflater.inflate(R.layout.view_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run from collapsing_toolbar to toolbar_title, and the first failure ends the block
    // with id still set; e.g. a layout lacking both detail_price and toolbar reports only
    // R.id.detail_price.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detail_add;
      AddWidget detailAdd = ViewBindings.findChildViewById(rootView, id);
      if (detailAdd == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_old_rice;
      TextView detailOldRice = ViewBindings.findChildViewById(rootView, id);
      if (detailOldRice == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_sale;
      TextView detailSale = ViewBindings.findChildViewById(rootView, id);
      if (detailSale == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup; this cast, and the one in the constructor call,
      // throw ClassCastException if the layout root is not an AppBarLayout.
      AppBarLayout headerview = (AppBarLayout) rootView;

      // Sits after the root cast, so a wrong root type is reported before a missing iv_detail.
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which keeps every @NonNull field
      // non-null.
      return new ViewDetailHeaderBinding((AppBarLayout) rootView, collapsingToolbar, detailAdd,
          detailName, detailOldRice, detailPrice, detailSale, headerview, ivDetail, toolbar,
          toolbarTitle);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
