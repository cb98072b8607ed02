/*
 * Binds the fragment_rider_task layout: a LinearLayout root with an included toolbar, a material
 * TabLayout and a ViewPager. inflate builds the tree and calls bind. bind wraps
 * layout_toolbar_height in CommonLayoutToolbarHeightBinding and then finds tab_layout and
 * view_pager. It throws a NullPointerException with the first missing id's resource name when a
 * lookup fails.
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

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public final class FragmentRiderTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; the included toolbar's views are reached through it, not through fields
   * here.
   */
  @NonNull
  public final CommonLayoutToolbarHeightBinding layoutToolbarHeight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRiderTaskBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutToolbarHeightBinding layoutToolbarHeight,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutToolbarHeight = layoutToolbarHeight;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and discards its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent relies on addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rider_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiderTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_toolbar_height;
      View layoutToolbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarHeight == null) {
        break missingId;
      }
      // The include is bound first. A view missing inside it is reported from its own bind before
      // tab_layout or view_pager is looked up.
      CommonLayoutToolbarHeightBinding binding_layoutToolbarHeight = CommonLayoutToolbarHeightBinding.bind(layoutToolbarHeight);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three lookups have
      // passed.
      return new FragmentRiderTaskBinding((LinearLayout) rootView, binding_layoutToolbarHeight,
          tabLayout, viewPager);
    }
    // Example: if view_pager is missing, id holds R.id.view_pager and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
