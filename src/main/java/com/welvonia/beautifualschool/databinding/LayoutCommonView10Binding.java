/*
 * Wraps the layout_common_view_10 layout without binding any child views. The binding holds only
 * its LinearLayout root. The inflate overloads reach bind, and bind does nothing more than check
 * for null and cast.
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

public final class LayoutCommonView10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommonView10Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonView10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams only. Attaching happens through addView, so bind always
   * receives the inflated root.
   */
  @NonNull
  public static LayoutCommonView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_view_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonView10Binding bind(@NonNull View rootView) {
    // Stands in for the per-child lookups of other bindings. A null root fails here with the
    // message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout's shape: a root that is not a LinearLayout throws
    // ClassCastException.
    return new LayoutCommonView10Binding((LinearLayout) rootView);
  }
}
