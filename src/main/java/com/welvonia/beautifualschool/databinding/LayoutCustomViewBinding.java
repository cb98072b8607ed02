/*
 * Wraps the layout_custom_view layout: a LinearLayout root with one required ImageView. Both
 * inflate overloads end in bind. bind builds the binding only when that image child is found, and
 * otherwise throws an exception that names its id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutCustomViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  private LayoutCustomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root has no LayoutParams until the caller adds it to a
   * container.
   */
  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the return value the layout root, while the parent still shapes its
   * LayoutParams. addView runs only when attachToParent is true.
   */
  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.img_banner;
      // The search covers views below the root only, so the root itself cannot satisfy img_banner.
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new LayoutCustomViewBinding((LinearLayout) rootView, imgBanner);
    }
    // Only img_banner can be named, since it is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
