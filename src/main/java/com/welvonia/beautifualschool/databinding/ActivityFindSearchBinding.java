/*
 * Binds the activity_find_search layout: a SearchEditText input, a RecyclerView, a
 * SwipeRefreshLayout and a cancel text view, under a LinearLayout root. inflate inflates the
 * layout and delegates to bind. bind finds the four views by id in order and either returns a
 * binding with all of them or throws, naming the first absent one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.SearchEditText;

public final class ActivityFindSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's SearchEditText, so the et_search view must be of that class; the generic
   * lookup's result is cast on assignment, and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCancel;

  private ActivityFindSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; the root is added only on the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // If et_search and rv are found but swipe_refresh is not, id is left at R.id.swipe_refresh,
    // and tv_cancel is never looked up.
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only once all four views are present.
      return new ActivityFindSearchBinding((LinearLayout) rootView, etSearch, rv, swipeRefresh,
          tvCancel);
    }
    // id holds the failing lookup's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
