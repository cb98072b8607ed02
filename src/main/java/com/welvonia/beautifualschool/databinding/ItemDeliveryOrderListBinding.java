/*
 * Holds typed references to the views of the item_delivery_order_list layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind resolves
 * each child by id in a fixed order, takes llContent from the root itself, and throws a
 * NullPointerException naming the first id it cannot find. Only a complete set reaches the private
 * constructor, so each field of a returned holder is non-null and never reassigned.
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

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.countdown.CountdownView;

public final class ItemDeliveryOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgRunBuy;

  /**
   * Refers to the same object as rootView, so changes made through llContent and through getRoot
   * affect one view.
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
   * Typed as CountdownView, not TextView; the view found under tv_time must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CountdownView tvTime;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Receives the root twice, once as rootView and once as llContent, because bind passes the same
   * LinearLayout for both.
   */
  private ItemDeliveryOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgRunBuy, @NonNull LinearLayout llContent,
      @NonNull TextView tvCommitOrderTime, @NonNull TextView tvDaoJiTime,
      @NonNull TextView tvDistributionFee, @NonNull TextView tvNote,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSongDa, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvStorePhone,
      @NonNull TextView tvStudentAddress, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentPhone, @NonNull CountdownView tvTime,
      @NonNull TextView tvTodayNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgRunBuy = imgRunBuy;
    this.llContent = llContent;
    this.tvCommitOrderTime = tvCommitOrderTime;
    this.tvDaoJiTime = tvDaoJiTime;
    this.tvDistributionFee = tvDistributionFee;
    this.tvNote = tvNote;
    this.tvOrderNumber = tvOrderNumber;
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
  public static ItemDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching by hand afterwards
    // keeps that root for bind, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById only searches below the root, never the root itself, so a miss here
      // means no descendant carries card_view.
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

      // Not looked up, since llContent is the root itself, which a child search would not match;
      // this cast cannot produce the missing-view exception.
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

      // The generic lookup is cast to CountdownView at this assignment, so a tv_time view of
      // another class throws ClassCastException rather than reaching the null check.
      id = R.id.tv_time;
      CountdownView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // Last lookup; with tv_note and tv_total_price both absent, the earlier break at tv_note
      // wins and this line never runs.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen looked-up children exist; the root cast repeats the one
      // made for llContent.
      return new ItemDeliveryOrderListBinding((LinearLayout) rootView, cardView, imgRunBuy,
          llContent, tvCommitOrderTime, tvDaoJiTime, tvDistributionFee, tvNote, tvOrderNumber,
          tvSongDa, tvStoreAddress, tvStoreName, tvStorePhone, tvStudentAddress, tvStudentName,
          tvStudentPhone, tvTime, tvTodayNum, tvTotalPrice);
    }
    // getResourceName maps the int left in id to its full resource name, so the message names the
    // id, for example one ending in id/tv_store_phone, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
