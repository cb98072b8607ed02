/*
 * Builds or attaches the activity_welfare_product_list view tree and keeps seven of its children
 * in final fields: a search TextView, an EditText, two ImageViews, two RecyclerViews and a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout detached and then go through bind.
 * bind resolves every child by ID before the private constructor runs, so any instance it returns
 * has all seven views in place. bind also works on a view tree that was inflated elsewhere.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityWelfareProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClean;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView toolbarSubtitleIv;

  private ActivityWelfareProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearchClean, @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvProduct, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView toolbarSubtitleIv) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivSearchClean = ivSearchClean;
    this.rvLabel = rvLabel;
    this.rvProduct = rvProduct;
    this.swipeRefresh = swipeRefresh;
    this.toolbarSubtitleIv = toolbarSubtitleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so a non-null parent here only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_welfare_product_list, parent, false);
    // Passing true with a null parent fails at addView, which is called on the parent with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. For example, if et_search and
    // rv_label are both absent, the break fires at et_search, id keeps that ID, and rv_label is
    // never searched.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clean;
      ImageView ivSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClean == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_iv;
      ImageView toolbarSubtitleIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityWelfareProductListBinding((LinearLayout) rootView, btnSearch, etSearch, ivSearchClean, rvLabel, rvProduct, swipeRefresh, toolbarSubtitleIv);
    }
    // Only a break reaches this line; id is then the first ID that could not be found, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
