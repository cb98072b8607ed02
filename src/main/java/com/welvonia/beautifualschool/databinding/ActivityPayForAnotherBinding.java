/*
 * Binds the activity_pay_for_another layout, a RelativeLayout root holding one ShapeImageView, a
 * NestedScrollView, a RecyclerView, five TextViews, three SuperTextViews and one included
 * sub-layout. inflate produces the root and hands it to bind. bind finds each child by ID in a
 * fixed order and wraps the included view in a nested LayoutSharePayBinding as soon as it is
 * found. The constructor runs only after all twelve lookups succeed, so every public field is set.
 * The first missing ID aborts with a NullPointerException that names it.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityPayForAnotherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw View; the references to the included layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutSharePayBinding includeLayoutSharePay;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final SuperTextView tvMinutes;

  @NonNull
  public final TextView tvNameMessage;

  @NonNull
  public final SuperTextView tvSeconds;

  @NonNull
  public final SuperTextView tvSharePay;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameter order must match the argument order in bind's constructor call. Several parameters
   * share a type (five TextViews, three SuperTextViews), so a swap among them would still compile
   * and would cross-wire the fields.
   */
  private ActivityPayForAnotherBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSharePayBinding includeLayoutSharePay, @NonNull ShapeImageView ivAvatar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvDot, @NonNull TextView tvMessage, @NonNull SuperTextView tvMinutes,
      @NonNull TextView tvNameMessage, @NonNull SuperTextView tvSeconds,
      @NonNull SuperTextView tvSharePay, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.includeLayoutSharePay = includeLayoutSharePay;
    this.ivAvatar = ivAvatar;
    this.nestedScrollView = nestedScrollView;
    this.rvGoods = rvGoods;
    this.tvDot = tvDot;
    this.tvMessage = tvMessage;
    this.tvMinutes = tvMinutes;
    this.tvNameMessage = tvNameMessage;
    this.tvSeconds = tvSeconds;
    this.tvSharePay = tvSharePay;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type bind casts the root to, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPayForAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent supplies only layout parameters. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_for_another, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForAnotherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_layout_share_pay;
      // The include is first looked up as a plain View and null-checked, so its absence is
      // reported under include_layout_share_pay like any other required view.
      View includeLayoutSharePay = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutSharePay == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here. It leaves this method directly and
      // bypasses the message built at the end.
      LayoutSharePayBinding binding_includeLayoutSharePay = LayoutSharePayBinding.bind(includeLayoutSharePay);

      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      SuperTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_name_message;
      TextView tvNameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMessage == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      SuperTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_share_pay;
      SuperTextView tvSharePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePay == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Stores the nested binding, not the include's View. The cast requires the layout root to be
      // a RelativeLayout.
      return new ActivityPayForAnotherBinding((RelativeLayout) rootView,
          binding_includeLayoutSharePay, ivAvatar, nestedScrollView, rvGoods, tvDot, tvMessage,
          tvMinutes, tvNameMessage, tvSeconds, tvSharePay, tvStoreName, tvTotalPrice);
    }
    // For example, if the layout lacks tv_seconds, every lookup through tv_name_message has
    // succeeded, id equals R.id.tv_seconds, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
