/*
 * Holds typed references to the views of the item_common_rider_order_list layout. The layout's
 * root is a LinearLayout that also serves as llContent. inflate builds the layout and passes the
 * root to bind. bind resolves the card, the image, the SuperTextView tvRobbing and eleven
 * TextViews by id, then hands all of them, with the root twice, to the private constructor. Any
 * missing id ends the lookup early with a NullPointerException naming that id. Callers read the
 * public final fields to fill one item and call getRoot to place it.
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

public final class ItemCommonRiderOrderListBinding implements ViewBinding {
  /**
   * The same object as llContent, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, not the root itself; the root is the LinearLayout stored as
   * rootView and llContent.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgRunBuy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDistributionFee;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaidTime;

  @NonNull
  public final SuperTextView tvRobbing;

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

  @NonNull
  public final TextView tvTodayNum;

  /**
   * Invoked only from bind after all lookups succeed. rootView and llContent receive the same
   * view.
   */
  private ItemCommonRiderOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgRunBuy, @NonNull LinearLayout llContent,
      @NonNull TextView tvDistributionFee, @NonNull TextView tvNote,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPaidTime,
      @NonNull SuperTextView tvRobbing, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvStorePhone,
      @NonNull TextView tvStudentAddress, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentPhone, @NonNull TextView tvTodayNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgRunBuy = imgRunBuy;
    this.llContent = llContent;
    this.tvDistributionFee = tvDistributionFee;
    this.tvNote = tvNote;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaidTime = tvPaidTime;
    this.tvRobbing = tvRobbing;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvStudentAddress = tvStudentAddress;
    this.tvStudentName = tvStudentName;
    this.tvStudentPhone = tvStudentPhone;
    this.tvTodayNum = tvTodayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRiderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRiderOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the item root and not the parent. When attachToParent is
    // true, addView is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.item_common_rider_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRiderOrderListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the id that was not found and the
    // message names it.
    int id;
    // Each lookup that returns null breaks out of this block and skips the return. Lookups go in
    // the listed order, so if tv_note and tv_today_num are both absent, only tv_note is reported.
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

      // llContent is not looked up by id: it is the root view cast to LinearLayout. This needs no
      // null check, but it fails with a ClassCastException if the root has another type.
      LinearLayout llContent = (LinearLayout) rootView;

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

      id = R.id.tv_paid_time;
      TextView tvPaidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTime == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type, so a view with this id that is
      // not a SuperTextView fails at this assignment.
      id = R.id.tv_robbing;
      SuperTextView tvRobbing = ViewBindings.findChildViewById(rootView, id);
      if (tvRobbing == null) {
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

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llContent, so both fields refer to one
      // view.
      return new ItemCommonRiderOrderListBinding((LinearLayout) rootView, cardView, imgRunBuy,
          llContent, tvDistributionFee, tvNote, tvOrderNumber, tvPaidTime, tvRobbing, tvStoreAddress,
          tvStoreName, tvStorePhone, tvStudentAddress, tvStudentName, tvStudentPhone, tvTodayNum);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
