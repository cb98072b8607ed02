/*
 * Binds the delivery order home layout: a LinearLayout root with two ImageViews, a RelativeLayout,
 * a RecyclerView, a TextView and a ViewPager. bind resolves the six child ids in order and builds
 * the binding only if all are present. The inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;

public final class FragmentDeliveryOrderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivSelUpstairs;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Private; instances come only from bind, directly or through inflate, which supplies views that
   * are already checked for null.
   */
  private FragmentDeliveryOrderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBack, @NonNull ImageView ivSelUpstairs,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTabs, @NonNull TextView tvTitle,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.ivSelUpstairs = ivSelUpstairs;
    this.rlTitle = rlTitle;
    this.rvTabs = rvTabs;
    this.tvTitle = tvTitle;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; if attachToParent is true it must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_order_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryOrderHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block with id still naming the missing view; each success
    // falls through to the next lookup.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_sel_upstairs;
      ImageView ivSelUpstairs = ViewBindings.findChildViewById(rootView, id);
      if (ivSelUpstairs == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException, even when
      // all six children exist.
      return new FragmentDeliveryOrderHomeBinding((LinearLayout) rootView, iconBack, ivSelUpstairs,
          rlTitle, rvTabs, tvTitle, vpOrder);
    }
    // Example: if vp_order is the only missing id, the five earlier views are found and then
    // discarded, and the message names vp_order's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
