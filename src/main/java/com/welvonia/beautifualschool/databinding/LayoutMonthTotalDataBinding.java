/*
 * Binds the month totals layout: inflate builds R.layout.layout_month_total_data and passes the
 * tree to bind. bind resolves six ImageView and six DINAlternateTextView children by id and stores
 * them, with the LinearLayout root, in final public fields. Objects are created only inside bind,
 * so every instance holds all twelve views. Callers read and write the views through these fields;
 * the object keeps no other state.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.DINAlternateTextView;

public final class LayoutMonthTotalDataBinding implements ViewBinding {
  /**
   * This is the same view that was handed to bind and is returned by getRoot; it is not one of the
   * children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIncomeCurMonth;

  @NonNull
  public final ImageView iconIncomeLastMonth;

  @NonNull
  public final ImageView iconIncomeLastTotal;

  @NonNull
  public final ImageView iconOrderCurMonth;

  @NonNull
  public final ImageView iconOrderLastMonth;

  @NonNull
  public final ImageView iconOrderLastTotal;

  /**
   * These six fields have the DINAlternateTextView type, so each found view must be that class.
   * The typed assignment in bind casts the lookup result, so a plain TextView with the same id
   * would throw ClassCastException.
   */
  @NonNull
  public final DINAlternateTextView tvCurMonthIncome;

  @NonNull
  public final DINAlternateTextView tvCurMonthOrders;

  @NonNull
  public final DINAlternateTextView tvMonthIncome;

  @NonNull
  public final DINAlternateTextView tvMonthOrders;

  @NonNull
  public final DINAlternateTextView tvTotalIncome;

  @NonNull
  public final DINAlternateTextView tvTotalOrders;

  private LayoutMonthTotalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIncomeCurMonth, @NonNull ImageView iconIncomeLastMonth,
      @NonNull ImageView iconIncomeLastTotal, @NonNull ImageView iconOrderCurMonth,
      @NonNull ImageView iconOrderLastMonth, @NonNull ImageView iconOrderLastTotal,
      @NonNull DINAlternateTextView tvCurMonthIncome, @NonNull DINAlternateTextView tvCurMonthOrders,
      @NonNull DINAlternateTextView tvMonthIncome, @NonNull DINAlternateTextView tvMonthOrders,
      @NonNull DINAlternateTextView tvTotalIncome, @NonNull DINAlternateTextView tvTotalOrders) {
    this.rootView = rootView;
    this.iconIncomeCurMonth = iconIncomeCurMonth;
    this.iconIncomeLastMonth = iconIncomeLastMonth;
    this.iconIncomeLastTotal = iconIncomeLastTotal;
    this.iconOrderCurMonth = iconOrderCurMonth;
    this.iconOrderLastMonth = iconOrderLastMonth;
    this.iconOrderLastTotal = iconOrderLastTotal;
    this.tvCurMonthIncome = tvCurMonthIncome;
    this.tvCurMonthOrders = tvCurMonthOrders;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthOrders = tvMonthOrders;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalOrders = tvTotalOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthTotalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthTotalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the addView below is the only
    // attach. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_month_total_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthTotalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in a fixed order, icons first and text views last, and the first null
    // breaks out with id left at that view's id. For example, if tv_month_income is absent, the
    // six icons and the two current-month text views are found, id becomes R.id.tv_month_income,
    // and the last three lookups never run.
    missingId: {
      id = R.id.icon_income_cur_month;
      ImageView iconIncomeCurMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconIncomeCurMonth == null) {
        break missingId;
      }

      id = R.id.icon_income_last_month;
      ImageView iconIncomeLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconIncomeLastMonth == null) {
        break missingId;
      }

      id = R.id.icon_income_last_total;
      ImageView iconIncomeLastTotal = ViewBindings.findChildViewById(rootView, id);
      if (iconIncomeLastTotal == null) {
        break missingId;
      }

      id = R.id.icon_order_cur_month;
      ImageView iconOrderCurMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderCurMonth == null) {
        break missingId;
      }

      id = R.id.icon_order_last_month;
      ImageView iconOrderLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderLastMonth == null) {
        break missingId;
      }

      id = R.id.icon_order_last_total;
      ImageView iconOrderLastTotal = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderLastTotal == null) {
        break missingId;
      }

      id = R.id.tv_cur_month_income;
      DINAlternateTextView tvCurMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_cur_month_orders;
      DINAlternateTextView tvCurMonthOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvCurMonthOrders == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      DINAlternateTextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_orders;
      DINAlternateTextView tvMonthOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrders == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      DINAlternateTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_orders;
      DINAlternateTextView tvTotalOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrders == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The root must be a LinearLayout or
      // the cast throws.
      return new LayoutMonthTotalDataBinding((LinearLayout) rootView, iconIncomeCurMonth,
          iconIncomeLastMonth, iconIncomeLastTotal, iconOrderCurMonth, iconOrderLastMonth,
          iconOrderLastTotal, tvCurMonthIncome, tvCurMonthOrders, tvMonthIncome, tvMonthOrders,
          tvTotalIncome, tvTotalOrders);
    }
    // getResourceName turns the int id into its full package:id/name form, for example ending in
    // id/tv_month_income. The message then names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
