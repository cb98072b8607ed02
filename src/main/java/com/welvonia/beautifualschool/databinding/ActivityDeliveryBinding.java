/*
 * Binds the activity_delivery layout, resolving five views under a LinearLayout root: a
 * FrameLayout container, a FragmentTabHost with its tab content FrameLayout, and two TextViews.
 * inflate builds the tree and delegates to bind. bind looks each view up by id in a fixed order
 * and constructs the binding only once all five are present, so no public field is ever null.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * tabhost and tabcontent are found under framework ids from android.R rather than the app's R,
   * so the layout must declare them with those ids.
   */
  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TextView tvGrabCount;

  @NonNull
  public final TextView tvRunCount;

  private ActivityDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeContainer, @NonNull FrameLayout tabcontent,
      @NonNull FragmentTabHost tabhost, @NonNull TextView tvGrabCount,
      @NonNull TextView tvRunCount) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tvGrabCount = tvGrabCount;
    this.tvRunCount = tvRunCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null. The one-argument overload passes null and false and returns a root that is not
   * attached to anything.
   */
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      // Because this id comes from android.R, a missing tab content frame is reported under the
      // framework resource name.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tv_grab_count;
      TextView tvGrabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCount == null) {
        break missingId;
      }

      id = R.id.tv_run_count;
      TextView tvRunCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCount == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast fails with
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityDeliveryBinding((LinearLayout) rootView, homeContainer, tabcontent,
          tabhost, tvGrabCount, tvRunCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
