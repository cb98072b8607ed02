/*
 * Wraps the item_xiaji_calendar_day_order_goods layout: a LinearLayout root holding one
 * ShapeImageView and three TextViews. Both inflate overloads end in bind, and bind is the only
 * place where children are looked up and checked. Because of that, a binding object exists only
 * after every required child has been found. Callers fill the row through the public fields and
 * place the view with getRoot.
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

public final class ItemXiajiCalendarDayOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView itemXiajiCalendarOrderGoodsIvPic;

  @NonNull
  public final TextView itemXiajiCalendarOrderGoodsTvNowPrice;

  @NonNull
  public final TextView itemXiajiCalendarOrderGoodsTvOriginalPrice;

  @NonNull
  public final TextView itemXiajiCalendarOrderGoodsTvTitle;

  private ItemXiajiCalendarDayOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView itemXiajiCalendarOrderGoodsIvPic,
      @NonNull TextView itemXiajiCalendarOrderGoodsTvNowPrice,
      @NonNull TextView itemXiajiCalendarOrderGoodsTvOriginalPrice,
      @NonNull TextView itemXiajiCalendarOrderGoodsTvTitle) {
    this.rootView = rootView;
    this.itemXiajiCalendarOrderGoodsIvPic = itemXiajiCalendarOrderGoodsIvPic;
    this.itemXiajiCalendarOrderGoodsTvNowPrice = itemXiajiCalendarOrderGoodsTvNowPrice;
    this.itemXiajiCalendarOrderGoodsTvOriginalPrice = itemXiajiCalendarOrderGoodsTvOriginalPrice;
    this.itemXiajiCalendarOrderGoodsTvTitle = itemXiajiCalendarOrderGoodsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so the inflater creates no LayoutParams from the root's own layout
   * attributes. The root has none until it is added to a container.
   */
  @NonNull
  public static ItemXiajiCalendarDayOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate, but attachToRoot is false. The inflater can then build
   * LayoutParams that match the parent's type, and the attach happens in the explicit addView
   * below. With attachToRoot true, inflate would return the parent, and bind would search the
   * wrong view.
   */
  @NonNull
  public static ItemXiajiCalendarDayOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiaji_calendar_day_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves views inflated elsewhere, such as a recycled item. The lookups search below
   * rootView, so the root itself cannot stand in for a required id.
   */
  @NonNull
  public static ItemXiajiCalendarDayOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.item_xiaji_calendar_order_goods_iv_pic;
      ShapeImageView itemXiajiCalendarOrderGoodsIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsIvPic == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_goods_tv_now_price;
      TextView itemXiajiCalendarOrderGoodsTvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsTvNowPrice == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_goods_tv_original_price;
      TextView itemXiajiCalendarOrderGoodsTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_goods_tv_title;
      TextView itemXiajiCalendarOrderGoodsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsTvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemXiajiCalendarDayOrderGoodsBinding((LinearLayout) rootView,
          itemXiajiCalendarOrderGoodsIvPic, itemXiajiCalendarOrderGoodsTvNowPrice,
          itemXiajiCalendarOrderGoodsTvOriginalPrice, itemXiajiCalendarOrderGoodsTvTitle);
    }
    // After the break, id still holds the id that failed. Because the checks run in a fixed order,
    // that is the first missing child. For example, if both price views are absent, now_price is
    // checked first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
