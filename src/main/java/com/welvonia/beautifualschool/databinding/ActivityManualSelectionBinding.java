/*
 * Holds typed references to the views of the activity_manual_selection layout, so callers avoid
 * repeated ID lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by ID, wraps the two included empty-view sections in their own
 * binding classes, and only then calls the private constructor. Every public field is set once
 * there and is never null, because bind throws before construction if any lookup fails.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.NavigateView;
import com.welvonia.beautifualschool.view.SearchEditText;

public final class ActivityManualSelectionBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout llManualSchool;

  /**
   * llNoData and llNoData2 are bindings of included layouts, not raw views; bind builds them from
   * the views it finds under ll_no_data and ll_no_data2.
   */
  @NonNull
  public final IncludeEmptyViewBinding llNoData;

  @NonNull
  public final IncludeEmptyViewBinding llNoData2;

  @NonNull
  public final NavigateView nvNavigation;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final RecyclerView rvSearchSchoolList;

  @NonNull
  public final TextView tvLineHint;

  @NonNull
  public final TextView tvNavigateHint;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityManualSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull LinearLayout llManualSchool,
      @NonNull IncludeEmptyViewBinding llNoData, @NonNull IncludeEmptyViewBinding llNoData2,
      @NonNull NavigateView nvNavigation, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvSchoolList, @NonNull RecyclerView rvSearchSchoolList,
      @NonNull TextView tvLineHint, @NonNull TextView tvNavigateHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llManualSchool = llManualSchool;
    this.llNoData = llNoData;
    this.llNoData2 = llNoData2;
    this.nvNavigation = nvNavigation;
    this.rvCategoryList = rvCategoryList;
    this.rvSchoolList = rvSchoolList;
    this.rvSearchSchoolList = rvSearchSchoolList;
    this.tvLineHint = tvLineHint;
    this.tvNavigateHint = tvNavigateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching separately with
    // addView keeps the returned view the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_manual_selection, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // Lookups run in field order, so only the first missing view is reported. A view that exists
    // but has another class than the local's type fails with ClassCastException instead.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_manual_school;
      LinearLayout llManualSchool = ViewBindings.findChildViewById(rootView, id);
      if (llManualSchool == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      // The included layout's root is fetched as a plain View and wrapped only after it is known
      // to exist.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      IncludeEmptyViewBinding binding_llNoData = IncludeEmptyViewBinding.bind(llNoData);

      id = R.id.ll_no_data2;
      View llNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (llNoData2 == null) {
        break missingId;
      }
      IncludeEmptyViewBinding binding_llNoData2 = IncludeEmptyViewBinding.bind(llNoData2);

      id = R.id.nv_navigation;
      NavigateView nvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nvNavigation == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_school_list;
      RecyclerView rvSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.rv_search_school_list;
      RecyclerView rvSearchSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSchoolList == null) {
        break missingId;
      }

      id = R.id.tv_line_hint;
      TextView tvLineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLineHint == null) {
        break missingId;
      }

      id = R.id.tv_navigate_hint;
      TextView tvNavigateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityManualSelectionBinding((LinearLayout) rootView, etSearch, llManualSchool,
          binding_llNoData, binding_llNoData2, nvNavigation, rvCategoryList, rvSchoolList,
          rvSearchSchoolList, tvLineHint, tvNavigateHint);
    }
    // Example: if every lookup through nv_navigation succeeds and rv_category_list is absent, id
    // holds R.id.rv_category_list, and the message ends with its full name in
    // package:id/rv_category_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
