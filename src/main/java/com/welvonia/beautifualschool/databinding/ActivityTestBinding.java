/*
 * Wraps the activity_test layout, whose root is a FrameLayout exposed both by getRoot and as the
 * container field. inflate builds the tree and passes its root to bind, which does no id lookups
 * and so cannot fail for a missing child.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container, so both fields hold the same object. A root that is
    // not a FrameLayout throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityTestBinding((FrameLayout) rootView, container);
  }
}
