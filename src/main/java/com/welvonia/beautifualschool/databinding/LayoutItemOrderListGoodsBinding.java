/*
 * Gives named access to the two views of the layout_item_order_list_goods layout, whose root is a
 * LinearLayout: a ShapeImageView and a TextView for the goods name. Both inflate overloads end in
 * bind, which looks up the image first and then the name. The first one absent raises a
 * NullPointerException naming its id; otherwise bind returns a binding with both fields set.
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

public final class LayoutItemOrderListGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView imgSingleSmall;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Only bind creates instances, so both fields are always views found under the root passed to
   * bind.
   */
  private LayoutItemOrderListGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView imgSingleSmall, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.imgSingleSmall = imgSingleSmall;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps attaching separate from creation: with attachToParent false the
    // caller gets a root it must add itself, and with true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_order_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderListGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // img_single_small is checked first, so when both views are absent the message names
      // img_single_small. The name lookup then never runs.
      id = R.id.img_single_small;
      ShapeImageView imgSingleSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleSmall == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // This is reached only when both views were found. The cast requires a LinearLayout root,
      // and any other root throws ClassCastException here.
      return new LayoutItemOrderListGoodsBinding((LinearLayout) rootView, imgSingleSmall,
          tvGoodsName);
    }
    // id still holds the resource of the view that was absent at the break, and its full name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
