/*
 * Holds the views of one item_xia_horn_quan row: one ImageView and seven TextViews under a
 * LinearLayout root. Callers inflate the layout or hand in an existing view. Either way bind
 * resolves the eight children in a fixed order, throws on the first one that is absent, and only
 * then passes them all to the private constructor. The resulting fields are final, so one instance
 * stays tied to one view tree for its lifetime.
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

import com.welvonia.beautifualschool.R;

public final class ItemXiaHornQuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, while itemXiaHornQuanTvRechargeType below is a TextView; the two differ in id
   * and type.
   */
  @NonNull
  public final ImageView itemXiaHornQuanIvRechargeType;

  @NonNull
  public final TextView itemXiaHornQuanTvDate;

  @NonNull
  public final TextView itemXiaHornQuanTvLimit;

  @NonNull
  public final TextView itemXiaHornQuanTvMoney;

  @NonNull
  public final TextView itemXiaHornQuanTvName;

  @NonNull
  public final TextView itemXiaHornQuanTvRecharge;

  @NonNull
  public final TextView itemXiaHornQuanTvRechargeCount;

  @NonNull
  public final TextView itemXiaHornQuanTvRechargeType;

  /**
   * Private, and reached only from bind once all eight lookups have returned non-null views.
   */
  private ItemXiaHornQuanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemXiaHornQuanIvRechargeType, @NonNull TextView itemXiaHornQuanTvDate,
      @NonNull TextView itemXiaHornQuanTvLimit, @NonNull TextView itemXiaHornQuanTvMoney,
      @NonNull TextView itemXiaHornQuanTvName, @NonNull TextView itemXiaHornQuanTvRecharge,
      @NonNull TextView itemXiaHornQuanTvRechargeCount,
      @NonNull TextView itemXiaHornQuanTvRechargeType) {
    this.rootView = rootView;
    this.itemXiaHornQuanIvRechargeType = itemXiaHornQuanIvRechargeType;
    this.itemXiaHornQuanTvDate = itemXiaHornQuanTvDate;
    this.itemXiaHornQuanTvLimit = itemXiaHornQuanTvLimit;
    this.itemXiaHornQuanTvMoney = itemXiaHornQuanTvMoney;
    this.itemXiaHornQuanTvName = itemXiaHornQuanTvName;
    this.itemXiaHornQuanTvRecharge = itemXiaHornQuanTvRecharge;
    this.itemXiaHornQuanTvRechargeCount = itemXiaHornQuanTvRechargeCount;
    this.itemXiaHornQuanTvRechargeType = itemXiaHornQuanTvRechargeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout checked by the cast in bind, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemXiaHornQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaHornQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach, so that bind always
    // receives the layout's own root; addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_xia_horn_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaHornQuanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up. For example, if tv_limit is missing, id holds
    // item_xia_horn_quan_tv_limit at the break; the date view already found is dropped and
    // tv_money and the later ids are never checked.
    missingId: {
      id = R.id.item_xia_horn_quan_iv_recharge_type;
      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view exception.
      ImageView itemXiaHornQuanIvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanIvRechargeType == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_date;
      TextView itemXiaHornQuanTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvDate == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_limit;
      TextView itemXiaHornQuanTvLimit = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvLimit == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_money;
      TextView itemXiaHornQuanTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvMoney == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_name;
      TextView itemXiaHornQuanTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvName == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_recharge;
      TextView itemXiaHornQuanTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvRecharge == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_recharge_count;
      TextView itemXiaHornQuanTvRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvRechargeCount == null) {
        break missingId;
      }

      id = R.id.item_xia_horn_quan_tv_recharge_type;
      TextView itemXiaHornQuanTvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (itemXiaHornQuanTvRechargeType == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the eight checks, so a wrong root type shows up only
      // once every child exists.
      return new ItemXiaHornQuanBinding((LinearLayout) rootView, itemXiaHornQuanIvRechargeType,
          itemXiaHornQuanTvDate, itemXiaHornQuanTvLimit, itemXiaHornQuanTvMoney,
          itemXiaHornQuanTvName, itemXiaHornQuanTvRecharge, itemXiaHornQuanTvRechargeCount,
          itemXiaHornQuanTvRechargeType);
    }
    // getResourceName maps the saved int id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
