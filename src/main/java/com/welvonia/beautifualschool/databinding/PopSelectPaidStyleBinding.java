/*
 * Wraps the pop_select_paid_style layout, which exposes no child views, so the binding holds only
 * the LinearLayout root returned by getRoot.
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

public final class PopSelectPaidStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopSelectPaidStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPaidStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPaidStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_paid_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPaidStyleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is the only place a null root is
    // turned into a NullPointerException, named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a LinearLayout.
    return new PopSelectPaidStyleBinding((LinearLayout) rootView);
  }
}
