/*
 * Binds the goods pop item layout, a LinearLayout root holding an image and a name text. inflate
 * creates the tree from R.layout.layout_item_shelves_goods_pop and passes it to bind. bind
 * requires both children and throws a NullPointerException naming whichever id it finds missing
 * first.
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

public final class LayoutItemShelvesGoodsPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's ShapeImageView, since bind casts the view found under R.id.img to that type.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final TextView tvGoodsName;

  private LayoutItemShelvesGoodsPopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView img, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.img = img;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShelvesGoodsPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShelvesGoodsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it. parent must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_shelves_goods_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShelvesGoodsPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      // Searches only beneath rootView, never rootView itself.
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutItemShelvesGoodsPopBinding((LinearLayout) rootView, img, tvGoodsName);
    }
    // If img is missing, id is R.id.img and tv_goods_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
