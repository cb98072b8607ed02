/*
 * Binds the one ShapeImageView of the layout_item_licenses layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout detached, optionally add it to the given parent, and
 * pass the root to bind. bind finds R.id.image and throws a NullPointerException naming that id if
 * it is absent; otherwise it builds the binding.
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

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class LayoutItemLicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView image;

  private LayoutItemLicensesBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_licenses, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLicensesBinding bind(@NonNull View rootView) {
    ShapeImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      // With a single view there is no labelled block, and the id is named directly. The message
      // has the same form as in the other bindings, ending in the resource's full name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
    }
    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new LayoutItemLicensesBinding((LinearLayout) rootView, image);
  }
}
