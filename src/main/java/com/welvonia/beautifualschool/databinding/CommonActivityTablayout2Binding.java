/*
 * Wraps the common_activity_tablayout2 layout, a LinearLayout root with a TabLayout and a
 * ViewPager, in a holder whose fields are fixed at construction. Callers either inflate through
 * this class or pass an existing tree to bind. Both paths end in bind's id checks, so a missing
 * child surfaces as an exception instead of a null field.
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

public final class CommonActivityTablayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final ViewPager vpOrder;

  private CommonActivityTablayout2Binding(@NonNull LinearLayout rootView, @NonNull TabLayout tlOrder, @NonNull ViewPager vpOrder) {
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
  public static CommonActivityTablayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityTablayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value the inflated layout. parent
    // must be supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_tablayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityTablayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the return to the error code with id still set to the view it
    // was looking for. For example, id is R.id.vp_order when only the ViewPager is absent.
    missingId: {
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

      return new CommonActivityTablayout2Binding((LinearLayout) rootView, tlOrder, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
