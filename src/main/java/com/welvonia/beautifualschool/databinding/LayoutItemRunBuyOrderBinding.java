/*
 * Binds the run-buy order item layout, exposing its twenty-four child views as typed final fields
 * on top of a LinearLayout root. The inflate overloads create the tree from
 * R.layout.layout_item_run_buy_order and hand it to bind. bind resolves each child by id from
 * iv_avatar through view_line3 and constructs the object only if every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding always refers to the same views for its whole
 * life.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class LayoutItemRunBuyOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under iv_avatar must be an instance of the app's ShapeImageView. A plain ImageView at
   * that id would fail the cast in bind.
   */
  @NonNull
  public final ShapeImageView ivAvatar;

  /**
   * The three LinearLayout fields below hold container views. A view of a different class under
   * ll_delivery, ll_operate or ll_taker_info makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llTakerInfo;

  @NonNull
  public final TextView tvConfirmDelivered;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvGrabOrder;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickUpOrder;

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
  public final TextView tvTakerName;

  @NonNull
  public final TextView tvTakerPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as the library's SuperTextView, so the layout must declare that class at tv_work_off,
   * not a plain TextView.
   */
  @NonNull
  public final SuperTextView tvWorkOff;

  /**
   * The three line views are typed as plain View, so any view class at view_line1, view_line2 or
   * view_line3 is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so the only way to get an instance is bind, after all twenty-four views have been
   * found non-null. The argument order must match the order bind passes them in.
   */
  private LayoutItemRunBuyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivAvatar, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llTakerInfo,
      @NonNull TextView tvConfirmDelivered, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvGrabOrder, @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTime, @NonNull TextView tvPickAddress, @NonNull TextView tvPickUpOrder,
      @NonNull TextView tvPickedUp, @NonNull TextView tvReceiptName,
      @NonNull TextView tvReceiptPhone, @NonNull TextView tvRemark,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvTakerName,
      @NonNull TextView tvTakerPhone, @NonNull TextView tvType, @NonNull SuperTextView tvWorkOff,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDelivery = llDelivery;
    this.llOperate = llOperate;
    this.llTakerInfo = llTakerInfo;
    this.tvConfirmDelivered = tvConfirmDelivered;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvGrabOrder = tvGrabOrder;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPickAddress = tvPickAddress;
    this.tvPickUpOrder = tvPickUpOrder;
    this.tvPickedUp = tvPickedUp;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
    this.tvRemark = tvRemark;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTakerName = tvTakerName;
    this.tvTakerPhone = tvTakerPhone;
    this.tvType = tvType;
    this.tvWorkOff = tvWorkOff;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRunBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached. The caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRunBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the call still
    // returns the new root. That root is what bind needs, and attaching is done afterwards.
    View root = inflater.inflate(R.layout.layout_item_run_buy_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRunBuyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The search covers descendants of rootView but never rootView itself. The generic result is
      // cast to ShapeImageView here, so a wrong class throws rather than yielding null.
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_taker_info;
      LinearLayout llTakerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTakerInfo == null) {
        break missingId;
      }

      id = R.id.tv_confirm_delivered;
      TextView tvConfirmDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDelivered == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_grab_order;
      TextView tvGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_address;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_order;
      TextView tvPickUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpOrder == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A missing view at this point leaves id set to R.id.tv_work_off, and that is the name the
      // error below reports.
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

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemRunBuyOrderBinding((LinearLayout) rootView, ivAvatar, llDelivery,
          llOperate, llTakerInfo, tvConfirmDelivered, tvDeliveryFee, tvGrabOrder, tvOrderDesc,
          tvOrderNo, tvPayTime, tvPickAddress, tvPickUpOrder, tvPickedUp, tvReceiptName,
          tvReceiptPhone, tvRemark, tvShippingAddress, tvTakerName, tvTakerPhone, tvType, tvWorkOff,
          viewLine1, viewLine2, viewLine3);
    }
    // id holds the first failed id in lookup order. For example, if tv_remark and tv_type are both
    // absent, only tv_remark is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
