/*
 * Holds typed references to the views of the include_order_detail_info layout, so callers can read
 * order detail widgets without their own findViewById calls. An instance is built either through
 * inflate, which inflates the layout and hands its root to bind, or through bind directly for a
 * root that already exists. bind looks up each required view in a fixed order and fails on the
 * first one that is missing. Only after every lookup succeeds does it call the private
 * constructor, so an instance never holds a null field. All fields are final and set once, and the
 * class keeps no other state.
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
 * Implements ViewBinding so generic code can get the inflated root through getRoot(). Instances
 * come only from bind, since the constructor is private.
 */
public final class IncludeOrderDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot(), which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsTotal;

  /**
   * This is a nested binding for an included layout, not a plain view. Views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final IncludeTakerViewDetailBinding includeTakerViewDetail;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final LinearLayout layoutCustomFee;

  @NonNull
  public final LinearLayout llGoodsTotal;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than searching for a
   * child. Changes made through either reference affect the same view.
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
  public final TextView tvStoreName;

  @NonNull
  public final ImageView tvStorePhone;

  private IncludeOrderDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodsTotal, @NonNull IncludeTakerViewDetailBinding includeTakerViewDetail,
      @NonNull ImageView ivDelivery, @NonNull LinearLayout layoutCustomFee,
      @NonNull LinearLayout llGoodsTotal, @NonNull LinearLayout llOrderDetail,
      @NonNull LinearLayout llStoreName, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull LinearLayout relSelectCoupons, @NonNull RecyclerView rvGoods,
      @NonNull SuperTextView tv1, @NonNull SuperTextView tv2, @NonNull SuperTextView tv3,
      @NonNull SuperTextView tv4, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDistributionFee, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvHadDiscount,
      @NonNull TextView tvOverDistanceDeliveryFee, @NonNull TextView tvOverMoneyDeliveryFee,
      @NonNull TextView tvOverWeightDeliveryFee, @NonNull TextView tvPackingFee,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPs, @NonNull TextView tvStoreName,
      @NonNull ImageView tvStorePhone) {
    this.rootView = rootView;
    this.imgGoodsTotal = imgGoodsTotal;
    this.includeTakerViewDetail = includeTakerViewDetail;
    this.ivDelivery = ivDelivery;
    this.layoutCustomFee = layoutCustomFee;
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
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
  }

  /**
   * Returns the root that was passed to bind, typed as LinearLayout. This is the view a caller
   * attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from the XML are
   * therefore not resolved against any container until the caller adds it.
   */
  @NonNull
  public static IncludeOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the inflater can build
    // layout parameters that match that parent's type. Attaching is done separately below so that
    // the method returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.include_order_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up one id at a time in the order listed, and the first id not found is the one named in
   * the thrown error, even if later ones are also missing. For example, if rel_2 and tv_ps are
   * both absent, id still holds R.id.rel_2 when the block breaks, so the message names rel_2.
   */
  @NonNull
  public static IncludeOrderDetailInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The labelled block lets each failed lookup exit to the shared error code with a single break
    // instead of a separate throw per view. The success path leaves only through the return inside
    // it.
    missingId: {
      id = R.id.img_goods_total;
      ImageView imgGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsTotal == null) {
        break missingId;
      }

      // The include is first found as a plain View, since only its presence is checked at this
      // step. It gets its type from the nested bind call below.
      id = R.id.include_taker_view_detail;
      View includeTakerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeTakerViewDetail == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding object, which becomes the
      // includeTakerViewDetail field.
      IncludeTakerViewDetailBinding binding_includeTakerViewDetail = IncludeTakerViewDetailBinding.bind(includeTakerViewDetail);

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

      id = R.id.ll_goods_total;
      LinearLayout llGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTotal == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself fills this slot. The
      // cast throws ClassCastException if the root is not a LinearLayout.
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

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      ImageView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is cast to LinearLayout again for
      // rootView, so rootView and llOrderDetail end up as the same object.
      return new IncludeOrderDetailInfoBinding((LinearLayout) rootView, imgGoodsTotal,
          binding_includeTakerViewDetail, ivDelivery, layoutCustomFee, llGoodsTotal, llOrderDetail,
          llStoreName, rel1, rel2, rel3, rel4, relSelectCoupons, rvGoods, tv1, tv2, tv3, tv4,
          tvDiscount, tvDiscountMoney, tvDistributionFee, tvGoodsAmount, tvGoodsTotal, tvHadDiscount,
          tvOverDistanceDeliveryFee, tvOverMoneyDeliveryFee, tvOverWeightDeliveryFee, tvPackingFee,
          tvPaidAmount, tvPs, tvStoreName, tvStorePhone);
    }
    // Turns the numeric id that caused the break into its resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // as a null return. Callers therefore never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
