/*
 * Holds the views of one item_xiaji_ai_goods row: a ShapeImageView, an ImageView and three
 * TextViews under a LinearLayout root. inflate hands the new tree to bind, which looks the five
 * children up in a fixed order, throws on the first missing one and otherwise calls the private
 * constructor. The ids match five of the six used by ItemXiajiAiGoods2Binding, and no
 * item_xiaji_ai_goods_iv_czbt view is looked up.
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

public final class ItemXiajiAiGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first child checked by bind, typed as ShapeImageView, so the view under its id must be
   * that class.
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
   * Private; instances exist only after bind has found every child.
   */
  private ItemXiajiAiGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView itemXiajiAiGoodsIvPic,
      @NonNull ImageView itemXiajiAiGoodsIvQiang, @NonNull TextView itemXiajiAiGoodsTvNowPrice,
      @NonNull TextView itemXiajiAiGoodsTvOriginalPrice, @NonNull TextView itemXiajiAiGoodsTvTitle) {
    this.rootView = rootView;
    this.itemXiajiAiGoodsIvPic = itemXiajiAiGoodsIvPic;
    this.itemXiajiAiGoodsIvQiang = itemXiajiAiGoodsIvQiang;
    this.itemXiajiAiGoodsTvNowPrice = itemXiajiAiGoodsTvNowPrice;
    this.itemXiajiAiGoodsTvOriginalPrice = itemXiajiAiGoodsTvOriginalPrice;
    this.itemXiajiAiGoodsTvTitle = itemXiajiAiGoodsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ItemXiajiAiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiajiAiGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_xiaji_ai_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiajiAiGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On the first null lookup the break leaves id on that lookup; for example, a missing qiang
    // image stops the checks before the three TextViews.
    missingId: {
      id = R.id.item_xiaji_ai_goods_iv_pic;
      ShapeImageView itemXiajiAiGoodsIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiAiGoodsIvPic == null) {
        break missingId;
      }

      id = R.id.item_xiaji_ai_goods_iv_qiang;
      // A view with this id of another class than ImageView throws ClassCastException at this
      // assignment.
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

      // The cast to LinearLayout runs only once all five children exist.
      return new ItemXiajiAiGoodsBinding((LinearLayout) rootView, itemXiajiAiGoodsIvPic,
          itemXiajiAiGoodsIvQiang, itemXiajiAiGoodsTvNowPrice, itemXiajiAiGoodsTvOriginalPrice,
          itemXiajiAiGoodsTvTitle);
    }
    // getResourceName gives the full resource name of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
