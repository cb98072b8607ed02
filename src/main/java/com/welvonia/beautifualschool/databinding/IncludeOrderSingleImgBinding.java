/*
 * Binds the include_order_single_img layout to its RelativeLayout root and one ShapeImageView,
 * img_single_small. This is the same id and structure as the img2 binding, but over a different
 * layout resource. Instances come from inflate or bind, and bind fails before constructing
 * anything if the image is missing.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class IncludeOrderSingleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView imgSingleSmall;

  private IncludeOrderSingleImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView imgSingleSmall) {
    this.rootView = rootView;
    this.imgSingleSmall = imgSingleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.include_order_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderSingleImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.

    int id;
    missingId: {
      id = R.id.img_single_small;
      ShapeImageView imgSingleSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleSmall == null) {
        break missingId;
      }

      return new IncludeOrderSingleImgBinding((RelativeLayout) rootView, imgSingleSmall);
    }
    // Reached only when img_single_small was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
