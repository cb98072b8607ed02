/*
 * Binds the activity_horn_record layout, a LinearLayout root holding a TabLayout and a ViewPager.
 * inflate builds the tree and passes it to bind, which looks up the tab layout first and then the
 * pager. The first one missing is named in a NullPointerException; otherwise bind returns a
 * binding whose fields point at those two views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public final class ActivityHornRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityHornRecordBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlOrder,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tlOrder = tlOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHornRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHornRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. It is attached afterward only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_horn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHornRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the tab layout is missing, id still equals R.id.tl_order at the break, so that name
      // appears in the exception and the pager is never searched.
      id = R.id.tl_order;
      TabLayout tlOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      return new ActivityHornRecordBinding((LinearLayout) rootView, tlOrder, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
