/*
 * Binds the layout holding a ColorTrackTabLayout and a ViewPager to final typed fields. inflate
 * creates the layout and delegates to bind, which looks up both views by id. It returns an
 * instance only if both exist, and otherwise throws a NullPointerException naming the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.colortrackview.ColorTrackTabLayout;

public final class ActivityMyReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTrackTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTrackTabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root is inflated without layout params from any
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tab is missing, id still equals R.id.tab at the break, so the message names tab and
    // viewpager is never looked up.
    missingId: {
      id = R.id.tab;
      ColorTrackTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root itself to be a LinearLayout, or it
      // throws ClassCastException.
      return new ActivityMyReleaseBinding((LinearLayout) rootView, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
