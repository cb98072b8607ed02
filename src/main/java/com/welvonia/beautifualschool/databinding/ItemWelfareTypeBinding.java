/*
 * Wraps an inflated item_welfare_type layout, keeping its LinearLayout root, one ShapeImageView
 * and one TextView so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds the two children and only then builds the object through the private
 * constructor.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemWelfareTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivTypePic;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemWelfareTypeBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView ivTypePic,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypePic = ivTypePic;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters and attaching is done by hand below; a null parent with attachToParent true fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_welfare_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_type_pic;
      ShapeImageView ivTypePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTypePic == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemWelfareTypeBinding((LinearLayout) rootView, ivTypePic, tvTypeName);
    }
    // id still holds the lookup that failed, and getResourceName turns that int into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
