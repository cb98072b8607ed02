/*
 * Binds the standard-option pop item layout: a LinearLayout root with a divider and two
 * CheckableTextView children. Here the root itself is exposed as llItem as well. inflate builds
 * the tree from R.layout.layout_item_standard_select_pop and calls bind. bind resolves the
 * divider, then the price and value views, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.CheckableTextView;

public final class LayoutItemStandardSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the same object as getRoot(), because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final CheckableTextView tvPrice;

  @NonNull
  public final CheckableTextView tvValue;

  /**
   * Private, so instances come only from bind. The divider, price and value arguments have already
   * been checked for null there.
   */
  private LayoutItemStandardSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout llItem, @NonNull CheckableTextView tvPrice,
      @NonNull CheckableTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.llItem = llItem;
    this.tvPrice = tvPrice;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStandardSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStandardSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this item's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_standard_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStandardSelectPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is needed because llItem is the root. findChildViewById would not match the root
      // itself, so this view can never be reported missing.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_price;
      CheckableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If this lookup returns null, id stays R.id.tv_value and the error below names it.
      id = R.id.tv_value;
      CheckableTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llItem. The cast fails with
      // ClassCastException if it is not a LinearLayout.
      return new LayoutItemStandardSelectPopBinding((LinearLayout) rootView, divider, llItem,
          tvPrice, tvValue);
    }
    // id holds the first failed lookup among divider, tv_price and tv_value. llItem is never the
    // cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
