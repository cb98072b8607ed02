/*
 * Binds the item_home_product layout, whose root is a RelativeLayout, by keeping typed references
 * to its required child views. Either inflate overload inflates that layout, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up each child by id under the root in a
 * fixed order, and only when every lookup finds a view does it call the private constructor, so a
 * finished binding has no null fields. The first absent id ends the lookups and is reported
 * through a NullPointerException naming that id. The fields are final and set once.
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
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances can only be made through bind, which is what makes the non-null annotations on every
 * field hold.
 */
public final class ItemHomeProductBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind searched under and that getRoot returns. It is not one of the
   * looked-up children, so no field other than this one refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flCoupons;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivBottomLabel;

  @NonNull
  public final ImageView ivSelfDeliverFlag;

  /**
   * Typed as TextView, not ImageView, despite the iv prefix. bind assigns the lookup result to a
   * TextView, so the view with this id in the layout must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivTopHornFlagReward;

  @NonNull
  public final ImageView ivTopLabel;

  @NonNull
  public final LinearLayout layoutBusinessTime;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutReserveTime;

  @NonNull
  public final LinearLayout layoutShopSloganContent;

  @NonNull
  public final LinearLayout llShopDiscountTag;

  @NonNull
  public final LinearLayout llView;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager, so the
   * caller must supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView rvProductDiscount;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvBusinessTime;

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
  public final SuperTextView tvShopSlogan;

  @NonNull
  public final SuperTextView tvShopSlogan2;

  @NonNull
  public final SuperTextView tvShopSlogan3;

  @NonNull
  public final TextView tvStartAmount;

  @NonNull
  public final TextView tvTagDineIn;

  @NonNull
  public final TextView tvTagDineOut;

  @NonNull
  public final TextView tvTagOpenKitchen;

  @NonNull
  public final TextView tvUseCoupons;

  @NonNull
  public final TextView tvUseCouponsLimit;

  /**
   * Private and called only from bind after all lookups succeed; it stores the references as
   * given, without checking them.
   */
  private ItemHomeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flCoupons, @NonNull ShapeImageView img,
      @NonNull ImageView ivBottomLabel, @NonNull ImageView ivSelfDeliverFlag,
      @NonNull TextView ivTopHornFlagReward, @NonNull ImageView ivTopLabel,
      @NonNull LinearLayout layoutBusinessTime, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutReserveTime, @NonNull LinearLayout layoutShopSloganContent,
      @NonNull LinearLayout llShopDiscountTag, @NonNull LinearLayout llView,
      @NonNull RecyclerView rvProductDiscount, @NonNull TextView tvBottomLabel,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvMinute, @NonNull TextView tvMore,
      @NonNull TextView tvMouthCount, @NonNull TextView tvName, @NonNull TextView tvRatingBar,
      @NonNull TextView tvReserveTime, @NonNull TextView tvShipTarget,
      @NonNull TextView tvShopDiscountTag, @NonNull SuperTextView tvShopSlogan,
      @NonNull SuperTextView tvShopSlogan2, @NonNull SuperTextView tvShopSlogan3,
      @NonNull TextView tvStartAmount, @NonNull TextView tvTagDineIn, @NonNull TextView tvTagDineOut,
      @NonNull TextView tvTagOpenKitchen, @NonNull TextView tvUseCoupons,
      @NonNull TextView tvUseCouponsLimit) {
    this.rootView = rootView;
    this.flCoupons = flCoupons;
    this.img = img;
    this.ivBottomLabel = ivBottomLabel;
    this.ivSelfDeliverFlag = ivSelfDeliverFlag;
    this.ivTopHornFlagReward = ivTopHornFlagReward;
    this.ivTopLabel = ivTopLabel;
    this.layoutBusinessTime = layoutBusinessTime;
    this.layoutCoupon = layoutCoupon;
    this.layoutReserveTime = layoutReserveTime;
    this.layoutShopSloganContent = layoutShopSloganContent;
    this.llShopDiscountTag = llShopDiscountTag;
    this.llView = llView;
    this.rvProductDiscount = rvProductDiscount;
    this.tvBottomLabel = tvBottomLabel;
    this.tvBusinessTime = tvBusinessTime;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
    this.tvMouthCount = tvMouthCount;
    this.tvName = tvName;
    this.tvRatingBar = tvRatingBar;
    this.tvReserveTime = tvReserveTime;
    this.tvShipTarget = tvShipTarget;
    this.tvShopDiscountTag = tvShopDiscountTag;
    this.tvShopSlogan = tvShopSlogan;
    this.tvShopSlogan2 = tvShopSlogan2;
    this.tvShopSlogan3 = tvShopSlogan3;
    this.tvStartAmount = tvStartAmount;
    this.tvTagDineIn = tvTagDineIn;
    this.tvTagDineOut = tvTagDineOut;
    this.tvTagOpenKitchen = tvTagOpenKitchen;
    this.tvUseCoupons = tvUseCoupons;
    this.tvUseCouponsLimit = tvUseCouponsLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height in the XML are not turned
    // into LayoutParams here, as there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root instead of parent;
    // the addView below then does the attaching.
    View root = inflater.inflate(R.layout.item_home_product, parent, false);
    // When true, parent must be non-null, as addView is called on it directly; with a null parent
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child id is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the labeled block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_coupons;
      // The generic lookup result is cast to TagFlowLayout on assignment, so a view of another
      // type with this id throws ClassCastException instead of reaching the null check.
      TagFlowLayout flCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flCoupons == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_bottom_label;
      ImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }

      id = R.id.iv_self_deliver_flag;
      ImageView ivSelfDeliverFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDeliverFlag == null) {
        break missingId;
      }

      id = R.id.iv_top_horn_flag_reward;
      TextView ivTopHornFlagReward = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHornFlagReward == null) {
        break missingId;
      }

      id = R.id.iv_top_label;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.layout_business_time;
      LinearLayout layoutBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessTime == null) {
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

      id = R.id.layout_shop_slogan_content;
      LinearLayout layoutShopSloganContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopSloganContent == null) {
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

      id = R.id.rv_product_discount;
      RecyclerView rvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDiscount == null) {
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

      id = R.id.tv_shop_slogan;
      SuperTextView tvShopSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSlogan == null) {
        break missingId;
      }

      // Lookups stop at the first absence: if both tv_shop_slogan2 and tv_shop_slogan3 were
      // absent, only tv_shop_slogan2 would be named, because it is checked first.
      id = R.id.tv_shop_slogan2;
      SuperTextView tvShopSlogan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSlogan2 == null) {
        break missingId;
      }

      id = R.id.tv_shop_slogan3;
      SuperTextView tvShopSlogan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSlogan3 == null) {
        break missingId;
      }

      id = R.id.tv_start_amount;
      TextView tvStartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAmount == null) {
        break missingId;
      }

      id = R.id.tv_tag_dine_in;
      TextView tvTagDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDineIn == null) {
        break missingId;
      }

      id = R.id.tv_tag_dine_out;
      TextView tvTagDineOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDineOut == null) {
        break missingId;
      }

      id = R.id.tv_tag_open_kitchen;
      TextView tvTagOpenKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOpenKitchen == null) {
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

      // Reached only after the last lookup succeeds. The root is cast to RelativeLayout only here,
      // so a root that is a different ViewGroup type passes every lookup and then fails with
      // ClassCastException.
      return new ItemHomeProductBinding((RelativeLayout) rootView, flCoupons, img, ivBottomLabel,
          ivSelfDeliverFlag, ivTopHornFlagReward, ivTopLabel, layoutBusinessTime, layoutCoupon,
          layoutReserveTime, layoutShopSloganContent, llShopDiscountTag, llView, rvProductDiscount,
          tvBottomLabel, tvBusinessTime, tvMinute, tvMore, tvMouthCount, tvName, tvRatingBar,
          tvReserveTime, tvShipTarget, tvShopDiscountTag, tvShopSlogan, tvShopSlogan2,
          tvShopSlogan3, tvStartAmount, tvTagDineIn, tvTagDineOut, tvTagOpenKitchen, tvUseCoupons,
          tvUseCouponsLimit);
    }
    // id holds the value set just before the failed lookup, so the message names that child. For
    // example, it ends in id/tv_more when tv_more is the first absent one, since getResourceName
    // gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
