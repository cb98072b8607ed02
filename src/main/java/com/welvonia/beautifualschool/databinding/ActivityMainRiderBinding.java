/*
 * Inflates the activity_main_rider layout and exposes a FragmentTabHost, its tab widget, two
 * FrameLayouts and two text views alongside the root LinearLayout. The inflate overloads delegate
 * to bind. bind looks up six ids in order, three of them from the platform's android.R.id set and
 * three from the app's resources. It builds the binding only when all six are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityMainRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView tvGrabCount;

  @NonNull
  public final TextView tvRunCount;

  private ActivityMainRiderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout homeContainer, @NonNull FrameLayout tabcontent, @NonNull FragmentTabHost tabhost, @NonNull TabWidget tabs, @NonNull TextView tvGrabCount, @NonNull TextView tvRunCount) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tvGrabCount = tvGrabCount;
    this.tvRunCount = tvRunCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null because it receives
    // addView.
    View root = inflater.inflate(R.layout.activity_main_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainRiderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      // These three lookups use android.R.id values, so the layout must declare its tab host, tab
      // widget and content frame with the platform ids.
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

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      // The root must be a LinearLayout; the cast throws ClassCastException for any other type.
      return new ActivityMainRiderBinding((LinearLayout) rootView, homeContainer, tabcontent, tabhost, tabs, tvGrabCount, tvRunCount);
    }
    // The resource name is resolved through the root's Resources, which can also resolve the
    // platform ids used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
