/*
 * Inflates the include_empty_view3 layout, or wraps an existing one, and holds its LinearLayout
 * root, that same view again as llBg, and the tv_no_data TextView. inflate delegates to bind. bind
 * takes llBg from the root itself and looks up only tv_no_data, throwing with that ID's name if it
 * is missing.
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

public final class IncludeEmptyView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvNoData;

  private IncludeEmptyView3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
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
  public static IncludeEmptyView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that happens below. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_empty_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyView3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llBg is the root view itself, not a child, so getRoot() and llBg are one object and
      // changes through either affect both. No lookup is made for it, so it cannot fail.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new IncludeEmptyView3Binding((LinearLayout) rootView, llBg, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
