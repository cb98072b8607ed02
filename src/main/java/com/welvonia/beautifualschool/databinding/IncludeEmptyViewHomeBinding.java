/*
 * Inflates the include_empty_view_home layout, or wraps an existing one, and holds its
 * LinearLayout root, a btn_experience ShapeButton child, and the root again as llBg. bind looks up
 * btn_experience and throws with its resource name if it is absent, then reuses the root for llBg.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.welvonia.beautifualschool.R;

public final class IncludeEmptyViewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnExperience;

  @NonNull
  public final LinearLayout llBg;

  private IncludeEmptyViewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnExperience, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.btnExperience = btnExperience;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the inflated root. When attaching is
    // requested, it is done by hand on the next line.
    View root = inflater.inflate(R.layout.include_empty_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // btn_experience is the only child resolved by ID, so it is the only name the exception can
      // carry.
      id = R.id.btn_experience;
      ShapeButton btnExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnExperience == null) {
        break missingId;
      }

      // llBg is the root itself, so llBg and getRoot() refer to one view.
      LinearLayout llBg = (LinearLayout) rootView;

      return new IncludeEmptyViewHomeBinding((LinearLayout) rootView, btnExperience, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
