/*
 * Holds typed references to the views of the item_coupons_list_new layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and hand its root to bind. bind resolves
 * each required child by id in a fixed sequence, and the first one it cannot find ends the search
 * with a NullPointerException that names that id. Only when every lookup succeeds does bind call
 * the private constructor, so every field of a returned holder is non-null and set once.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemCouponsListNewBinding implements ViewBinding {
  /**
   * Typed as the concrete FrameLayout so getRoot can return it without the caller casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ShapeImageView ivLogo;

  @NonNull
  public final ImageView ivSourceType;

  @NonNull
  public final ImageView ivTagCantUse;

  @NonNull
  public final LinearLayout layoutAvailableFlag;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvExpireToday;

  @NonNull
  public final TextView tvExpiredFuture;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMinUseMoney;

  @NonNull
  public final TextView tvNotAvailableRemark;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseCoupons;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseNotice;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final View viewMc;

  /**
   * Takes the root plus twenty-one children in the same order bind finds them; it adds no checks
   * of its own, so the non-null guarantee rests on bind.
   */
  private ItemCouponsListNewBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cb,
      @NonNull ShapeImageView ivLogo, @NonNull ImageView ivSourceType,
      @NonNull ImageView ivTagCantUse, @NonNull LinearLayout layoutAvailableFlag,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCouponName,
      @NonNull TextView tvExpireToday, @NonNull TextView tvExpiredFuture,
      @NonNull TextView tvFaceValue, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMinUseMoney, @NonNull TextView tvNotAvailableRemark,
      @NonNull TextView tvUnit, @NonNull TextView tvUseCoupons, @NonNull TextView tvUseDate,
      @NonNull TextView tvUseNotice, @NonNull TextView tvUsedTime, @NonNull View viewMc) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivLogo = ivLogo;
    this.ivSourceType = ivSourceType;
    this.ivTagCantUse = ivTagCantUse;
    this.layoutAvailableFlag = layoutAvailableFlag;
    this.llArrow = llArrow;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvCouponName = tvCouponName;
    this.tvExpireToday = tvExpireToday;
    this.tvExpiredFuture = tvExpiredFuture;
    this.tvFaceValue = tvFaceValue;
    this.tvMerchantName = tvMerchantName;
    this.tvMinUseMoney = tvMinUseMoney;
    this.tvNotAvailableRemark = tvNotAvailableRemark;
    this.tvUnit = tvUnit;
    this.tvUseCoupons = tvUseCoupons;
    this.tvUseDate = tvUseDate;
    this.tvUseNotice = tvUseNotice;
    this.tvUsedTime = tvUsedTime;
    this.viewMc = viewMc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the inflater
    // returns the layout root. Attaching with addView afterwards keeps that root as the value
    // bound, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupons_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsListNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById returns null when the root is not a ViewGroup and otherwise searches
      // each direct child's subtree, so a child nested at any depth is found but the root's own id
      // is not.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The generic return is cast to the variable's type at this assignment, so a view with this
      // id but of another class fails with ClassCastException instead of reaching the null check.
      ShapeImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_source_type;
      ImageView ivSourceType = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceType == null) {
        break missingId;
      }

      id = R.id.iv_tag_cant_use;
      ImageView ivTagCantUse = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCantUse == null) {
        break missingId;
      }

      id = R.id.layout_available_flag;
      LinearLayout layoutAvailableFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableFlag == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_expire_today;
      TextView tvExpireToday = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireToday == null) {
        break missingId;
      }

      id = R.id.tv_expired_future;
      TextView tvExpiredFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredFuture == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_min_use_money;
      TextView tvMinUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUseMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_available_remark;
      TextView tvNotAvailableRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableRemark == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_coupons;
      TextView tvUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupons == null) {
        break missingId;
      }

      // If both tv_use_date and tv_used_time are missing, the break here leaves id at
      // R.id.tv_use_date, so only that one is reported and the later lookups never run.
      id = R.id.tv_use_date;
      TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      id = R.id.tv_use_notice;
      TextView tvUseNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNotice == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      id = R.id.view_mc;
      // Declared as plain View, so any view class carrying view_mc passes; only its absence stops
      // the bind.
      View viewMc = ViewBindings.findChildViewById(rootView, id);
      if (viewMc == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded by this point; the root cast is the last check and
      // fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemCouponsListNewBinding((FrameLayout) rootView, cb, ivLogo, ivSourceType,
          ivTagCantUse, layoutAvailableFlag, llArrow, llBottom, rlTop, tvCouponName, tvExpireToday,
          tvExpiredFuture, tvFaceValue, tvMerchantName, tvMinUseMoney, tvNotAvailableRemark, tvUnit,
          tvUseCoupons, tvUseDate, tvUseNotice, tvUsedTime, viewMc);
    }
    // getResourceName turns the int left in id into its full resource name, so for a missing
    // tv_unit the message ends in id/tv_unit instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
