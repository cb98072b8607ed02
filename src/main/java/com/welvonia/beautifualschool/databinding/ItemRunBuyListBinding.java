/*
 * Binds item_run_buy_list, the largest layout here: a LinearLayout root with thirteen views, among
 * them an ExpandableTextView from the app's own view package, a ShapeImageView, an ImageView, two
 * SuperTextViews and eight TextViews. Both inflate overloads create the tree detached, attach it
 * with addView only when asked, and hand it to bind. bind searches for the thirteen ids one at a
 * time in declaration order and returns an instance only when every search succeeds. A missing id
 * produces a NullPointerException naming that first missing id, and the caller gets no partly
 * filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.ExpandableTextView;

public final class ItemRunBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView expandTv;

  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvDemandId;

  @NonNull
  public final SuperTextView tvGrabSheet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final SuperTextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Stores views already found by bind, so the argument order must match the call in bind. Eight
   * parameters share the TextView type, so swapping two of them would compile yet wire the wrong
   * views.
   */
  private ItemRunBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandTv, @NonNull ShapeImageView imgHeader,
      @NonNull ImageView imgSex, @NonNull TextView tvAddress, @NonNull TextView tvAppend,
      @NonNull TextView tvDemandId, @NonNull SuperTextView tvGrabSheet, @NonNull TextView tvMoney,
      @NonNull TextView tvNickName, @NonNull TextView tvPickAddress,
      @NonNull TextView tvReleaseTime, @NonNull SuperTextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.expandTv = expandTv;
    this.imgHeader = imgHeader;
    this.imgSex = imgSex;
    this.tvAddress = tvAddress;
    this.tvAppend = tvAppend;
    this.tvDemandId = tvDemandId;
    this.tvGrabSheet = tvGrabSheet;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvPickAddress = tvPickAddress;
    this.tvReleaseTime = tvReleaseTime;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent argument only informs layout parameters, and attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_run_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunBuyListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.expand_tv;
      // The generic lookup result is cast on assignment, so a view with this id but a different
      // class throws ClassCastException rather than the missing-view exception.
      ExpandableTextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_append;
      TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tv_demandId;
      TextView tvDemandId = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandId == null) {
        break missingId;
      }

      id = R.id.tv_grab_sheet;
      SuperTextView tvGrabSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabSheet == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_pick_address;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // tvStatus and tvGrabSheet are SuperTextViews, so a layout that declares either id on a
      // plain TextView fails the cast rather than the null check.
      SuperTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after thirteen successful lookups. If only tv_type were missing, twelve views
      // would be found first and then dropped when the break skips this line.
      return new ItemRunBuyListBinding((LinearLayout) rootView, expandTv, imgHeader, imgSex,
          tvAddress, tvAppend, tvDemandId, tvGrabSheet, tvMoney, tvNickName, tvPickAddress,
          tvReleaseTime, tvStatus, tvType);
    }
    // Only the first failure is reported, so a layout with several missing ids can take several
    // runs to reveal each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
