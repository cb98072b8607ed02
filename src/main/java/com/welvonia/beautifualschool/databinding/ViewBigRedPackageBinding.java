/*
 * Binds the view_big_red_package layout, holding its LinearLayout root and two ImageView children
 * in final fields. inflate builds the tree and hands its root to bind. bind finds img_chai and
 * then img_close under the root and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class ViewBigRedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChai;

  @NonNull
  public final ImageView imgClose;

  private ViewBigRedPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChai,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgChai = imgChai;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's own root; attaching, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.view_big_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigRedPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If img_chai is missing, id is R.id.img_chai at the break and img_close is not searched for;
    // if only img_close is missing, the message names img_close.
    missingId: {
      id = R.id.img_chai;
      ImageView imgChai = ViewBindings.findChildViewById(rootView, id);
      if (imgChai == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Both images were found here, and the root is cast to LinearLayout, which fails if the
      // layout's root has another type.
      return new ViewBigRedPackageBinding((LinearLayout) rootView, imgChai, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
