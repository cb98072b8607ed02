/*
 * Binds the activity_pay_reward layout: a RelativeLayout root, two included sub-layouts each
 * wrapped in its own binding class, and two TextViews. inflate feeds its root to bind. bind checks
 * each ID in order and turns each include into a nested binding as soon as it is found. It
 * constructs the result only when all four lookups succeed.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityPayRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the first include. The include's own children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final IncludePaidAmountBinding includePaidAmount;

  @NonNull
  public final IncludePaidStyleBinding includePaidStyle;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The two included bindings have distinct types, but tvGoodsAmount and tvTypeName are both
   * TextView. Swapping them here or in bind's call would compile and cross the fields.
   */
  private ActivityPayRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePaidAmountBinding includePaidAmount,
      @NonNull IncludePaidStyleBinding includePaidStyle, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.includePaidAmount = includePaidAmount;
    this.includePaidStyle = includePaidStyle;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_paid_amount;
      View includePaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (includePaidAmount == null) {
        break missingId;
      }
      // Runs before include_paid_style is even looked up, so this nested bind happens even if a
      // later lookup fails. Any exception it throws propagates uncaught from this method.
      IncludePaidAmountBinding binding_includePaidAmount = IncludePaidAmountBinding.bind(includePaidAmount);

      id = R.id.include_paid_style;
      View includePaidStyle = ViewBindings.findChildViewById(rootView, id);
      if (includePaidStyle == null) {
        break missingId;
      }
      IncludePaidStyleBinding binding_includePaidStyle = IncludePaidStyleBinding.bind(includePaidStyle);

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityPayRewardBinding((RelativeLayout) rootView, binding_includePaidAmount,
          binding_includePaidStyle, tvGoodsAmount, tvTypeName);
    }
    // For example, if include_paid_amount is present but include_paid_style is not, the amount
    // binding has already been created when the break happens. It is dropped, and the message
    // names include_paid_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
