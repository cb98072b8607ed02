/*
 * Binds the item_nice_goods layout, a LinearLayout root with an AddWidget, a ShapeImageView and
 * five TextViews. inflate creates the tree and calls bind. bind fetches the seven children by id
 * in a fixed order and uses the private constructor only when none is missing. Fields are final
 * and non-null, and a missing child aborts with an exception naming its id.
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

public final class ItemNiceGoodsBinding implements ViewBinding {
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

  private ItemNiceGoodsBinding(@NonNull LinearLayout rootView, @NonNull AddWidget ivGoodsCount,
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
  public static ItemNiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, with attach false, so the returned view is the
    // item root. The optional add follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNiceGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Order runs iv_goods_count, iv_goods_img, iv_goods_month_sale, iv_goods_name, iv_goods_price,
    // tv_limit, tv_old_price. If only tv_limit is absent, five lookups succeed and id holds
    // R.id.tv_limit at the exit.
    missingId: {
      id = R.id.iv_goods_count;
      // The generic result is cast to AddWidget on assignment, so a view with this id but another
      // class throws ClassCastException instead of taking the missing-view path. The same holds
      // for ShapeImageView below.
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

      // All seven children were found; bind accepts only a LinearLayout root, and the cast throws
      // ClassCastException otherwise.
      return new ItemNiceGoodsBinding((LinearLayout) rootView, ivGoodsCount, ivGoodsImg,
          ivGoodsMonthSale, ivGoodsName, ivGoodsPrice, tvLimit, tvOldPrice);
    }
    // getResourceName maps the leftover id to a readable name, for example one ending in
    // id/tv_limit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
