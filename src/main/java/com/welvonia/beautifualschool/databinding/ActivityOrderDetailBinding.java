/*
 * Gives typed, non-null access to the views of the order detail layout so callers skip repeated id
 * lookups. Both inflate overloads create the view tree from R.layout.activity_order_detail and
 * pass its root to bind. bind finds each child by id, wraps the included section in its own
 * IncludeOrderDetailInfoBinding, and hands everything to the private constructor. bind throws as
 * soon as an id is missing, so no instance exists with an unset field. getRoot then returns the
 * same root view that bind received.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

/**
 * Every field is final and filled once by the constructor, so a binding always points at the views
 * of one inflated tree. The views themselves stay mutable and can be changed through these
 * references.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView applyRefund;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgRider;

  @NonNull
  public final ImageView imgRiderPhone;

  /**
   * A nested binding rather than a View. Views inside the included layout are reached through that
   * object's own fields, not through fields of this class.
   */
  @NonNull
  public final IncludeOrderDetailInfoBinding includeOrderDetailInfo;

  @NonNull
  public final ShapeImageView ivDeliveryAvatar;

  @NonNull
  public final ShapeImageView ivMerchantLogo;

  @NonNull
  public final ImageView ivSelfDeliverFlag;

  @NonNull
  public final ImageView ivUpstairsFlag;

  @NonNull
  public final LinearLayout layoutDeliveryPics;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOrderAgain;

  @NonNull
  public final LinearLayout llPaidStyle;

  @NonNull
  public final LinearLayout llPayForAnother;

  @NonNull
  public final LinearLayout llPayForAnotherInfo;

  @NonNull
  public final LinearLayout llSendInfo;

  @NonNull
  public final LinearLayout llStatus1;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final LinearLayout llTakerTime;

  @NonNull
  public final RelativeLayout relRiderInfo;

  @NonNull
  public final RecyclerView rvDeliveryPics;

  @NonNull
  public final CardView selfDeliverCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed ImageView, matching its lookup in bind, so only ImageView methods are available on it
   * even though the tv prefix is shared with the TextView fields.
   */
  @NonNull
  public final ImageView tvCallDelivery;

  @NonNull
  public final TextView tvCommitOrderTime;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryPhone;

  @NonNull
  public final TextView tvMerchantDeliver;

  @NonNull
  public final TextView tvMerchantPhone;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final SuperTextView tvOrderAgain;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaidStyle;

  @NonNull
  public final SuperTextView tvPayForAnother;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderStatus;

  @NonNull
  public final SuperTextView tvStatus1;

  @NonNull
  public final SuperTextView tvStatus2;

  @NonNull
  public final TextView tvTakerTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed its null check. Arguments are positional and many share a type. Swapping two TextView
   * arguments in the call inside bind would still compile but would wire, say, tvNote to the
   * address view, so the order here and in that call must stay in step.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView applyRefund, @NonNull CardView cardView, @NonNull ImageView imgRider,
      @NonNull ImageView imgRiderPhone, @NonNull IncludeOrderDetailInfoBinding includeOrderDetailInfo,
      @NonNull ShapeImageView ivDeliveryAvatar, @NonNull ShapeImageView ivMerchantLogo,
      @NonNull ImageView ivSelfDeliverFlag, @NonNull ImageView ivUpstairsFlag,
      @NonNull LinearLayout layoutDeliveryPics, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDeliveryInfo, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llOrderAgain, @NonNull LinearLayout llPaidStyle,
      @NonNull LinearLayout llPayForAnother, @NonNull LinearLayout llPayForAnotherInfo,
      @NonNull LinearLayout llSendInfo, @NonNull LinearLayout llStatus1,
      @NonNull LinearLayout llStatus2, @NonNull LinearLayout llTakerTime,
      @NonNull RelativeLayout relRiderInfo, @NonNull RecyclerView rvDeliveryPics,
      @NonNull CardView selfDeliverCard, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAddress, @NonNull ImageView tvCallDelivery,
      @NonNull TextView tvCommitOrderTime, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvDeliveryPhone, @NonNull TextView tvMerchantDeliver,
      @NonNull TextView tvMerchantPhone, @NonNull TextView tvNamePhone, @NonNull TextView tvNote,
      @NonNull SuperTextView tvOrderAgain, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPaidStyle,
      @NonNull SuperTextView tvPayForAnother, @NonNull TextView tvPayInfo,
      @NonNull TextView tvRiderName, @NonNull TextView tvRiderStatus,
      @NonNull SuperTextView tvStatus1, @NonNull SuperTextView tvStatus2,
      @NonNull TextView tvTakerTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.applyRefund = applyRefund;
    this.cardView = cardView;
    this.imgRider = imgRider;
    this.imgRiderPhone = imgRiderPhone;
    this.includeOrderDetailInfo = includeOrderDetailInfo;
    this.ivDeliveryAvatar = ivDeliveryAvatar;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivSelfDeliverFlag = ivSelfDeliverFlag;
    this.ivUpstairsFlag = ivUpstairsFlag;
    this.layoutDeliveryPics = layoutDeliveryPics;
    this.llContent = llContent;
    this.llDeliveryInfo = llDeliveryInfo;
    this.llNote = llNote;
    this.llOrderAgain = llOrderAgain;
    this.llPaidStyle = llPaidStyle;
    this.llPayForAnother = llPayForAnother;
    this.llPayForAnotherInfo = llPayForAnotherInfo;
    this.llSendInfo = llSendInfo;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.llTakerTime = llTakerTime;
    this.relRiderInfo = relRiderInfo;
    this.rvDeliveryPics = rvDeliveryPics;
    this.selfDeliverCard = selfDeliverCard;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvCallDelivery = tvCallDelivery;
    this.tvCommitOrderTime = tvCommitOrderTime;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryPhone = tvDeliveryPhone;
    this.tvMerchantDeliver = tvMerchantDeliver;
    this.tvMerchantPhone = tvMerchantPhone;
    this.tvNamePhone = tvNamePhone;
    this.tvNote = tvNote;
    this.tvOrderAgain = tvOrderAgain;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaidStyle = tvPaidStyle;
    this.tvPayForAnother = tvPayForAnother;
    this.tvPayInfo = tvPayInfo;
    this.tvRiderName = tvRiderName;
    this.tvRiderStatus = tvRiderStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvTakerTime = tvTakerTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the outermost view of the layout, the same object bind cast and stored, not the parent
   * it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater cannot build LayoutParams for the root, so the root's layout_width and layout_height
   * attributes only take effect once some container adds it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent is passed only so
    // the inflater can create matching LayoutParams for the root. Attaching is done by hand below
    // so that inflate returns the layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true. A null parent with true fails at
    // addView with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on roots made by inflate.
   * Lookups run in field order and stop at the first missing id. If all succeed, the final cast
   * still requires rootView to be a RelativeLayout; otherwise a ClassCastException is thrown
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: every break skips the return at its end and lands on the error path with id
    // still set to the lookup that failed. For example, if apply_refund is found but card_view is
    // not, id holds R.id.card_view at the break and the message names card_view.
    missingId: {
      id = R.id.apply_refund;
      // findChildViewById is generic, and its result is cast to the declared variable type on
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // here rather than reaching the null check.
      SuperTextView applyRefund = ViewBindings.findChildViewById(rootView, id);
      if (applyRefund == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_rider;
      ImageView imgRider = ViewBindings.findChildViewById(rootView, id);
      if (imgRider == null) {
        break missingId;
      }

      id = R.id.img_rider_phone;
      ImageView imgRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgRiderPhone == null) {
        break missingId;
      }

      id = R.id.include_order_detail_info;
      // Found as a plain View because only its presence is checked here. The typed children inside
      // it are resolved by the nested bind call below.
      View includeOrderDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderDetailInfo == null) {
        break missingId;
      }
      // Runs only after the include itself was found, so its root is non-null. Any exception
      // thrown from inside that call propagates directly and skips the missing-id message below.
      IncludeOrderDetailInfoBinding binding_includeOrderDetailInfo = IncludeOrderDetailInfoBinding.bind(includeOrderDetailInfo);

      id = R.id.iv_delivery_avatar;
      ShapeImageView ivDeliveryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryAvatar == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      ShapeImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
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

      id = R.id.layout_delivery_pics;
      LinearLayout layoutDeliveryPics = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPics == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delivery_info;
      LinearLayout llDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_order_again;
      LinearLayout llOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAgain == null) {
        break missingId;
      }

      id = R.id.ll_paid_style;
      LinearLayout llPaidStyle = ViewBindings.findChildViewById(rootView, id);
      if (llPaidStyle == null) {
        break missingId;
      }

      id = R.id.ll_pay_for_another;
      LinearLayout llPayForAnother = ViewBindings.findChildViewById(rootView, id);
      if (llPayForAnother == null) {
        break missingId;
      }

      id = R.id.ll_pay_for_another_info;
      LinearLayout llPayForAnotherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayForAnotherInfo == null) {
        break missingId;
      }

      id = R.id.ll_send_info;
      LinearLayout llSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSendInfo == null) {
        break missingId;
      }

      id = R.id.ll_status_1;
      LinearLayout llStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus1 == null) {
        break missingId;
      }

      id = R.id.ll_status_2;
      LinearLayout llStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_taker_time;
      LinearLayout llTakerTime = ViewBindings.findChildViewById(rootView, id);
      if (llTakerTime == null) {
        break missingId;
      }

      id = R.id.rel_rider_info;
      RelativeLayout relRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (relRiderInfo == null) {
        break missingId;
      }

      id = R.id.rv_delivery_pics;
      RecyclerView rvDeliveryPics = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryPics == null) {
        break missingId;
      }

      id = R.id.self_deliver_card;
      CardView selfDeliverCard = ViewBindings.findChildViewById(rootView, id);
      if (selfDeliverCard == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_call_delivery;
      ImageView tvCallDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDelivery == null) {
        break missingId;
      }

      id = R.id.tv_commit_order_time;
      TextView tvCommitOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_phone;
      TextView tvDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPhone == null) {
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

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order_again;
      SuperTextView tvOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgain == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_paid_style;
      TextView tvPaidStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStyle == null) {
        break missingId;
      }

      id = R.id.tv_pay_for_another;
      SuperTextView tvPayForAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvPayForAnother == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_rider_status;
      TextView tvRiderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderStatus == null) {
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

      id = R.id.tv_taker_time;
      TextView tvTakerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakerTime == null) {
        break missingId;
      }

      // Last lookup: once it passes, no id remains that could fail, so control falls through to
      // the return.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor's @NonNull contract
      // holds for each argument. rootView is narrowed here to the layout's root type.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, applyRefund, cardView,
          imgRider, imgRiderPhone, binding_includeOrderDetailInfo, ivDeliveryAvatar, ivMerchantLogo,
          ivSelfDeliverFlag, ivUpstairsFlag, layoutDeliveryPics, llContent, llDeliveryInfo, llNote,
          llOrderAgain, llPaidStyle, llPayForAnother, llPayForAnotherInfo, llSendInfo, llStatus1,
          llStatus2, llTakerTime, relRiderInfo, rvDeliveryPics, selfDeliverCard, swipeRefresh,
          tvAddress, tvCallDelivery, tvCommitOrderTime, tvDeliveryName, tvDeliveryPhone,
          tvMerchantDeliver, tvMerchantPhone, tvNamePhone, tvNote, tvOrderAgain, tvOrderNumber,
          tvOrderStatus, tvPaidStyle, tvPayForAnother, tvPayInfo, tvRiderName, tvRiderStatus,
          tvStatus1, tvStatus2, tvTakerTime, tvTime);
    }
    // Converts the failing integer id back to its resource name, in package:type/entry form, so
    // the error names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly bound object. The message
    // reads, for example, Missing required view with ID:
    // com.welvonia.beautifualschool:id/card_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
