/*
 * Gives typed access to the views of the item_shop_car_list layout, whose root is a LinearLayout
 * holding a nested RecyclerView and a SuperTextView. Both inflate methods end in bind, and callers
 * holding an inflated row can call bind directly. bind looks up all ten children by id and hands
 * them to the private constructor. The object only stores references, so its fields point into the
 * same view tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

/**
 * An instance can only come out of bind, so every public field is non-null once an object exists.
 */
public final class ItemShopCarListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShopCarDelete;

  @NonNull
  public final LinearLayout llChaMoney;

  @NonNull
  public final LinearLayout llPackingFee;

  /**
   * Only the reference is stored; no adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView rvGoodsSub;

  @NonNull
  public final TextView tvChaMoney;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final SuperTextView tvSettlement;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTipsPackingFee;

  private ItemShopCarListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShopCarDelete, @NonNull LinearLayout llChaMoney,
      @NonNull LinearLayout llPackingFee, @NonNull RecyclerView rvGoodsSub,
      @NonNull TextView tvChaMoney, @NonNull TextView tvPackingFee, @NonNull TextView tvPaidAmount,
      @NonNull SuperTextView tvSettlement, @NonNull TextView tvShopName,
      @NonNull TextView tvTipsPackingFee) {
    this.rootView = rootView;
    this.imgShopCarDelete = imgShopCarDelete;
    this.llChaMoney = llChaMoney;
    this.llPackingFee = llPackingFee;
    this.rvGoodsSub = rvGoodsSub;
    this.tvChaMoney = tvChaMoney;
    this.tvPackingFee = tvPackingFee;
    this.tvPaidAmount = tvPaidAmount;
    this.tvSettlement = tvSettlement;
    this.tvShopName = tvShopName;
    this.tvTipsPackingFee = tvTipsPackingFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the row, while a non-null parent still
    // supplies layout params; attaching is done below so that bind always gets the row itself and
    // not the parent, which inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_shop_car_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each failed lookup leaves this labelled block with break and skips the return, so control
    // reaches the error path with id still set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first one,
      // starting with img_shop_car_delete, is reported.
      id = R.id.img_shop_car_delete;
      ImageView imgShopCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCarDelete == null) {
        break missingId;
      }

      id = R.id.ll_cha_money;
      LinearLayout llChaMoney = ViewBindings.findChildViewById(rootView, id);
      if (llChaMoney == null) {
        break missingId;
      }

      id = R.id.ll_packing_fee;
      LinearLayout llPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (llPackingFee == null) {
        break missingId;
      }

      id = R.id.rv_goods_sub;
      RecyclerView rvGoodsSub = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSub == null) {
        break missingId;
      }

      id = R.id.tv_cha_money;
      TextView tvChaMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChaMoney == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      SuperTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tips_packing_fee;
      TextView tvTipsPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPackingFee == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemShopCarListBinding((LinearLayout) rootView, imgShopCarDelete, llChaMoney,
          llPackingFee, rvGoodsSub, tvChaMoney, tvPackingFee, tvPaidAmount, tvSettlement,
          tvShopName, tvTipsPackingFee);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // com.welvonia.beautifualschool:id/tv_shop_name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a NullPointerException, so code that catches errors around
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
