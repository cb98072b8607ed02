/*
 * Gives typed fields for the item_nice_goods_new layout: the LinearLayout root, an AddWidget, a
 * ShapeImageView and five TextViews. Callers get an instance from inflate, which builds the tree
 * and passes it to bind, or from bind directly with an existing tree. bind looks up all seven
 * children by id before constructing anything. Either every field is set, or an exception names
 * the first id not found.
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
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget;

public final class ItemNiceGoodsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddWidget ivGoodsCount;

  @NonNull
  public final ShapeImageView ivGoodsImg;

  @NonNull
  public final TextView ivGoodsMonthSale;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsPrice;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOldPrice;

  private ItemNiceGoodsNewBinding(@NonNull LinearLayout rootView, @NonNull AddWidget ivGoodsCount,
      @NonNull ShapeImageView ivGoodsImg, @NonNull TextView ivGoodsMonthSale,
      @NonNull TextView ivGoodsName, @NonNull TextView ivGoodsPrice, @NonNull TextView tvLimit,
      @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.ivGoodsCount = ivGoodsCount;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsMonthSale = ivGoodsMonthSale;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPrice = ivGoodsPrice;
    this.tvLimit = tvLimit;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNiceGoodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the item root. The next step is skipped unless
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_goods_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceGoodsNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // If iv_goods_count is present and iv_goods_img is absent, the second check breaks out with id
    // set to R.id.iv_goods_img and the other five ids are never searched.
    missingId: {
      id = R.id.iv_goods_count;
      // findChildViewById yields null for an absent id, which leads to the throw; a present view
      // of another class fails the AddWidget cast instead.
      AddWidget ivGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCount == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ShapeImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_month_sale;
      TextView ivGoodsMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsMonthSale == null) {
        break missingId;
      }

      id = R.id.iv_goods_name;
      TextView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_price;
      TextView ivGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views; a root that is not a LinearLayout makes
      // this cast throw.
      return new ItemNiceGoodsNewBinding((LinearLayout) rootView, ivGoodsCount, ivGoodsImg,
          ivGoodsMonthSale, ivGoodsName, ivGoodsPrice, tvLimit, tvOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
