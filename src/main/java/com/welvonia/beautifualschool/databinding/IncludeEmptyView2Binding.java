/*
 * Inflates the include_empty_view2 layout, or wraps an existing one. The binding carries only its
 * LinearLayout root and no child references. Because bind does no lookups, it checks only that the
 * root is non-null and of the right type.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class IncludeEmptyView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeEmptyView2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyView2Binding bind(@NonNull View rootView) {
    // This explicit null check takes the place of per-ID lookups; a null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new IncludeEmptyView2Binding((LinearLayout) rootView);
  }
}
