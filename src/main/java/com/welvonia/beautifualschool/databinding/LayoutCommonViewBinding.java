/*
 * Wraps the layout_common_view layout, whose LinearLayout root is exposed both through getRoot and
 * through the llView field. There are no child lookups. bind checks for null and casts the root
 * once for each of the two references.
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

public final class LayoutCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind derives it from the root, with no id lookup, so changing one
   * changes what the other refers to.
   */
  @NonNull
  public final LinearLayout llView;

  private LayoutCommonViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root, then attaches through
   * addView only on request.
   */
  @NonNull
  public static LayoutCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken straight from the root. A LinearLayout with this id lower in the tree is never what
    // llView points to.
    LinearLayout ll_view = (LinearLayout) rootView;

    return new LayoutCommonViewBinding((LinearLayout) rootView, ll_view);
  }
}
