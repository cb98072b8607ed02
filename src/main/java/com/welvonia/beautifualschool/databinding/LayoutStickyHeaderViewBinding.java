/*
 * Binds the layout_sticky_header_view resource, whose root must be a FrameLayout, and exposes that
 * root again as flStickyHeaderView together with one child TextView. Both inflate overloads pass
 * the root into bind, which casts the root before finding the TextView. A wrong root type
 * therefore fails before any missing-view check.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutStickyHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final FrameLayout flStickyHeaderView;

  @NonNull
  public final TextView tvStickyHeaderView;

  private LayoutStickyHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStickyHeaderView, @NonNull TextView tvStickyHeaderView) {
    this.rootView = rootView;
    this.flStickyHeaderView = flStickyHeaderView;
    this.tvStickyHeaderView = tvStickyHeaderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params; the flag below attaches it.
    View root = inflater.inflate(R.layout.layout_sticky_header_view, parent, false);
    // A true attachToRoot with a null parent throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // tv_sticky_header_view is searched for.
      FrameLayout flStickyHeaderView = (FrameLayout) rootView;

      id = R.id.tv_sticky_header_view;
      TextView tvStickyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyHeaderView == null) {
        break missingId;
      }

      return new LayoutStickyHeaderViewBinding((FrameLayout) rootView, flStickyHeaderView,
          tvStickyHeaderView);
    }
    // Only R.id.tv_sticky_header_view can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
