/*
 * Binds the layout_search_home resource, whose root must be a LinearLayout, and exposes that same
 * root a second time as llSearch. No child lookups occur, so bind succeeds for any non-null
 * LinearLayout.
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

public final class LayoutSearchHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changing llSearch changes the view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSearch;

  private LayoutSearchHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params; a true attachToRoot with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_search_home, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHomeBinding bind(@NonNull View rootView) {
    // A null root is rejected with the literal message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSearch is the root itself rather than a found child, so no missing-view exception is
    // possible here.
    LinearLayout llSearch = (LinearLayout) rootView;

    return new LayoutSearchHomeBinding((LinearLayout) rootView, llSearch);
  }
}
