/*
 * Wraps the view_pay_ways layout, whose only exposed view is its LinearLayout root. Both inflate
 * overloads build the layout and pass its root to bind. bind does no ID lookups: it exposes the
 * root both through getRoot and as llPayWays.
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

public final class ViewPayWaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayWays;

  private ViewPayWaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayWays) {
    this.rootView = rootView;
    this.llPayWays = llPayWays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayWaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayWaysBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llPayWays is the root itself, so it and getRoot return the same object.
    LinearLayout llPayWays = (LinearLayout) rootView;

    // No child lookup can fail here, so the only errors are the null check above and a
    // ClassCastException from the cast.
    return new ViewPayWaysBinding((LinearLayout) rootView, llPayWays);
  }
}
