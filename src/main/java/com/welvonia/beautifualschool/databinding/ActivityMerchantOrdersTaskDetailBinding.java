/*
 * Gives typed access to the views of the activity_merchant_orders_task_detail layout through 39
 * public fields plus the root. inflate builds the tree from that layout and passes its root to
 * bind. bind looks up each child by ID in a fixed sequence and wraps the two included sections,
 * include_order_detail and view_paid_style, in their own binding classes. It constructs the
 * instance only after every lookup succeeds, so no public field is ever null. A layout that lacks
 * any one of these views makes bind throw; no partial binding is returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityMerchantOrdersTaskDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this exact reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included section, built in bind from the view with ID include_order_detail,
   * not that view itself.
   */
  @NonNull
  public final IncludeOrderDetailBinding includeOrderDetail;

  /**
   * Both avatar fields are the app's ShapeImageView type. The views at iv_delivery_avatar and
   * iv_taker_avatar must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivDeliveryAvatar;

  @NonNull
  public final ShapeImageView ivTakerAvatar;

  @NonNull
  public final ImageView ivUpstairsFlag;

  @NonNull
  public final LinearLayout layoutDeliveryOpe;

  @NonNull
  public final LinearLayout layoutDeliveryPics;

  @NonNull
  public final LinearLayout layoutTakerOpe;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llPaidStyle;

  @NonNull
  public final LinearLayout llTakerInfo;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final RecyclerView rvDeliveryPics;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvCallDelivery and tvCallTaker are typed ImageView despite their prefix. The views at
   * tv_call_delivery and tv_call_taker must therefore be ImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tvCallDelivery;

  @NonNull
  public final ImageView tvCallTaker;

  @NonNull
  public final TextView tvCommitOrderTime;

  /**
   * tvContactMerchant and tvCuiDan use the library's SuperTextView. A plain TextView at
   * tv_contact_merchant or tv_cui_dan would fail the cast in bind.
   */
  @NonNull
  public final SuperTextView tvContactMerchant;

  @NonNull
  public final SuperTextView tvCuiDan;

  @NonNull
  public final TextView tvDeliveryCancelReceive;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryPhone;

  @NonNull
  public final TextView tvDeliverySongDa;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final TextView tvPaidStyle;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvReserveFlag;

  @NonNull
  public final TextView tvSongDa;

  @NonNull
  public final TextView tvTakerName;

  @NonNull
  public final TextView tvTakerPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTook;

  @NonNull
  public final TextView tvYuJiTime;

  /**
   * A binding of the layout included under view_paid_style, kept apart from the llPaidStyle and
   * tvPaidStyle views.
   */
  @NonNull
  public final LayoutCommonView10Binding viewPaidStyle;

  /**
   * Private, so only bind creates instances. Most parameters share the TextView or LinearLayout
   * type. Swapping two arguments of the same type in the call from bind would still compile but
   * wire the wrong views to the fields, so the call's order must follow this list exactly.
   */
  private ActivityMerchantOrdersTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeOrderDetailBinding includeOrderDetail,
      @NonNull ShapeImageView ivDeliveryAvatar, @NonNull ShapeImageView ivTakerAvatar,
      @NonNull ImageView ivUpstairsFlag, @NonNull LinearLayout layoutDeliveryOpe,
      @NonNull LinearLayout layoutDeliveryPics, @NonNull LinearLayout layoutTakerOpe,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDeliveryInfo,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llPaidStyle,
      @NonNull LinearLayout llTakerInfo, @NonNull RelativeLayout rlCountDown,
      @NonNull RecyclerView rvDeliveryPics, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAddress, @NonNull ImageView tvCallDelivery,
      @NonNull ImageView tvCallTaker, @NonNull TextView tvCommitOrderTime,
      @NonNull SuperTextView tvContactMerchant, @NonNull SuperTextView tvCuiDan,
      @NonNull TextView tvDeliveryCancelReceive, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvDeliveryPhone, @NonNull TextView tvDeliverySongDa,
      @NonNull TextView tvNamePhone, @NonNull TextView tvNote, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStateDesc, @NonNull TextView tvPaidStyle, @NonNull TextView tvPickUp,
      @NonNull TextView tvReserveFlag, @NonNull TextView tvSongDa, @NonNull TextView tvTakerName,
      @NonNull TextView tvTakerPhone, @NonNull TextView tvTime, @NonNull TextView tvTook,
      @NonNull TextView tvYuJiTime, @NonNull LayoutCommonView10Binding viewPaidStyle) {
    // Plain one-to-one assignments with no checks; bind has already proved every argument
    // non-null.
    this.rootView = rootView;
    this.includeOrderDetail = includeOrderDetail;
    this.ivDeliveryAvatar = ivDeliveryAvatar;
    this.ivTakerAvatar = ivTakerAvatar;
    this.ivUpstairsFlag = ivUpstairsFlag;
    this.layoutDeliveryOpe = layoutDeliveryOpe;
    this.layoutDeliveryPics = layoutDeliveryPics;
    this.layoutTakerOpe = layoutTakerOpe;
    this.llContent = llContent;
    this.llDeliveryInfo = llDeliveryInfo;
    this.llNote = llNote;
    this.llPaidStyle = llPaidStyle;
    this.llTakerInfo = llTakerInfo;
    this.rlCountDown = rlCountDown;
    this.rvDeliveryPics = rvDeliveryPics;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvCallDelivery = tvCallDelivery;
    this.tvCallTaker = tvCallTaker;
    this.tvCommitOrderTime = tvCommitOrderTime;
    this.tvContactMerchant = tvContactMerchant;
    this.tvCuiDan = tvCuiDan;
    this.tvDeliveryCancelReceive = tvDeliveryCancelReceive;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryPhone = tvDeliveryPhone;
    this.tvDeliverySongDa = tvDeliverySongDa;
    this.tvNamePhone = tvNamePhone;
    this.tvNote = tvNote;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvPaidStyle = tvPaidStyle;
    this.tvPickUp = tvPickUp;
    this.tvReserveFlag = tvReserveFlag;
    this.tvSongDa = tvSongDa;
    this.tvTakerName = tvTakerName;
    this.tvTakerPhone = tvTakerPhone;
    this.tvTime = tvTime;
    this.tvTook = tvTook;
    this.tvYuJiTime = tvYuJiTime;
    this.viewPaidStyle = viewPaidStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantOrdersTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOrdersTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attachment is done by
    // addView below, so the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_merchant_orders_task_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantOrdersTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is overwritten just before each lookup, so a break leaves it naming the view that was not
    // found. With several views missing, the one earliest in this sequence is reported. A found
    // view whose class does not match the local's declared type throws ClassCastException at the
    // assignment, not this labeled exit.
    missingId: {
      id = R.id.include_order_detail;
      // The included section's root is fetched as a plain View, so its own class does not matter
      // here.
      View includeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderDetail == null) {
        break missingId;
      }
      // Wrapped as soon as the included view is found. If a later lookup fails, this binding is
      // dropped along with everything else and bind throws.
      IncludeOrderDetailBinding binding_includeOrderDetail = IncludeOrderDetailBinding.bind(includeOrderDetail);

      id = R.id.iv_delivery_avatar;
      ShapeImageView ivDeliveryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryAvatar == null) {
        break missingId;
      }

      id = R.id.iv_taker_avatar;
      ShapeImageView ivTakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTakerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_upstairs_flag;
      ImageView ivUpstairsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUpstairsFlag == null) {
        break missingId;
      }

      id = R.id.layout_delivery_ope;
      LinearLayout layoutDeliveryOpe = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryOpe == null) {
        break missingId;
      }

      id = R.id.layout_delivery_pics;
      LinearLayout layoutDeliveryPics = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPics == null) {
        break missingId;
      }

      id = R.id.layout_taker_ope;
      LinearLayout layoutTakerOpe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakerOpe == null) {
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

      id = R.id.ll_paid_style;
      LinearLayout llPaidStyle = ViewBindings.findChildViewById(rootView, id);
      if (llPaidStyle == null) {
        break missingId;
      }

      id = R.id.ll_taker_info;
      LinearLayout llTakerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTakerInfo == null) {
        break missingId;
      }

      id = R.id.rl_count_down;
      RelativeLayout rlCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDown == null) {
        break missingId;
      }

      id = R.id.rv_delivery_pics;
      RecyclerView rvDeliveryPics = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryPics == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The lookup searches below rootView, so the SwipeRefreshLayout may sit at any depth under
      // the root.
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
      // Assigned to ImageView, matching the field type rather than the tv prefix.
      ImageView tvCallDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDelivery == null) {
        break missingId;
      }

      id = R.id.tv_call_taker;
      ImageView tvCallTaker = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTaker == null) {
        break missingId;
      }

      id = R.id.tv_commit_order_time;
      TextView tvCommitOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      // Both SuperTextView lookups rely on the layout declaring that library class at these IDs.
      SuperTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_cui_dan;
      SuperTextView tvCuiDan = ViewBindings.findChildViewById(rootView, id);
      if (tvCuiDan == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cancel_receive;
      TextView tvDeliveryCancelReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCancelReceive == null) {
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

      id = R.id.tv_delivery_song_da;
      TextView tvDeliverySongDa = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySongDa == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_state_desc;
      TextView tvOrderStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_paid_style;
      TextView tvPaidStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStyle == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_reserve_flag;
      TextView tvReserveFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveFlag == null) {
        break missingId;
      }

      id = R.id.tv_song_da;
      TextView tvSongDa = ViewBindings.findChildViewById(rootView, id);
      if (tvSongDa == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_took;
      TextView tvTook = ViewBindings.findChildViewById(rootView, id);
      if (tvTook == null) {
        break missingId;
      }

      id = R.id.tv_yu_ji_time;
      // The last plain-view lookup; only the second included section follows.
      TextView tvYuJiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYuJiTime == null) {
        break missingId;
      }

      id = R.id.view_paid_style;
      // The second included section is handled like the first: found as a View, checked, then
      // wrapped in LayoutCommonView10Binding.
      View viewPaidStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidStyle == null) {
        break missingId;
      }
      LayoutCommonView10Binding binding_viewPaidStyle = LayoutCommonView10Binding.bind(viewPaidStyle);

      // Reached only when all 39 lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or ClassCastException is thrown. The argument order mirrors the
      // constructor's parameter list.
      return new ActivityMerchantOrdersTaskDetailBinding((LinearLayout) rootView,
          binding_includeOrderDetail, ivDeliveryAvatar, ivTakerAvatar, ivUpstairsFlag,
          layoutDeliveryOpe, layoutDeliveryPics, layoutTakerOpe, llContent, llDeliveryInfo, llNote,
          llPaidStyle, llTakerInfo, rlCountDown, rvDeliveryPics, swipeRefresh, tvAddress,
          tvCallDelivery, tvCallTaker, tvCommitOrderTime, tvContactMerchant, tvCuiDan,
          tvDeliveryCancelReceive, tvDeliveryName, tvDeliveryPhone, tvDeliverySongDa, tvNamePhone,
          tvNote, tvOrderNumber, tvOrderStateDesc, tvPaidStyle, tvPickUp, tvReserveFlag, tvSongDa,
          tvTakerName, tvTakerPhone, tvTime, tvTook, tvYuJiTime, binding_viewPaidStyle);
    }
    // Example: if everything through tv_note is found but tv_order_number is missing, id still
    // holds R.id.tv_order_number. The exception text then ends with that ID's full resource name,
    // in package:id/tv_order_number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
