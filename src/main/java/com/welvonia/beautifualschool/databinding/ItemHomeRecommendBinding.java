/*
 * Binds the item_home_recommend layout: a LinearLayout root holding a ShapeImageView and one
 * TextView. inflate loads R.layout.item_home_recommend and hands the root to bind, which finds the
 * image and then the text view. The holder is built only when both are found; otherwise bind
 * throws with the name of the missing id.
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

public final class ItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final TextView tvRecommendName;

  private ItemHomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull TextView tvRecommendName) {
    this.rootView = rootView;
    this.img = img;
    this.tvRecommendName = tvRecommendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind works on the item root; a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, so a layout missing both views reports only img.
    missingId: {
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_recommend_name;
      TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's root is of another type.
      return new ItemHomeRecommendBinding((LinearLayout) rootView, img, tvRecommendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
