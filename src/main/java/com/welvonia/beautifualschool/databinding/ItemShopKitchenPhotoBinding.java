/*
 * Gives typed access to the three child views of the item_shop_kitchen_photo layout, whose root is
 * a RelativeLayout. The inflate methods build the view tree and pass its root to bind. bind checks
 * each id in turn and throws on the first one not found. The resulting fields are plain references
 * into that tree, which getRoot returns.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

/**
 * Unlike the LinearLayout rows, this binding's root is a RelativeLayout, so getRoot and the cast
 * in bind use that type.
 */
public final class ItemShopKitchenPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  /**
   * The name starts with tv, but the field is an ImageView and carries no text API.
   */
  @NonNull
  public final ImageView tvPlay;

  private ItemShopKitchenPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView ivPhoto, @NonNull TextView tvDesc, @NonNull ImageView tvPlay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopKitchenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopKitchenPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives back the row even when a parent is supplied; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_shop_kitchen_photo, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopKitchenPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Leaving this block with break skips the return and reaches the error code, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.iv_photo;
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_play;
      // Assigned as an ImageView, so an element with id tv_play of another class fails with a
      // ClassCastException and not with the missing-view error.
      ImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type makes the cast
      // fail.
      return new ItemShopKitchenPhotoBinding((RelativeLayout) rootView, ivPhoto, tvDesc, tvPlay);
    }
    // The resource name, such as ...:id/tv_desc, makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
