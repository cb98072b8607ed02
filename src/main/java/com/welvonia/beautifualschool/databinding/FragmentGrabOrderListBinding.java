/*
 * Binds the fragment_grab_order_list layout to six typed views: three RadioButtons, a RadioGroup,
 * a RecyclerView and a SmartRefreshLayout from the SmartRefresh library. Instances come from
 * inflate, which hands its root to bind, or straight from bind on an existing tree. bind checks
 * each id in turn and builds the binding only when all six are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentGrabOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHouse;

  @NonNull
  public final RadioButton rbMerchant;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Declared as SmartRefreshLayout, so a view of another type under smart_refresh fails with
   * ClassCastException in bind rather than being returned as null.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentGrabOrderListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbHouse, @NonNull RadioButton rbMerchant, @NonNull RadioGroup rgFilter,
      @NonNull RecyclerView rvOrders, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbHouse = rbHouse;
    this.rbMerchant = rbMerchant;
    this.rgFilter = rgFilter;
    this.rvOrders = rvOrders;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root even when the root is not attached;
    // attaching through addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grab_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: with rb_all, rb_house and rb_merchant present but rg_filter absent, the fourth
    // lookup breaks out, id stays R.id.rg_filter, and the last two ids are never searched.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_house;
      RadioButton rbHouse = ViewBindings.findChildViewById(rootView, id);
      if (rbHouse == null) {
        break missingId;
      }

      id = R.id.rb_merchant;
      RadioButton rbMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchant == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six checks pass.
      return new FragmentGrabOrderListBinding((LinearLayout) rootView, rbAll, rbHouse, rbMerchant,
          rgFilter, rvOrders, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
