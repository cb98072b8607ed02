/*
 * Binds the layout_safe_80dp resource, whose root must be a LinearLayout and which has no child
 * views to look up, so bind only checks for null and casts.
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

public final class LayoutSafe80dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only view held; there are no child fields.
   */
  private LayoutSafe80dpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSafe80dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafe80dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, when given, supplies layout params; attachToRoot true needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_safe_80dp, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafe80dpBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the lookup failures the other bindings use; the message is
    // the literal "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-LinearLayout root throws ClassCastException here.
    return new LayoutSafe80dpBinding((LinearLayout) rootView);
  }
}
