/*
 * Gives typed references to the eight views bound from the activity_select_school layout, whose
 * root must be a LinearLayout. inflate passes the inflated root to bind, which looks up each id in
 * a fixed order. It stops at the first one missing and throws a NullPointerException with its
 * resource name. The view with id ll_no_data is not kept as a view: it is passed to
 * IncludeEmptyViewBinding.bind, and the resulting binding is stored. Instances come only from
 * bind, so every field of a returned binding is non-null.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.SearchEditText;

public final class ActivitySelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final LinearLayout llNearSchool;

  /**
   * Holds an IncludeEmptyViewBinding built from the view with id ll_no_data, not a LinearLayout or
   * that view itself.
   */
  @NonNull
  public final IncludeEmptyViewBinding llNoData;

  @NonNull
  public final RelativeLayout relCurrentSchool;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCurrentSchool;

  @NonNull
  public final TextView tvReviewLocation;

  /**
   * Private: only bind calls it, passing the root cast to LinearLayout and views that have already
   * been checked non-null.
   */
  private ActivitySelectSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull LinearLayout llNearSchool,
      @NonNull IncludeEmptyViewBinding llNoData, @NonNull RelativeLayout relCurrentSchool,
      @NonNull RecyclerView rvSchoolList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCurrentSchool, @NonNull TextView tvReviewLocation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llNearSchool = llNearSchool;
    this.llNoData = llNoData;
    this.relCurrentSchool = relCurrentSchool;
    this.rvSchoolList = rvSchoolList;
    this.swipeRefresh = swipeRefresh;
    this.tvCurrentSchool = tvCurrentSchool;
    this.tvReviewLocation = tvReviewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only, because attachToRoot is false. With
    // attachToParent true it must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Order matters for the error: et_search is checked first and tv_review_location last, so with
    // several views absent only the earliest in this sequence is named.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_near_school;
      LinearLayout llNearSchool = ViewBindings.findChildViewById(rootView, id);
      if (llNearSchool == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      // Looked up as a plain View because only the nested binding keeps it.
      // IncludeEmptyViewBinding.bind runs here, before the remaining five lookups, and its result
      // is dropped if one of those then fails.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      IncludeEmptyViewBinding binding_llNoData = IncludeEmptyViewBinding.bind(llNoData);

      id = R.id.rel_current_school;
      RelativeLayout relCurrentSchool = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentSchool == null) {
        break missingId;
      }

      id = R.id.rv_school_list;
      RecyclerView rvSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_current_school;
      TextView tvCurrentSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSchool == null) {
        break missingId;
      }

      id = R.id.tv_review_location;
      TextView tvReviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLocation == null) {
        break missingId;
      }

      // binding_llNoData fills the llNoData field. A root that is not a LinearLayout fails the
      // cast with ClassCastException instead of the missing-view error.
      return new ActivitySelectSchoolBinding((LinearLayout) rootView, etSearch, llNearSchool,
          binding_llNoData, relCurrentSchool, rvSchoolList, swipeRefresh, tvCurrentSchool,
          tvReviewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
