/*
 * Connects the order-list row layout to 35 typed child-view fields plus its LinearLayout root.
 * inflate builds the tree from R.layout.item_order_list and passes it to bind. bind looks up every
 * child by id, in field order, and hands them positionally to the private constructor. If any
 * lookup returns null, bind stops at that point and throws an exception naming that id. Otherwise
 * it casts the root and returns an object whose final fields stay tied to that one tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The root is not looked up by id. bind casts it to LinearLayout, and that cast happens only
   * after all 35 children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardView and selfDeliverCard are both CardView and differ only by id, so a swapped id would
   * still bind without error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgOrderPhone;

  @NonNull
  public final ImageView ivContractService;

  @NonNull
  public final ShapeImageView ivMerchantLogo;

  @NonNull
  public final ImageView ivOrderCommentTipClose;

  @NonNull
  public final ImageView ivSelfDeliverFlag;

  @NonNull
  public final ImageView ivUpstairsFlag;

  @NonNull
  public final RelativeLayout layoutOrderCommentTip;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only located here. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrderPic;

  @NonNull
  public final CardView selfDeliverCard;

  @NonNull
  public final TextView tvAppointmentTime;

  /**
   * Declared as ImageView despite its tv prefix, so it has no TextView methods. The same applies
   * to tvStorePhone.
   */
  @NonNull
  public final ImageView tvCallDelivery;

  @NonNull
  public final SuperTextView tvComplaint;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvMerchantDeliver;

  @NonNull
  public final TextView tvMerchantPhone;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final SuperTextView tvOrderAgain;

  @NonNull
  public final TextView tvOrderCommentTip;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final SuperTextView tvPayForAnother;

  @NonNull
  public final TextView tvRiderReceiverStatus;

  @NonNull
  public final TextView tvRiderStatus;

  @NonNull
  public final SuperTextView tvShipType;

  /**
   * Bound from id tv_status_1, and tvStatus2 from tv_status_2. The field names drop the underscore
   * before the digit.
   */
  @NonNull
  public final SuperTextView tvStatus1;

  @NonNull
  public final SuperTextView tvStatus2;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ImageView tvStorePhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes 36 positional arguments in declaration order. Many share a type, so two swapped
   * arguments would still compile. Adding a view therefore means changing the field, this
   * parameter list, the assignment, the lookup and the constructor call together.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgOrderPhone, @NonNull ImageView ivContractService,
      @NonNull ShapeImageView ivMerchantLogo, @NonNull ImageView ivOrderCommentTipClose,
      @NonNull ImageView ivSelfDeliverFlag, @NonNull ImageView ivUpstairsFlag,
      @NonNull RelativeLayout layoutOrderCommentTip, @NonNull LinearLayout llDeliveryInfo,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llState, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvOrderPic, @NonNull CardView selfDeliverCard,
      @NonNull TextView tvAppointmentTime, @NonNull ImageView tvCallDelivery,
      @NonNull SuperTextView tvComplaint, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvGoodCount, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvMerchantDeliver, @NonNull TextView tvMerchantPhone,
      @NonNull TextView tvMore, @NonNull SuperTextView tvOrderAgain,
      @NonNull TextView tvOrderCommentTip, @NonNull TextView tvOrderStatus,
      @NonNull SuperTextView tvPayForAnother, @NonNull TextView tvRiderReceiverStatus,
      @NonNull TextView tvRiderStatus, @NonNull SuperTextView tvShipType,
      @NonNull SuperTextView tvStatus1, @NonNull SuperTextView tvStatus2,
      @NonNull TextView tvStoreName, @NonNull ImageView tvStorePhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgOrderPhone = imgOrderPhone;
    this.ivContractService = ivContractService;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivOrderCommentTipClose = ivOrderCommentTipClose;
    this.ivSelfDeliverFlag = ivSelfDeliverFlag;
    this.ivUpstairsFlag = ivUpstairsFlag;
    this.layoutOrderCommentTip = layoutOrderCommentTip;
    this.llDeliveryInfo = llDeliveryInfo;
    this.llPrice = llPrice;
    this.llState = llState;
    this.llTop = llTop;
    this.rvOrderPic = rvOrderPic;
    this.selfDeliverCard = selfDeliverCard;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCallDelivery = tvCallDelivery;
    this.tvComplaint = tvComplaint;
    this.tvDeliveryName = tvDeliveryName;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodPrice = tvGoodPrice;
    this.tvMerchantDeliver = tvMerchantDeliver;
    this.tvMerchantPhone = tvMerchantPhone;
    this.tvMore = tvMore;
    this.tvOrderAgain = tvOrderAgain;
    this.tvOrderCommentTip = tvOrderCommentTip;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayForAnother = tvPayForAnother;
    this.tvRiderReceiverStatus = tvRiderReceiverStatus;
    this.tvRiderStatus = tvRiderStatus;
    this.tvShipType = tvShipType;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvTime = tvTime;
  }

  /**
   * Return type is narrowed to LinearLayout, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // A true flag with a null parent throws when addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before the search means a break leaves id naming the view that failed. Here, if
      // card_view is absent, the message names card_view even when later ids are also absent.
      id = R.id.card_view;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id of another class fails with ClassCastException on this line, not with the
      // missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_order_phone;
      ImageView imgOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPhone == null) {
        break missingId;
      }

      id = R.id.iv_contract_service;
      ImageView ivContractService = ViewBindings.findChildViewById(rootView, id);
      if (ivContractService == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ShapeImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.iv_order_comment_tip_close;
      ImageView ivOrderCommentTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCommentTipClose == null) {
        break missingId;
      }

      id = R.id.iv_self_deliver_flag;
      ImageView ivSelfDeliverFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDeliverFlag == null) {
        break missingId;
      }

      id = R.id.iv_upstairs_flag;
      ImageView ivUpstairsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUpstairsFlag == null) {
        break missingId;
      }

      id = R.id.layout_order_comment_tip;
      RelativeLayout layoutOrderCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCommentTip == null) {
        break missingId;
      }

      id = R.id.ll_delivery_info;
      LinearLayout llDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Looked up like any other child. The RecyclerView's contents are not touched by the
      // binding.
      id = R.id.rv_order_pic;
      RecyclerView rvOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPic == null) {
        break missingId;
      }

      id = R.id.self_deliver_card;
      CardView selfDeliverCard = ViewBindings.findChildViewById(rootView, id);
      if (selfDeliverCard == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_call_delivery;
      ImageView tvCallDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDelivery == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      SuperTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_merchant_deliver;
      TextView tvMerchantDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDeliver == null) {
        break missingId;
      }

      id = R.id.tv_merchant_phone;
      TextView tvMerchantPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPhone == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_again;
      SuperTextView tvOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgain == null) {
        break missingId;
      }

      id = R.id.tv_order_comment_tip;
      TextView tvOrderCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_for_another;
      SuperTextView tvPayForAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvPayForAnother == null) {
        break missingId;
      }

      id = R.id.tv_rider_receiver_status;
      TextView tvRiderReceiverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderReceiverStatus == null) {
        break missingId;
      }

      id = R.id.tv_rider_status;
      TextView tvRiderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderStatus == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      SuperTextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      SuperTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      SuperTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Bound as an ImageView. The layout must give tv_store_phone an ImageView or a subclass of
      // it, or the cast fails.
      id = R.id.tv_store_phone;
      ImageView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, so a missing child is reported before a wrong
      // root type would surface as ClassCastException.
      return new ItemOrderListBinding((LinearLayout) rootView, cardView, imgOrderPhone,
          ivContractService, ivMerchantLogo, ivOrderCommentTipClose, ivSelfDeliverFlag,
          ivUpstairsFlag, layoutOrderCommentTip, llDeliveryInfo, llPrice, llState, llTop,
          rvOrderPic, selfDeliverCard, tvAppointmentTime, tvCallDelivery, tvComplaint,
          tvDeliveryName, tvGoodCount, tvGoodPrice, tvMerchantDeliver, tvMerchantPhone, tvMore,
          tvOrderAgain, tvOrderCommentTip, tvOrderStatus, tvPayForAnother, tvRiderReceiverStatus,
          tvRiderStatus, tvShipType, tvStatus1, tvStatus2, tvStoreName, tvStorePhone, tvTime);
    }
    // Converts the id saved at the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the id name, so a layout missing a child fails at
    // bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
