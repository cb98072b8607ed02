/*
 * Binds the item_common_rider_task_sub_order_list layout, whose LinearLayout root doubles as
 * llContent. It works like the plain rider order list binding but adds more views:
 * tvCommitOrderTime, tvDaoJiTime, tvSongDa and tvTotalPrice, plus tvTime typed as the project's
 * CountdownView. inflate builds the layout and passes the root to bind. bind resolves the eighteen
 * id-based views in a fixed order and then calls the private constructor. The first missing id
 * stops the lookup and becomes a NullPointerException naming that id. Callers read the public
 * final fields to fill one item and use getRoot to add it to a list.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.countdown.CountdownView;

public final class ItemCommonRiderTaskSubOrderListBinding implements ViewBinding {
  /**
   * Same view as llContent; bind supplies the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgRunBuy;

  /**
   * Not a child lookup: bind assigns the root LinearLayout itself here.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCommitOrderTime;

  @NonNull
  public final TextView tvDaoJiTime;

  @NonNull
  public final TextView tvDistributionFee;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Must be the imported library's SuperTextView class, because bind assigns the tv_robbing lookup
   * directly to this type.
   */
  @NonNull
  public final SuperTextView tvRobbing;

  @NonNull
  public final TextView tvSongDa;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhone;

  @NonNull
  public final TextView tvStudentAddress;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentPhone;

  /**
   * Typed as the project's CountdownView rather than TextView, so the view with id tv_time in this
   * layout must be a CountdownView, or bind fails on assignment.
   */
  @NonNull
  public final CountdownView tvTime;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Called only from bind once every lookup has succeeded. rootView and llContent receive the same
   * view.
   */
  private ItemCommonRiderTaskSubOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgRunBuy, @NonNull LinearLayout llContent,
      @NonNull TextView tvCommitOrderTime, @NonNull TextView tvDaoJiTime,
      @NonNull TextView tvDistributionFee, @NonNull TextView tvNote,
      @NonNull TextView tvOrderNumber, @NonNull SuperTextView tvRobbing, @NonNull TextView tvSongDa,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
      @NonNull TextView tvStorePhone, @NonNull TextView tvStudentAddress,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentPhone,
      @NonNull CountdownView tvTime, @NonNull TextView tvTodayNum,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgRunBuy = imgRunBuy;
    this.llContent = llContent;
    this.tvCommitOrderTime = tvCommitOrderTime;
    this.tvDaoJiTime = tvDaoJiTime;
    this.tvDistributionFee = tvDistributionFee;
    this.tvNote = tvNote;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRobbing = tvRobbing;
    this.tvSongDa = tvSongDa;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvStudentAddress = tvStudentAddress;
    this.tvStudentName = tvStudentName;
    this.tvStudentPhone = tvStudentPhone;
    this.tvTime = tvTime;
    this.tvTodayNum = tvTodayNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRiderTaskSubOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRiderTaskSubOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root rather than the parent, and attaching happens
    // below only if requested. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_common_rider_task_sub_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRiderTaskSubOrderListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so a failed lookup leaves the missing id here for the error
    // message.
    int id;
    // A null lookup breaks out of this labeled block to the throw. The order matters for
    // reporting: if tv_commit_order_time and tv_total_price are both missing, only
    // tv_commit_order_time is named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_run_buy;
      ImageView imgRunBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgRunBuy == null) {
        break missingId;
      }

      // llContent is the root view cast to LinearLayout, not a child found by id. A root of
      // another type fails here with a ClassCastException before any further lookups run.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_commit_order_time;
      TextView tvCommitOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_dao_ji_time;
      TextView tvDaoJiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoJiTime == null) {
        break missingId;
      }

      id = R.id.tv_distribution_fee;
      TextView tvDistributionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionFee == null) {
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

      id = R.id.tv_robbing;
      SuperTextView tvRobbing = ViewBindings.findChildViewById(rootView, id);
      if (tvRobbing == null) {
        break missingId;
      }

      id = R.id.tv_song_da;
      TextView tvSongDa = ViewBindings.findChildViewById(rootView, id);
      if (tvSongDa == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      TextView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      id = R.id.tv_student_address;
      TextView tvStudentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentAddress == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_phone;
      TextView tvStudentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // findChildViewById casts to the declared type, so a tv_time view that is not a
      // CountdownView fails at this assignment rather than returning null.
      CountdownView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root appears twice in this call, as rootView and as llContent, so both fields refer to
      // the same view.
      return new ItemCommonRiderTaskSubOrderListBinding((LinearLayout) rootView, cardView,
          imgRunBuy, llContent, tvCommitOrderTime, tvDaoJiTime, tvDistributionFee, tvNote,
          tvOrderNumber, tvRobbing, tvSongDa, tvStoreAddress, tvStoreName, tvStorePhone,
          tvStudentAddress, tvStudentName, tvStudentPhone, tvTime, tvTodayNum, tvTotalPrice);
    }
    // Resolves the stored id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
