/*
 * Holds the views of one item_xiaji_caleadar_order row: a ShapeImageView, a RecyclerView, an
 * ImageView and four TextViews under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the seven children in a fixed order and throws naming the first missing id.
 * Otherwise it hands them to the private constructor. The binding only holds the RecyclerView and
 * sets no adapter or layout manager on it.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemXiajiCaleadarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ShapeImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView itemXiajiCalendarOrderGoodsIvPic;

  /**
   * Found by id like the other children; anything it shows must be supplied by the caller, since
   * nothing here configures it.
   */
  @NonNull
  public final RecyclerView itemXiajiCalendarOrderGoodsRv;

  @NonNull
  public final TextView itemXiajiCalendarOrderGoodsTvDate;

  @NonNull
  public final TextView itemXiajiCalendarOrderGoodsTvTitle;

  @NonNull
  public final ImageView itemXiajiCalendarOrderIvAgain;

  @NonNull
  public final TextView itemXiajiCalendarOrderTvCount;

  @NonNull
  public final TextView itemXiajiCalendarOrderTvMoney;

  /**
   * Private, so every instance comes from bind with seven views already checked for null.
   */
  private ItemXiajiCaleadarOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView itemXiajiCalendarOrderGoodsIvPic,
      @NonNull RecyclerView itemXiajiCalendarOrderGoodsRv,
      @NonNull TextView itemXiajiCalendarOrderGoodsTvDate,
      @NonNull TextView itemXiajiCalendarOrderGoodsTvTitle,
      @NonNull ImageView itemXiajiCalendarOrderIvAgain,
      @NonNull TextView itemXiajiCalendarOrderTvCount,
      @NonNull TextView itemXiajiCalendarOrderTvMoney) {
    this.rootView = rootView;
    this.itemXiajiCalendarOrderGoodsIvPic = itemXiajiCalendarOrderGoodsIvPic;
    this.itemXiajiCalendarOrderGoodsRv = itemXiajiCalendarOrderGoodsRv;
    this.itemXiajiCalendarOrderGoodsTvDate = itemXiajiCalendarOrderGoodsTvDate;
    this.itemXiajiCalendarOrderGoodsTvTitle = itemXiajiCalendarOrderGoodsTvTitle;
    this.itemXiajiCalendarOrderIvAgain = itemXiajiCalendarOrderIvAgain;
    this.itemXiajiCalendarOrderTvCount = itemXiajiCalendarOrderTvCount;
    this.itemXiajiCalendarOrderTvMoney = itemXiajiCalendarOrderTvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast in bind makes this a LinearLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ItemXiajiCaleadarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiajiCaleadarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name and the ids below are used exactly as spelled; any change in the layout must
    // keep them matching or bind throws.
    View root = inflater.inflate(R.layout.item_xiaji_caleadar_order, parent, false);
    // Attaching is done by hand after an unattached inflate, and needs a non-null parent when
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiajiCaleadarOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is pic, recycler, date, title, again image, count, money; if only tv_count is missing,
    // the first five lookups succeed and the error names item_xiaji_calendar_order_tv_count, so
    // tv_money is never checked.
    missingId: {
      id = R.id.item_xiaji_calendar_order_goods_iv_pic;
      ShapeImageView itemXiajiCalendarOrderGoodsIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsIvPic == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_goods_rv;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // the missing-view exception.
      RecyclerView itemXiajiCalendarOrderGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsRv == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_goods_tv_date;
      TextView itemXiajiCalendarOrderGoodsTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsTvDate == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_goods_tv_title;
      TextView itemXiajiCalendarOrderGoodsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderGoodsTvTitle == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_iv_again;
      ImageView itemXiajiCalendarOrderIvAgain = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderIvAgain == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_tv_count;
      TextView itemXiajiCalendarOrderTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderTvCount == null) {
        break missingId;
      }

      id = R.id.item_xiaji_calendar_order_tv_money;
      TextView itemXiajiCalendarOrderTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiCalendarOrderTvMoney == null) {
        break missingId;
      }

      // The root cast is the last check; a non-LinearLayout root throws ClassCastException only
      // after all seven children are found.
      return new ItemXiajiCaleadarOrderBinding((LinearLayout) rootView,
          itemXiajiCalendarOrderGoodsIvPic, itemXiajiCalendarOrderGoodsRv,
          itemXiajiCalendarOrderGoodsTvDate, itemXiajiCalendarOrderGoodsTvTitle,
          itemXiajiCalendarOrderIvAgain, itemXiajiCalendarOrderTvCount,
          itemXiajiCalendarOrderTvMoney);
    }
    // Turns the id saved at the break into its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
