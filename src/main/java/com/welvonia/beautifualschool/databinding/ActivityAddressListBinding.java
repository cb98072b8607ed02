/*
 * Binds the address-list layout, whose LinearLayout root holds two LinearLayout containers, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and defers to bind, which
 * resolves the four ids in order. It then either returns the binding or throws
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llAddBottom,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llAddAddress = llAddAddress;
    this.llAddBottom = llAddBottom;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the result is the layout root and parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Example: if ll_add_address, ll_add_bottom and rv resolve but swipe_refresh does not, id
    // holds R.id.swipe_refresh at the break, and that name is what the exception reports.
    missingId: {
      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_add_bottom;
      LinearLayout llAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAddBottom == null) {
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityAddressListBinding((LinearLayout) rootView, llAddAddress, llAddBottom, rv,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
