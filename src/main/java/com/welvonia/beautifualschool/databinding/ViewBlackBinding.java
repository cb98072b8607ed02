/*
 * Binds the view_black layout, whose root view is itself the only bound view: rootView and
 * blackview refer to the same object. bind does no child lookups, so the only way it fails is a
 * null root.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ViewBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View blackview;

  private ViewBlackBinding(@NonNull View rootView, @NonNull View blackview) {
    this.rootView = rootView;
    this.blackview = blackview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlackBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // blackview is the root itself rather than a child, so no id search or missing-view error can
    // happen here.
    View blackview = rootView;

    return new ViewBlackBinding(rootView, blackview);
  }
}
