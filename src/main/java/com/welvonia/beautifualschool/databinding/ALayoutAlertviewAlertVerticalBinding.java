/*
 * Binds the a_layout_alertview_alert_vertical layout, whose root is a ListView exposed both
 * through getRoot and as alertButtonListView. bind makes no id lookups, so it fails only on a null
 * root or a root of another type.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ALayoutAlertviewAlertVerticalBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView alertButtonListView;

  private ALayoutAlertviewAlertVerticalBinding(@NonNull ListView rootView,
      @NonNull ListView alertButtonListView) {
    this.rootView = rootView;
    this.alertButtonListView = alertButtonListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ALayoutAlertviewAlertVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALayoutAlertviewAlertVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_layout_alertview_alert_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALayoutAlertviewAlertVerticalBinding bind(@NonNull View rootView) {
    // Casting null to ListView would succeed, so this check is what stops a binding from holding
    // null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ListView; this is the only type check bind
    // makes.
    ListView alertButtonListView = (ListView) rootView;

    return new ALayoutAlertviewAlertVerticalBinding((ListView) rootView, alertButtonListView);
  }
}
