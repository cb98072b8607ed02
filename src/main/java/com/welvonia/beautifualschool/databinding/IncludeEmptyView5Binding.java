/*
 * Inflates the include_empty_view5 layout, or wraps an existing one, and exposes its LinearLayout
 * root, that same root as llBg, and the tv_no_data TextView. bind takes llBg straight from the
 * root and looks up only tv_no_data, so that is the only ID that can be reported missing.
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

public final class IncludeEmptyView5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvNoData;

  private IncludeEmptyView5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. If attachToParent is true, the view is added to the
    // parent on the next line, and the parent must be non-null.
    View root = inflater.inflate(R.layout.include_empty_view5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyView5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llBg aliases rootView, so styling llBg changes the root itself.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new IncludeEmptyView5Binding((LinearLayout) rootView, llBg, tvNoData);
    }
    // Only tv_no_data can lead here, giving a message like Missing required view with ID:
    // package:id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
