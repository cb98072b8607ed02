/*
 * Binds the a_shop_header_view layout, a RelativeLayout root with twelve named descendants: an
 * ImageView, four layout containers, a RecyclerView, four AppCompatTextViews and two plain views.
 * inflate creates the tree with the parent supplying only layout parameters, optionally attaches
 * it and hands it to bind. bind resolves every descendant in a fixed order and stops at the first
 * missing one, so a caller gets either a binding with all twelve views set or an exception. The
 * public fields are final, so callers read views directly but cannot swap them.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class AShopHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadsupArrow;

  @NonNull
  public final FrameLayout layoutName;

  @NonNull
  public final LinearLayout layoutShopDiscountContent;

  @NonNull
  public final FrameLayout layoutShopPostcardContent;

  @NonNull
  public final LinearLayout llShopDiscount;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShopDiscountPrice;

  @NonNull
  public final AppCompatTextView tvShopDiscountRange;

  @NonNull
  public final AppCompatTextView tvShopPostcardContent;

  @NonNull
  public final View viewShopContentLayoutHeader;

  @NonNull
  public final View viewShopDiscountContentDivider;

  private AShopHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadsupArrow, @NonNull FrameLayout layoutName,
      @NonNull LinearLayout layoutShopDiscountContent, @NonNull FrameLayout layoutShopPostcardContent,
      @NonNull LinearLayout llShopDiscount, @NonNull RecyclerView rvCoupons,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvShopDiscountPrice,
      @NonNull AppCompatTextView tvShopDiscountRange, @NonNull AppCompatTextView tvShopPostcardContent,
      @NonNull View viewShopContentLayoutHeader, @NonNull View viewShopDiscountContentDivider) {
    this.rootView = rootView;
    this.ivHeadsupArrow = ivHeadsupArrow;
    this.layoutName = layoutName;
    this.layoutShopDiscountContent = layoutShopDiscountContent;
    this.layoutShopPostcardContent = layoutShopPostcardContent;
    this.llShopDiscount = llShopDiscount;
    this.rvCoupons = rvCoupons;
    this.tvName = tvName;
    this.tvShopDiscountPrice = tvShopDiscountPrice;
    this.tvShopDiscountRange = tvShopDiscountRange;
    this.tvShopPostcardContent = tvShopPostcardContent;
    this.viewShopContentLayoutHeader = viewShopContentLayoutHeader;
    this.viewShopDiscountContentDivider = viewShopDiscountContentDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_shop_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order; for example, if ivHeadsupArrow and layout_name are present
      // but layout_shop_discount_content is not, id holds R.id.layout_shop_discount_content when
      // the break fires, and the message names that id even if later views are also missing.
      id = R.id.ivHeadsupArrow;
      ImageView ivHeadsupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadsupArrow == null) {
        break missingId;
      }

      id = R.id.layout_name;
      FrameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_shop_discount_content;
      LinearLayout layoutShopDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDiscountContent == null) {
        break missingId;
      }

      id = R.id.layout_shop_postcard_content;
      FrameLayout layoutShopPostcardContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopPostcardContent == null) {
        break missingId;
      }

      // ll_shop_discount and layout_shop_discount_content are separate ids bound to separate
      // LinearLayout fields, and both must exist.
      id = R.id.ll_shop_discount;
      LinearLayout llShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llShopDiscount == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      // The RecyclerView is only found here; no adapter or layout manager is set, so rvCoupons
      // shows no items until a caller configures it.
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The four text fields are typed as AppCompatTextView, so a view of another type under one
      // of these ids fails with ClassCastException at assignment rather than with the missing-view
      // message.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_discount_price;
      AppCompatTextView tvShopDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_discount_range;
      AppCompatTextView tvShopDiscountRange = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDiscountRange == null) {
        break missingId;
      }

      id = R.id.tv_shop_postcard_content;
      AppCompatTextView tvShopPostcardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPostcardContent == null) {
        break missingId;
      }

      id = R.id.view_shop_content_layout_header;
      // This view and the divider below are typed as plain View, so any widget under these ids is
      // accepted and only absence makes bind fail.
      View viewShopContentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewShopContentLayoutHeader == null) {
        break missingId;
      }

      id = R.id.view_shop_discount_content_divider;
      View viewShopDiscountContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewShopDiscountContentDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new AShopHeaderViewBinding((RelativeLayout) rootView, ivHeadsupArrow, layoutName,
          layoutShopDiscountContent, layoutShopPostcardContent, llShopDiscount, rvCoupons, tvName,
          tvShopDiscountPrice, tvShopDiscountRange, tvShopPostcardContent,
          viewShopContentLayoutHeader, viewShopDiscountContentDivider);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
