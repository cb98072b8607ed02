/*
 * Binds the item_car2 layout, a LinearLayout root with ten typed children: a CartAddWidget, a
 * ShapeImageView, an ImageView, a FrameLayout, four TextViews and two SuperTextViews. Callers get
 * a binding only from inflate or bind. inflate builds the tree and hands its root to bind, which
 * resolves each child by id in a fixed order. bind either returns an instance holding all of them
 * or throws for the first one that is absent. Every field is final and is set from a non-null
 * lookup, so callers can use them without null checks.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.storedetail.view.CartAddWidget;

public final class ItemCar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CartAddWidget carAddwidget;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivProductTag;

  @NonNull
  public final FrameLayout layoutPic;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final SuperTextView tvProductDiscount;

  @NonNull
  public final SuperTextView tvProductDiscountLimit;

  private ItemCar2Binding(@NonNull LinearLayout rootView,
      @NonNull CartAddWidget carAddwidget, @NonNull ShapeImageView img,
      @NonNull ImageView ivProductTag, @NonNull FrameLayout layoutPic,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvLabels,
      @NonNull TextView tvOldPrice, @NonNull SuperTextView tvProductDiscount,
      @NonNull SuperTextView tvProductDiscountLimit) {
    this.rootView = rootView;
    this.carAddwidget = carAddwidget;
    this.img = img;
    this.ivProductTag = ivProductTag;
    this.layoutPic = layoutPic;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLabels = tvLabels;
    this.tvOldPrice = tvOldPrice;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductDiscountLimit = tvProductDiscountLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root stays detached unless the branch below adds
    // it.
    View root = inflater.inflate(R.layout.item_car2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCar2Binding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run top to bottom, and each one assigns id before searching, so when one
    // returns null the break leaves id naming that view. For example, if tv_labels is absent, the
    // six lookups before it succeed, the seventh breaks, and the message names tv_labels.
    missingId: {
      id = R.id.car_addwidget;
      // The custom CartAddWidget is found the same way as the framework views, and no further
      // setup is done for it here.
      CartAddWidget carAddwidget = ViewBindings.findChildViewById(rootView, id);
      if (carAddwidget == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is cast to the declared type, so a view under R.id.img that is not a
      // ShapeImageView fails with a ClassCastException rather than breaking out as missing.
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_product_tag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      FrameLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      // Both discount views must be SuperTextViews from the imported library; a plain TextView
      // under these ids would fail at the cast.
      SuperTextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_limit;
      SuperTextView tvProductDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountLimit == null) {
        break missingId;
      }

      // This line is only reached when all ten lookups succeeded. The root cast still fails for a
      // root that is not a LinearLayout.
      return new ItemCar2Binding((LinearLayout) rootView, carAddwidget, img, ivProductTag,
          layoutPic, tvGoodsName, tvGoodsPrice, tvLabels, tvOldPrice, tvProductDiscount,
          tvProductDiscountLimit);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
