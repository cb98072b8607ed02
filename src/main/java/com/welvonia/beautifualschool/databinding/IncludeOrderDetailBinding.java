/*
 * Wraps one inflated order-detail layout whose root is a LinearLayout, keeping a final reference
 * to the root and to 33 views found inside it by resource ID. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind; both paths end
 * in bind, which runs every lookup in a fixed order and hands the results to the private
 * constructor. If any lookup finds nothing, no object is built and bind throws, naming the first
 * missing view. A built object holds no state beyond these view references and only hands them
 * out.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

/**
 * A view binding class for the layout named "include_order_detail".
 * This class provides a type-safe way to access each view in the layout XML.
 */
public final class IncludeOrderDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; the same object is also stored in
   * llOrderDetail, so getRoot and that field return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icStoreArrow;

  @NonNull
  public final ImageView imgGoodsTotal;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final LinearLayout layoutCustomFee;

  @NonNull
  public final LinearLayout layoutShopManjian;

  @NonNull
  public final LinearLayout llGoodsTotal;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so changing its children changes
   * the root's children.
   */
  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final LinearLayout relSelectCoupons;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SuperTextView tv1;

  @NonNull
  public final SuperTextView tv2;

  @NonNull
  public final SuperTextView tv3;

  @NonNull
  public final SuperTextView tv4;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDistributionFee;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvHadDiscount;

  @NonNull
  public final TextView tvOverDistanceDeliveryFee;

  @NonNull
  public final TextView tvOverMoneyDeliveryFee;

  @NonNull
  public final TextView tvOverWeightDeliveryFee;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvShopManjianDesc;

  @NonNull
  public final TextView tvShopManjianFace1;

  @NonNull
  public final TextView tvShopManjianFace2;

  @NonNull
  public final TextView tvStoreName;

  private IncludeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icStoreArrow,
      @NonNull ImageView imgGoodsTotal, @NonNull ImageView ivDelivery,
      @NonNull LinearLayout layoutCustomFee,
      @NonNull LinearLayout layoutShopManjian,
      @NonNull LinearLayout llGoodsTotal, @NonNull LinearLayout llOrderDetail,
      @NonNull LinearLayout llStoreName, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull LinearLayout relSelectCoupons,
      @NonNull RecyclerView rvGoods,
      @NonNull SuperTextView tv1, @NonNull SuperTextView tv2, @NonNull SuperTextView tv3,
      @NonNull SuperTextView tv4, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvDistributionFee,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvGoodsTotal,
      @NonNull TextView tvHadDiscount, @NonNull TextView tvOverDistanceDeliveryFee,
      @NonNull TextView tvOverMoneyDeliveryFee, @NonNull TextView tvOverWeightDeliveryFee,
      @NonNull TextView tvPackingFee, @NonNull TextView tvPaidAmount, @NonNull TextView tvPs,
      @NonNull TextView tvShopManjianDesc, @NonNull TextView tvShopManjianFace1,
      @NonNull TextView tvShopManjianFace2, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.icStoreArrow = icStoreArrow;
    this.imgGoodsTotal = imgGoodsTotal;
    this.ivDelivery = ivDelivery;
    this.layoutCustomFee = layoutCustomFee;
    this.layoutShopManjian = layoutShopManjian;
    this.llGoodsTotal = llGoodsTotal;
    this.llOrderDetail = llOrderDetail;
    this.llStoreName = llStoreName;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.relSelectCoupons = relSelectCoupons;
    this.rvGoods = rvGoods;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDistributionFee = tvDistributionFee;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvHadDiscount = tvHadDiscount;
    this.tvOverDistanceDeliveryFee = tvOverDistanceDeliveryFee;
    this.tvOverMoneyDeliveryFee = tvOverMoneyDeliveryFee;
    this.tvOverWeightDeliveryFee = tvOverWeightDeliveryFee;
    this.tvPackingFee = tvPackingFee;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPs = tvPs;
    this.tvShopManjianDesc = tvShopManjianDesc;
    this.tvShopManjianFace1 = tvShopManjianFace1;
    this.tvShopManjianFace2 = tvShopManjianFace2;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without a parent's layout parameters and left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is only honoured when parent is non-null: passing true with a null parent
   * reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the layout root to cast and search.
    // Passing parent still lets it supply layout parameters for the root.
    View root = inflater.inflate(R.layout.include_order_detail, parent, false);
    // Attaching by hand after inflation keeps the returned root the layout's own view whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for each required ID in a fixed order and stops at the first one
   * that returns null. A view with the right ID but a different class would fail inside the
   * generic lookup's cast rather than through the missing-ID path.
   */
  @NonNull
  public static IncludeOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has exactly two exits: the return at its end when all lookups succeed, or
    // a break on the first null, after which control falls through to the throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // the message built after the block depends on this order.
      id = R.id.ic_store_arrow;
      ImageView icStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (icStoreArrow == null) {
        break missingId;
      }

      id = R.id.img_goods_total;
      ImageView imgGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsTotal == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.layout_custom_fee;
      LinearLayout layoutCustomFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomFee == null) {
        break missingId;
      }

      id = R.id.layout_shop_manjian;
      LinearLayout layoutShopManjian = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopManjian == null) {
        break missingId;
      }

      id = R.id.ll_goods_total;
      LinearLayout llGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTotal == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for; a root that is not a LinearLayout
      // throws ClassCastException here, before any later lookup runs.
      LinearLayout llOrderDetail = (LinearLayout) rootView;

      id = R.id.ll_store_name;
      LinearLayout llStoreName = ViewBindings.findChildViewById(rootView, id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_select_coupons;
      LinearLayout relSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (relSelectCoupons == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_1;
      SuperTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      SuperTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      SuperTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      SuperTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_distribution_fee;
      TextView tvDistributionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionFee == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_had_discount;
      TextView tvHadDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvHadDiscount == null) {
        break missingId;
      }

      id = R.id.tv_overDistanceDeliveryFee;
      TextView tvOverDistanceDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDistanceDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_overMoneyDeliveryFee;
      TextView tvOverMoneyDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverMoneyDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_overWeightDeliveryFee;
      TextView tvOverWeightDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverWeightDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_shop_manjian_desc;
      TextView tvShopManjianDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShopManjianDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_manjian_face1;
      TextView tvShopManjianFace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopManjianFace1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_manjian_face2;
      TextView tvShopManjianFace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopManjianFace2 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All locals are non-null at this point because every null branch has already left the
      // block. The argument order must match the constructor's parameter order exactly, since
      // several neighbouring parameters share a type and a swap would still compile.
      return new IncludeOrderDetailBinding((LinearLayout) rootView, icStoreArrow,
          imgGoodsTotal, ivDelivery, layoutCustomFee, layoutShopManjian,
          llGoodsTotal, llOrderDetail, llStoreName, rel1,
          rel2, rel3, rel4, relSelectCoupons, rvGoods, tv1, tv2, tv3,
          tv4, tvDiscount, tvDiscountMoney, tvDistributionFee, tvGoodsAmount,
          tvGoodsTotal, tvHadDiscount, tvOverDistanceDeliveryFee, tvOverMoneyDeliveryFee,
          tvOverWeightDeliveryFee, tvPackingFee, tvPaidAmount, tvPs, tvShopManjianDesc,
          tvShopManjianFace1, tvShopManjianFace2, tvStoreName);
    }
    // Turns the failed numeric ID into its resource name for the message. For example, if every
    // view up to tv_paid_amount is found but tv_ps is not, id holds R.id.tv_ps and the name ends
    // in id/tv_ps.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time rather
    // than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
