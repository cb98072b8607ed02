/*
 * Binds the side dish pop item layout: a LinearLayout root with a divider view and two
 * CheckableTextView children for price and value. inflate creates the tree from
 * R.layout.layout_item_side_dish_select_pop and calls bind. bind looks up divider, tv_price and
 * tv_value in that order and throws a NullPointerException naming the first id that is absent.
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

public final class LayoutItemSideDishSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Both text fields must be the app's CheckableTextView, because bind casts the found views to
   * that class.
   */
  @NonNull
  public final CheckableTextView tvPrice;

  @NonNull
  public final CheckableTextView tvValue;

  private LayoutItemSideDishSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull CheckableTextView tvPrice,
      @NonNull CheckableTextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvPrice = tvPrice;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSideDishSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params. The caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSideDishSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this returns the item root, not the parent. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_side_dish_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSideDishSelectPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // Searches descendants of rootView only. Ids such as divider and tv_price also appear in
      // other layouts, but each lookup stays inside this root.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CheckableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CheckableTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutItemSideDishSelectPopBinding((LinearLayout) rootView, divider, tvPrice,
          tvValue);
    }
    // id is the first failed lookup. With divider absent, the error names divider even if tv_price
    // is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
