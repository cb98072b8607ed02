/*
 * Binds the delivery scan list layout: a SmartRefreshLayout root with an EditText, an ImageView, a
 * RecyclerView and a TextView. bind checks those four child ids and reuses the root as
 * smartRefresh. The inflate overloads pass a freshly inflated root to bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentDeliveryScanListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditText etDeliveryPhone;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; the fields are set only from bind, after each child lookup has been checked for null.
   */
  private FragmentDeliveryScanListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EditText etDeliveryPhone, @NonNull ImageView ivScan,
      @NonNull RecyclerView rvOrders, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etDeliveryPhone = etDeliveryPhone;
    this.ivScan = ivScan;
    this.rvOrders = rvOrders;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_delivery_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryScanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves the block with id naming that view, and the throw
    // below reports it.
    missingId: {
      id = R.id.et_delivery_phone;
      EditText etDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // The root is cast before tv_search is looked up, so a root of the wrong type throws
      // ClassCastException even if tv_search is also missing.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentDeliveryScanListBinding((SmartRefreshLayout) rootView, etDeliveryPhone,
          ivScan, rvOrders, smartRefresh, tvSearch);
    }
    // Example: if only tv_search is missing, the three earlier views and the cast succeed, and the
    // message names tv_search's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
