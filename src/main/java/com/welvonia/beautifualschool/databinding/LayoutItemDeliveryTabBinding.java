/*
 * Gives named access to the views of the layout_item_delivery_tab layout, whose root is a
 * RelativeLayout: three images and two text views. Both inflate overloads end in bind, and bind
 * can also be called on a view already inflated from that layout. bind looks up each child by id
 * in a fixed order and hands them all to the private constructor. The first child that is absent
 * stops the lookup with a NullPointerException that names it, so a returned binding holds no null
 * view.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutItemDeliveryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconTabArrowTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTabName;

  /**
   * Only bind calls this constructor, and only after all five lookups succeeded, so each field is
   * set once and is never null.
   */
  private LayoutItemDeliveryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconTabArrowTop, @NonNull ImageView ivArrow, @NonNull ImageView ivBg,
      @NonNull TextView tvCount, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.iconTabArrowTop = iconTabArrowTop;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeliveryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeliveryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. Attaching is done by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_item_delivery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeliveryTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_tab_arrow_top;
      ImageView iconTabArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTabArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root passed to bind
      // fails here with a ClassCastException.
      return new LayoutItemDeliveryTabBinding((RelativeLayout) rootView, iconTabArrowTop, ivArrow,
          ivBg, tvCount, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
