/*
 * Inflates the include_empty_view layout, or wraps an existing one, and exposes its LinearLayout
 * root under two names, getRoot() and llBg. bind performs no child lookups; it rejects a null root
 * and casts the view.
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

public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  private IncludeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // With no IDs to resolve, this null check is the only validation besides the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llBg and rootView are the same object. A root of another type throws ClassCastException at
    // this cast.
    LinearLayout llBg = (LinearLayout) rootView;

    return new IncludeEmptyViewBinding((LinearLayout) rootView, llBg);
  }
}
