/*
 * Gives typed access to the twenty-five child views of the item_search_result_list layout, whose
 * root is a RelativeLayout. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up every child by id in a fixed order and either returns one holder with all of them
 * or throws for the first id it cannot find. The holder only stores references; callers fill the
 * views. The nested RecyclerView rvGoods and TagFlowLayout flCoupons get no adapters here.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemSearchResultListBinding implements ViewBinding {
  /**
   * The private root, exposed only through getRoot. Unlike the children, it is not looked up by
   * id, so bind just casts the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by the fl_coupons lookup, the first in bind. The declared types here must match the
   * views in the layout. findChildViewById is generic, so a mismatch surfaces as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TagFlowLayout flCoupons;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView imgGoodsTotal;

  @NonNull
  public final ImageView ivBottomLabel;

  @NonNull
  public final ImageView ivTopLabel;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutReserveTime;

  /**
   * llGoodsTotal, imgGoodsTotal and tvGoodsTotal are separate lookups, and none is derived from
   * another. Removing any one of them from the layout makes bind fail even if the others remain.
   */
  @NonNull
  public final LinearLayout llGoodsTotal;

  @NonNull
  public final LinearLayout llShopDiscountTag;

  @NonNull
  public final LinearLayout llView;

  /**
   * Only the RecyclerView reference is bound. No adapter or layout manager is set in this class,
   * so the list shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMouthCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingBar;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvShipTarget;

  @NonNull
  public final TextView tvShopDiscountTag;

  @NonNull
  public final TextView tvStartAmount;

  @NonNull
  public final TextView tvUseCoupons;

  @NonNull
  public final TextView tvUseCouponsLimit;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * fields can therefore be read without null checks.
   */
  private ItemSearchResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flCoupons, @NonNull ShapeImageView img,
      @NonNull ImageView imgGoodsTotal, @NonNull ImageView ivBottomLabel,
      @NonNull ImageView ivTopLabel, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutReserveTime, @NonNull LinearLayout llGoodsTotal,
      @NonNull LinearLayout llShopDiscountTag, @NonNull LinearLayout llView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvBottomLabel,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvGoodsTotal, @NonNull TextView tvMinute,
      @NonNull TextView tvMore, @NonNull TextView tvMouthCount, @NonNull TextView tvName,
      @NonNull TextView tvRatingBar, @NonNull TextView tvReserveTime,
      @NonNull TextView tvShipTarget, @NonNull TextView tvShopDiscountTag,
      @NonNull TextView tvStartAmount, @NonNull TextView tvUseCoupons,
      @NonNull TextView tvUseCouponsLimit) {
    this.rootView = rootView;
    this.flCoupons = flCoupons;
    this.img = img;
    this.imgGoodsTotal = imgGoodsTotal;
    this.ivBottomLabel = ivBottomLabel;
    this.ivTopLabel = ivTopLabel;
    this.layoutCoupon = layoutCoupon;
    this.layoutReserveTime = layoutReserveTime;
    this.llGoodsTotal = llGoodsTotal;
    this.llShopDiscountTag = llShopDiscountTag;
    this.llView = llView;
    this.rvGoods = rvGoods;
    this.tvBottomLabel = tvBottomLabel;
    this.tvBusinessTime = tvBusinessTime;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
    this.tvMouthCount = tvMouthCount;
    this.tvName = tvName;
    this.tvRatingBar = tvRatingBar;
    this.tvReserveTime = tvReserveTime;
    this.tvShipTarget = tvShipTarget;
    this.tvShopDiscountTag = tvShopDiscountTag;
    this.tvStartAmount = tvStartAmount;
    this.tvUseCoupons = tvUseCoupons;
    this.tvUseCouponsLimit = tvUseCouponsLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, since
    // there is no container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the inflated root itself, which
    // bind expects. Attaching, when asked for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the return, so
    // the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup and kept after it, so at any break it names the view
      // that was not found.
      id = R.id.fl_coupons;
      TagFlowLayout flCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flCoupons == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_goods_total;
      ImageView imgGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsTotal == null) {
        break missingId;
      }

      id = R.id.iv_bottom_label;
      ImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }

      id = R.id.iv_top_label;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_reserve_time;
      LinearLayout layoutReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReserveTime == null) {
        break missingId;
      }

      id = R.id.ll_goods_total;
      LinearLayout llGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTotal == null) {
        break missingId;
      }

      id = R.id.ll_shop_discount_tag;
      LinearLayout llShopDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (llShopDiscountTag == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Lookups continue in declaration order. Example: with the first ten views present and
      // rv_goods absent, the eleventh check breaks out and the exception names rv_goods, even if
      // later views are missing too.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label;
      TextView tvBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_mouth_count;
      TextView tvMouthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMouthCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating_bar;
      TextView tvRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time;
      TextView tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tv_ship_target;
      TextView tvShipTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTarget == null) {
        break missingId;
      }

      id = R.id.tv_shop_discount_tag;
      TextView tvShopDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscountTag == null) {
        break missingId;
      }

      id = R.id.tv_start_amount;
      TextView tvStartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAmount == null) {
        break missingId;
      }

      id = R.id.tv_use_coupons;
      TextView tvUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupons == null) {
        break missingId;
      }

      id = R.id.tv_use_coupons_limit;
      TextView tvUseCouponsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponsLimit == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout, after the lookups have already run.
      return new ItemSearchResultListBinding((RelativeLayout) rootView, flCoupons, img, imgGoodsTotal, ivBottomLabel, ivTopLabel, layoutCoupon, layoutReserveTime, llGoodsTotal, llShopDiscountTag, llView, rvGoods, tvBottomLabel, tvBusinessTime, tvGoodsTotal, tvMinute, tvMore, tvMouthCount, tvName, tvRatingBar, tvReserveTime, tvShipTarget, tvShopDiscountTag, tvStartAmount, tvUseCoupons, tvUseCouponsLimit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
