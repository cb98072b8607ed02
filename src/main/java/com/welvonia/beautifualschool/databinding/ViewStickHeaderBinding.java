/*
 * Gives typed access to the view_stick_header layout: its FrameLayout root and one TextView. Both
 * inflate overloads build the layout and pass its root to bind. bind exposes the root as
 * stickHeader, looks up tv_header, and throws with that ID's resource name if it is absent.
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

public final class ViewStickHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvHeader;

  private ViewStickHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout stickHeader,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.stickHeader = stickHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root below, so bind always receives the FrameLayout root, not the
    // parent.
    View root = inflater.inflate(R.layout.view_stick_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickHeaderBinding bind(@NonNull View rootView) {
    // stickHeader is the root itself; the cast throws ClassCastException if the layout root is not
    // a FrameLayout.
    FrameLayout stickHeader = (FrameLayout) rootView;

    // With a single required child, a plain if replaces the labeled block the other bindings use.
    int id = R.id.tv_header;
    TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      // Builds the message from the readable resource name of tv_header.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewStickHeaderBinding((FrameLayout) rootView, stickHeader, tvHeader);
  }
}
