/*
 * Holds typed references to the views of the item_coupons_list layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child by id, then either builds the holder through the private constructor or
 * throws a NullPointerException naming the first id it could not find. Callers then read the
 * public final fields, which are set once and never looked up again.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ItemCouponsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCouponsAmount;

  @NonNull
  public final TextView tvManJian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SuperTextView tvUser;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found under the same root.
   */
  private ItemCouponsListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llTop, @NonNull TextView tvCouponsAmount, @NonNull TextView tvManJian,
      @NonNull TextView tvName, @NonNull TextView tvOtherTip, @NonNull TextView tvTime,
      @NonNull SuperTextView tvUser) {
    this.rootView = rootView;
    this.cb = cb;
    this.llTop = llTop;
    this.tvCouponsAmount = tvCouponsAmount;
    this.tvManJian = tvManJian;
    this.tvName = tvName;
    this.tvOtherTip = tvOtherTip;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root instead of the parent, while a
    // non-null parent still supplies its layout params; the attach, if asked for, is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.item_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so with both tv_name and
      // tv_time absent the break leaves id at R.id.tv_name and only that name is reported.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_coupons_amount;
      TextView tvCouponsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsAmount == null) {
        break missingId;
      }

      id = R.id.tv_man_jian;
      TextView tvManJian = ViewBindings.findChildViewById(rootView, id);
      if (tvManJian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_tip;
      TextView tvOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      SuperTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast then fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCouponsListBinding((RelativeLayout) rootView, cb, llTop, tvCouponsAmount,
          tvManJian, tvName, tvOtherTip, tvTime, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
