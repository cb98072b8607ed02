/*
 * Binds the app-guide layout, under a RelativeLayout root, to a LinearLayout, a second
 * RelativeLayout, a SuperTextView and a ViewPager. inflate builds the tree from
 * R.layout.activity_app_guide and passes the root to bind. bind resolves the four ids in order and
 * throws NullPointerException naming the first one that is absent.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityAppGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Found by R.id.rl below the root, so it is a separate field from the private rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SuperTextView tvEnter;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAppGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull RelativeLayout rl, @NonNull SuperTextView tvEnter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linear = linear;
    this.rl = rl;
    this.tvEnter = tvEnter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // If linear and rl resolve but tv_enter does not, id holds R.id.tv_enter at the break and
    // viewPager is never looked up.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      SuperTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivityAppGuideBinding((RelativeLayout) rootView, linear, rl, tvEnter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
