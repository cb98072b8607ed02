/*
 * Holds direct, final references to the views of one order card inflated from
 * layout_item_grab_order, whose root is a FrameLayout. The card has a checkbox, three images, six
 * LinearLayout sections, twenty-four TextViews, a SuperTextView and two plain Views. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and pass the root to
 * bind. bind resolves all thirty-seven children by id and stops at the first one absent, throwing
 * a NullPointerException that names its resource. Because of that check, a returned binding has
 * every field filled. Fields, constructor parameters and lookups all follow the alphabetical order
 * of their ids, from cbx_batch to view_line2.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class LayoutItemGrabOrderBinding implements ViewBinding {
  /**
   * This is the view bind received. getRoot returns this same object, which the caller must add to
   * a container itself when inflate was told not to attach.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.cbx_batch. Like every public field here, it is assigned once in the
   * constructor and stays non-null for the life of the binding.
   */
  @NonNull
  public final CheckBox cbxBatch;

  /**
   * The field is typed as ShapeImageView, so the lookup in bind is cast to that class. A view of
   * another class at R.id.iv_avatar fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivDeliveryTakePhoto;

  @NonNull
  public final ImageView ivUpstairsFlag;

  /**
   * The six LinearLayout fields from here to llTotalPay keep the alphabetical id order. A new view
   * should be inserted at its alphabetical place in the fields, the constructor and bind alike.
   */
  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llGrab;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final LinearLayout llTakerInfo;

  @NonNull
  public final LinearLayout llTotalPay;

  /**
   * The plain TextView fields begin here and run through tvTotalPrice, twenty-four in all, from
   * tv_count_down to tv_total_price.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDetailsDelivery;

  @NonNull
  public final TextView tvDetailsFinished;

  @NonNull
  public final TextView tvDetailsTake;

  @NonNull
  public final TextView tvGrab;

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
  public final TextView tvPickedUp;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvTakeMeals;

  @NonNull
  public final TextView tvTakerName;

  @NonNull
  public final TextView tvTakerPhone;

  @NonNull
  public final TextView tvTimeAppointment;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTook;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * This is the only SuperTextView field. Its lookup under R.id.tv_work_off is cast to that type,
   * so a plain TextView at that id would fail the cast.
   */
  @NonNull
  public final SuperTextView tvWorkOff;

  /**
   * view_line1 and view_line2 are looked up last. A missing divider is therefore reported only
   * after all thirty-five views before it were found.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Most parameters share the TextView type, so the compiler will not catch two of them passed in
   * swapped order. The argument list in bind must stay matched position by position to this one.
   */
  private LayoutItemGrabOrderBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbxBatch,
      @NonNull ShapeImageView ivAvatar, @NonNull ImageView ivDeliveryTakePhoto,
      @NonNull ImageView ivUpstairsFlag, @NonNull LinearLayout llAppointment,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llGrab, @NonNull LinearLayout llTake,
      @NonNull LinearLayout llTakerInfo, @NonNull LinearLayout llTotalPay,
      @NonNull TextView tvCountDown, @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDetailsDelivery, @NonNull TextView tvDetailsFinished,
      @NonNull TextView tvDetailsTake, @NonNull TextView tvGrab, @NonNull TextView tvMerchantAddress,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantPhone,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime, @NonNull TextView tvPickedUp,
      @NonNull TextView tvReceiptName, @NonNull TextView tvReceiptPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvShippingAddress,
      @NonNull TextView tvTakeMeals, @NonNull TextView tvTakerName, @NonNull TextView tvTakerPhone,
      @NonNull TextView tvTimeAppointment, @NonNull TextView tvTodayNum, @NonNull TextView tvTook,
      @NonNull TextView tvTotalPrice, @NonNull SuperTextView tvWorkOff, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cbxBatch = cbxBatch;
    this.ivAvatar = ivAvatar;
    this.ivDeliveryTakePhoto = ivDeliveryTakePhoto;
    this.ivUpstairsFlag = ivUpstairsFlag;
    this.llAppointment = llAppointment;
    this.llDelivery = llDelivery;
    this.llGrab = llGrab;
    this.llTake = llTake;
    this.llTakerInfo = llTakerInfo;
    this.llTotalPay = llTotalPay;
    this.tvCountDown = tvCountDown;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDetailsDelivery = tvDetailsDelivery;
    this.tvDetailsFinished = tvDetailsFinished;
    this.tvDetailsTake = tvDetailsTake;
    this.tvGrab = tvGrab;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantPhone = tvMerchantPhone;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvPickedUp = tvPickedUp;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
    this.tvRemark = tvRemark;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTakeMeals = tvTakeMeals;
    this.tvTakerName = tvTakerName;
    this.tvTakerPhone = tvTakerPhone;
    this.tvTimeAppointment = tvTimeAppointment;
    this.tvTodayNum = tvTodayNum;
    this.tvTook = tvTook;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWorkOff = tvWorkOff;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers get the root without a cast. It is the
   * same object passed to bind, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied as params. The result is detached, and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater. Attaching is done by hand below, so
    // the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.layout_item_grab_order, parent, false);
    // This branch needs a non-null parent: inflate(inflater, null, true) throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemGrabOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. If cbx_batch is present but iv_avatar is absent, id holds R.id.iv_avatar
      // when the break runs. The message then names iv_avatar, and the thirty-five lookups after
      // it are never made.
      id = R.id.cbx_batch;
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

      id = R.id.ll_grab;
      LinearLayout llGrab = ViewBindings.findChildViewById(rootView, id);
      if (llGrab == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
      if (llTake == null) {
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

      // From here on, each TextView lookup follows the same pattern: set id, search below
      // rootView, break on null. Only the id of the first absent view survives to the error
      // message.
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

      id = R.id.tv_details_delivery;
      TextView tvDetailsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDelivery == null) {
        break missingId;
      }

      id = R.id.tv_details_finished;
      TextView tvDetailsFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsFinished == null) {
        break missingId;
      }

      id = R.id.tv_details_take;
      TextView tvDetailsTake = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTake == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      TextView tvGrab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrab == null) {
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

      id = R.id.tv_picked_up;
      TextView tvPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedUp == null) {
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

      id = R.id.tv_take_meals;
      TextView tvTakeMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMeals == null) {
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

      id = R.id.tv_took;
      TextView tvTook = ViewBindings.findChildViewById(rootView, id);
      if (tvTook == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this id, cast to SuperTextView at the assignment.
      // A wrong class surfaces as a ClassCastException, not as a null.
      id = R.id.tv_work_off;
      SuperTextView tvWorkOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOff == null) {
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

      // This is reached only when all thirty-seven lookups returned non-null views. The cast
      // requires the layout's root to be a FrameLayout; any other root fails here with a
      // ClassCastException.
      return new LayoutItemGrabOrderBinding((FrameLayout) rootView, cbxBatch, ivAvatar,
          ivDeliveryTakePhoto, ivUpstairsFlag, llAppointment, llDelivery, llGrab, llTake,
          llTakerInfo, llTotalPay, tvCountDown, tvDelivery, tvDeliveryFee, tvDetailsDelivery,
          tvDetailsFinished, tvDetailsTake, tvGrab, tvMerchantAddress, tvMerchantName,
          tvMerchantPhone, tvOrderNum, tvPayTime, tvPickedUp, tvReceiptName, tvReceiptPhone,
          tvRemark, tvShippingAddress, tvTakeMeals, tvTakerName, tvTakerPhone, tvTimeAppointment,
          tvTodayNum, tvTook, tvTotalPrice, tvWorkOff, viewLine1, viewLine2);
    }
    // Reached only through a break, so id is the resource of the first absent view.
    // getResourceName gives the full package:type/entry form, for example ending in id/tv_remark
    // when tv_remark was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. A caller that catches it can read which id
    // was absent from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
