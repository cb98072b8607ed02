/*
 * Gives named access to the layout_item_order_house layout, whose root is a LinearLayout: one
 * image and three text views for the item's count, name and school fields. inflate inflates the
 * layout detached and, if asked, adds it to the parent by hand, then calls bind. bind looks up the
 * four children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with that view's resource name. Otherwise it builds a binding whose fields
 * are all non-null.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutItemOrderHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderHouseIvPic;

  @NonNull
  public final TextView itemOrderHouseTvCount;

  @NonNull
  public final TextView itemOrderHouseTvName;

  @NonNull
  public final TextView itemOrderHouseTvSchool;

  /**
   * Private, and only called from bind after all four lookups returned views. The three TextView
   * parameters share a type, so swapping them in the call would compile but bind the wrong views.
   */
  private LayoutItemOrderHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderHouseIvPic, @NonNull TextView itemOrderHouseTvCount,
      @NonNull TextView itemOrderHouseTvName, @NonNull TextView itemOrderHouseTvSchool) {
    this.rootView = rootView;
    this.itemOrderHouseIvPic = itemOrderHouseIvPic;
    this.itemOrderHouseTvCount = itemOrderHouseTvCount;
    this.itemOrderHouseTvName = itemOrderHouseTvName;
    this.itemOrderHouseTvSchool = itemOrderHouseTvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. The attach then happens by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_order_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is pic, count, name, school. If item_order_house_tv_name is absent, id
      // holds that id at the break, and the school view is never looked up.
      id = R.id.item_order_house_iv_pic;
      ImageView itemOrderHouseIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHouseIvPic == null) {
        break missingId;
      }

      id = R.id.item_order_house_tv_count;
      TextView itemOrderHouseTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHouseTvCount == null) {
        break missingId;
      }

      id = R.id.item_order_house_tv_name;
      TextView itemOrderHouseTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHouseTvName == null) {
        break missingId;
      }

      id = R.id.item_order_house_tv_school;
      TextView itemOrderHouseTvSchool = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHouseTvSchool == null) {
        break missingId;
      }

      // This is reached only after all four views were found. A root that is not a LinearLayout
      // fails the cast with a ClassCastException.
      return new LayoutItemOrderHouseBinding((LinearLayout) rootView, itemOrderHouseIvPic,
          itemOrderHouseTvCount, itemOrderHouseTvName, itemOrderHouseTvSchool);
    }
    // id is the resource of the first absent view. Its full name, in package:id/entry form,
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
