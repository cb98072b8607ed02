/*
 * Inflates the include_empty_view4 layout, or wraps an existing one, and exposes its LinearLayout
 * root, the layout_scan child, the root again as llBg, and the tv_no_data TextView. bind looks up
 * the two children in order, taking llBg from the root in between. It either builds the holder or
 * throws naming the first absent ID.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludeEmptyView4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvNoData;

  private IncludeEmptyView4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutScan, @NonNull LinearLayout llBg, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.layoutScan = layoutScan;
    this.llBg = llBg;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyView4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // layout_scan is checked first. If both it and tv_no_data are absent, id still holds
      // layout_scan at the break, so only that ID is reported.
      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      // llBg is taken from the root without a lookup, so it cannot trigger the missing-ID path; it
      // does require the root to be a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new IncludeEmptyView4Binding((LinearLayout) rootView, layoutScan, llBg, tvNoData);
    }
    // Runs only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
