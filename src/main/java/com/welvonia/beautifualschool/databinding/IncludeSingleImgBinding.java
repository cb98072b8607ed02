/*
 * Binds the include_single_img layout, which has a RelativeLayout root and one required ImageView
 * child. Both inflate overloads inflate the layout and hand the root to bind. bind either returns
 * an instance holding the root and that image, or throws a NullPointerException naming
 * img_single_small when it is absent.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludeSingleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSingleSmall;

  private IncludeSingleImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSingleSmall) {
    this.rootView = rootView;
    this.imgSingleSmall = imgSingleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes do not produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. Attachment follows from the flag.
    View root = inflater.inflate(R.layout.include_single_img, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSingleImgBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // With a single lookup, a break can only leave id at R.id.img_single_small.
    missingId: {
      id = R.id.img_single_small;
      ImageView imgSingleSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleSmall == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new IncludeSingleImgBinding((RelativeLayout) rootView, imgSingleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
