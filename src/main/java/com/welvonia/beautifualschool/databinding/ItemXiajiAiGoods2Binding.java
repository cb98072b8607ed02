/*
 * Holds the views of one item_xiaji_ai_goods_2 row: two ImageViews, a ShapeImageView and three
 * TextViews under a LinearLayout root. It checks the same five child ids as
 * ItemXiajiAiGoodsBinding, plus item_xiaji_ai_goods_iv_czbt, which it checks first. So a tree
 * accepted here also holds every child id the other binding needs. inflate feeds bind, and bind
 * feeds the private constructor only when all six children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemXiajiAiGoods2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child the other goods binding does not have; its id is checked first in bind.
   */
  @NonNull
  public final ImageView itemXiajiAiGoodsIvCzbt;

  /**
   * Typed as ShapeImageView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView itemXiajiAiGoodsIvPic;

  @NonNull
  public final ImageView itemXiajiAiGoodsIvQiang;

  @NonNull
  public final TextView itemXiajiAiGoodsTvNowPrice;

  @NonNull
  public final TextView itemXiajiAiGoodsTvOriginalPrice;

  @NonNull
  public final TextView itemXiajiAiGoodsTvTitle;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ItemXiajiAiGoods2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemXiajiAiGoodsIvCzbt, @NonNull ShapeImageView itemXiajiAiGoodsIvPic,
      @NonNull ImageView itemXiajiAiGoodsIvQiang, @NonNull TextView itemXiajiAiGoodsTvNowPrice,
      @NonNull TextView itemXiajiAiGoodsTvOriginalPrice, @NonNull TextView itemXiajiAiGoodsTvTitle) {
    this.rootView = rootView;
    this.itemXiajiAiGoodsIvCzbt = itemXiajiAiGoodsIvCzbt;
    this.itemXiajiAiGoodsIvPic = itemXiajiAiGoodsIvPic;
    this.itemXiajiAiGoodsIvQiang = itemXiajiAiGoodsIvQiang;
    this.itemXiajiAiGoodsTvNowPrice = itemXiajiAiGoodsTvNowPrice;
    this.itemXiajiAiGoodsTvOriginalPrice = itemXiajiAiGoodsTvOriginalPrice;
    this.itemXiajiAiGoodsTvTitle = itemXiajiAiGoodsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast in bind guarantees this root is a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemXiajiAiGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiajiAiGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens below, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_xiaji_ai_goods_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiajiAiGoods2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run czbt, pic, qiang, now price, original price, title; with czbt and title both
    // missing, the error names item_xiaji_ai_goods_iv_czbt.
    missingId: {
      id = R.id.item_xiaji_ai_goods_iv_czbt;
      ImageView itemXiajiAiGoodsIvCzbt = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsIvCzbt == null) {
        break missingId;
      }

      id = R.id.item_xiaji_ai_goods_iv_pic;
      ShapeImageView itemXiajiAiGoodsIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsIvPic == null) {
        break missingId;
      }

      id = R.id.item_xiaji_ai_goods_iv_qiang;
      ImageView itemXiajiAiGoodsIvQiang = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsIvQiang == null) {
        break missingId;
      }

      id = R.id.item_xiaji_ai_goods_tv_now_price;
      TextView itemXiajiAiGoodsTvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsTvNowPrice == null) {
        break missingId;
      }

      id = R.id.item_xiaji_ai_goods_tv_original_price;
      TextView itemXiajiAiGoodsTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.item_xiaji_ai_goods_tv_title;
      TextView itemXiajiAiGoodsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsTvTitle == null) {
        break missingId;
      }

      // Reached only after all six views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemXiajiAiGoods2Binding((LinearLayout) rootView, itemXiajiAiGoodsIvCzbt,
          itemXiajiAiGoodsIvPic, itemXiajiAiGoodsIvQiang, itemXiajiAiGoodsTvNowPrice,
          itemXiajiAiGoodsTvOriginalPrice, itemXiajiAiGoodsTvTitle);
    }
    // Converts the id left in id at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
