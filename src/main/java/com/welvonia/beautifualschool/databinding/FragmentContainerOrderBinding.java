/*
 * Gives typed access to the order container layout: a LinearLayout root with a RelativeLayout, a
 * RadioGroup and two RadioButtons. Callers either inflate through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which checks that all four child ids
 * resolve before building the object. The constructor is private, so bind is the only place an
 * instance is made.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class FragmentContainerOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RadioButton rbTabOrder;

  @NonNull
  public final RadioButton rbTabShop;

  @NonNull
  public final RadioGroup rgTab;

  private FragmentContainerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull RadioButton rbTabOrder,
      @NonNull RadioButton rbTabShop, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.content = content;
    this.rbTabOrder = rbTabOrder;
    this.rbTabShop = rbTabShop;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_container_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content, rb_tab_order, rb_tab_shop, rg_tab and stop at the first
    // null. For example, if rb_tab_shop is absent, id is left at R.id.rb_tab_shop and the two
    // views already found are dropped.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb_tab_order;
      RadioButton rbTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbTabOrder == null) {
        break missingId;
      }

      id = R.id.rb_tab_shop;
      RadioButton rbTabShop = ViewBindings.findChildViewById(rootView, id);
      if (rbTabShop == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new FragmentContainerOrderBinding((LinearLayout) rootView, content, rbTabOrder,
          rbTabShop, rgTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
