/*
 * Binds the fragment_paid_order layout, whose root is a SwipeRefreshLayout wrapping a RecyclerView
 * with id rv. bind performs that single lookup. The swipeRefresh field is the root view itself,
 * not a separately found child.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class FragmentPaidOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView, so this field and getRoot return the identical layout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPaidOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent adds the view through addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_paid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so no id lookup happens for it. The cast throws
      // ClassCastException if the layout's root is some other type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPaidOrderBinding((SwipeRefreshLayout) rootView, rv, swipeRefresh);
    }
    // Only R.id.rv can be named here, since it is the sole lookup that breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
