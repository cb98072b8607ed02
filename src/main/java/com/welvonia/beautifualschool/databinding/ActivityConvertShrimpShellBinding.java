/*
 * Wraps the views of the activity_convert_shrimp_shell layout in one object with typed, final
 * references. inflate creates the tree and delegates to bind. bind finds eleven required children
 * by ID in a fixed order, the first being the ShapeImageView under iv_goods. It builds the binding
 * only if all are present and throws at the first one that is missing.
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

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityConvertShrimpShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ShapeImageView. The view under iv_goods must be of that class, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivGoods;

  /**
   * Both containers are held as LinearLayout; bind casts the views under ll_address and ll_content
   * to that type when it stores them.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserNamePhone;

  /**
   * Private, so instances are made only by bind, after all eleven children have been found.
   */
  private ActivityConvertShrimpShellBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivGoods, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContent, @NonNull TextView tvConvert,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsType, @NonNull TextView tvIntegral, @NonNull TextView tvNameGoods,
      @NonNull TextView tvTotalIntegral, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserNamePhone) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.tvConvert = tvConvert;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsType = tvGoodsType;
    this.tvIntegral = tvIntegral;
    this.tvNameGoods = tvNameGoods;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvUserAddress = tvUserAddress;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertShrimpShellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertShrimpShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still yields fitting layout
    // parameters. The addView below then attaches once, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_convert_shrimp_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertShrimpShellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the exception below reports.
    int id;
    // Lookups go top to bottom and stop at the first missing view, with id left on that view's ID.
    // Example: if tv_empty_address is absent, the lookups before it succeed, the break happens
    // there, and the exception names tv_empty_address.
    missingId: {
      id = R.id.iv_goods;
      ShapeImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_empty_address;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name_goods;
      TextView tvNameGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tv_total_integral;
      TextView tvTotalIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name_phone;
      TextView tvUserNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type throws ClassCastException here.
      return new ActivityConvertShrimpShellBinding((LinearLayout) rootView, ivGoods, llAddress,
          llContent, tvConvert, tvEmptyAddress, tvGoodsDesc, tvGoodsType, tvIntegral, tvNameGoods,
          tvTotalIntegral, tvUserAddress, tvUserNamePhone);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // names the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
