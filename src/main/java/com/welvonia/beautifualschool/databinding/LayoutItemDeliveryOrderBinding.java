/*
 * Binds the views of one inflated delivery order list item to typed fields so callers can fill and
 * wire them without calling findViewById each time. Both inflate overloads inflate the layout and
 * hand the root to bind, which is the only way an instance is built. bind checks thirty ids in a
 * fixed order and stops at the first one missing, throwing with that id's resource name. A binding
 * therefore either has every field set or is never created.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

/**
 * Implements ViewBinding only through getRoot; all other access is through the public fields.
 */
public final class LayoutItemDeliveryOrderBinding implements ViewBinding {
  /**
   * Must be a FrameLayout because bind casts the root it receives; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final and non-null once constructed, since bind passes only views it has
   * already null-checked.
   */
  @NonNull
  public final CheckBox cbxBatch;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivDeliveryTakePhoto;

  @NonNull
  public final ImageView ivUpstairsFlag;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llTakerInfo;

  @NonNull
  public final LinearLayout llTotalPay;

  @NonNull
  public final TextView tvCancelDelivery;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryOrder;

  @NonNull
  public final TextView tvDetailsDelivery;

  @NonNull
  public final TextView tvMerchantAddress;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantPhone;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvTakerName;

  @NonNull
  public final TextView tvTakerPhone;

  @NonNull
  public final TextView tvTimeAppointment;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so bind accepts any view class under those
   * ids, unlike the other fields.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind is the only caller, and the argument order must match the field order bind uses
   * in its return statement.
   */
  private LayoutItemDeliveryOrderBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbxBatch,
      @NonNull ShapeImageView ivAvatar, @NonNull ImageView ivDeliveryTakePhoto,
      @NonNull ImageView ivUpstairsFlag, @NonNull LinearLayout llAppointment,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llTakerInfo,
      @NonNull LinearLayout llTotalPay, @NonNull TextView tvCancelDelivery,
      @NonNull TextView tvCountDown, @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryOrder, @NonNull TextView tvDetailsDelivery,
      @NonNull TextView tvMerchantAddress, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMerchantPhone, @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime,
      @NonNull TextView tvReceiptName, @NonNull TextView tvReceiptPhone, @NonNull TextView tvRemark,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvTakerName,
      @NonNull TextView tvTakerPhone, @NonNull TextView tvTimeAppointment,
      @NonNull TextView tvTodayNum, @NonNull TextView tvTotalPrice, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cbxBatch = cbxBatch;
    this.ivAvatar = ivAvatar;
    this.ivDeliveryTakePhoto = ivDeliveryTakePhoto;
    this.ivUpstairsFlag = ivUpstairsFlag;
    this.llAppointment = llAppointment;
    this.llDelivery = llDelivery;
    this.llTakerInfo = llTakerInfo;
    this.llTotalPay = llTotalPay;
    this.tvCancelDelivery = tvCancelDelivery;
    this.tvCountDown = tvCountDown;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryOrder = tvDeliveryOrder;
    this.tvDetailsDelivery = tvDetailsDelivery;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantPhone = tvMerchantPhone;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
    this.tvRemark = tvRemark;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTakerName = tvTakerName;
    this.tvTakerPhone = tvTakerPhone;
    this.tvTimeAppointment = tvTimeAppointment;
    this.tvTodayNum = tvTodayNum;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the FrameLayout given to bind; no copy or new view is made.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled so the returned view is the item root; a non-null parent still
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.layout_item_delivery_order, parent, false);
    // Adding to the parent happens here rather than in inflate; a null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Expects the item layout's root view; if the root is not a ViewGroup, findChildViewById returns
   * null and the first lookup, cbx_batch, is reported missing.
   */
  @NonNull
  public static LayoutItemDeliveryOrderBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break and identifies the lookup
    // that failed.
    int id;
    // Any null lookup jumps past the return to the exception after the block. Ids are checked in
    // the listed order, so if tv_count_down and view_line2 are both missing, only tv_count_down is
    // named.
    missingId: {
      id = R.id.cbx_batch;
      // The generic lookup casts to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of being reported as missing.
      CheckBox cbxBatch = ViewBindings.findChildViewById(rootView, id);
      if (cbxBatch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delivery_take_photo;
      ImageView ivDeliveryTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_upstairs_flag;
      ImageView ivUpstairsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUpstairsFlag == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_taker_info;
      LinearLayout llTakerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTakerInfo == null) {
        break missingId;
      }

      id = R.id.ll_total_pay;
      LinearLayout llTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_delivery;
      TextView tvCancelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDelivery == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_order;
      TextView tvDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.tv_details_delivery;
      TextView tvDetailsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDelivery == null) {
        break missingId;
      }

      id = R.id.tv_merchant_address;
      TextView tvMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_phone;
      TextView tvMerchantPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_phone;
      TextView tvReceiptPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_taker_name;
      TextView tvTakerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTakerName == null) {
        break missingId;
      }

      id = R.id.tv_taker_phone;
      TextView tvTakerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTakerPhone == null) {
        break missingId;
      }

      id = R.id.tv_time_appointment;
      TextView tvTimeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAppointment == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutItemDeliveryOrderBinding((FrameLayout) rootView, cbxBatch, ivAvatar,
          ivDeliveryTakePhoto, ivUpstairsFlag, llAppointment, llDelivery, llTakerInfo, llTotalPay,
          tvCancelDelivery, tvCountDown, tvDelivery, tvDeliveryFee, tvDeliveryOrder,
          tvDetailsDelivery, tvMerchantAddress, tvMerchantName, tvMerchantPhone, tvOrderNum,
          tvPayTime, tvReceiptName, tvReceiptPhone, tvRemark, tvShippingAddress, tvTakerName,
          tvTakerPhone, tvTimeAppointment, tvTodayNum, tvTotalPrice, viewLine1, viewLine2);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, which callers must catch explicitly if they
    // want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
