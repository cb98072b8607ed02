/*
 * Binds the activity_select_get_cash_type layout, whose LinearLayout root holds an included
 * layout, a TextView and a SuperTextView. bind finds each one by id in order. The included view is
 * passed on to IncludePaidStyle1Binding.bind, and the field stores that nested binding, not the
 * raw View. Any absent view ends the lookup with a NullPointerException naming its id.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivitySelectGetCashTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id include_paid_style1, not the view itself.
   */
  @NonNull
  public final IncludePaidStyle1Binding includePaidStyle1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final SuperTextView tvSure;

  private ActivitySelectGetCashTypeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePaidStyle1Binding includePaidStyle1, @NonNull TextView tvMoney,
      @NonNull SuperTextView tvSure) {
    this.rootView = rootView;
    this.includePaidStyle1 = includePaidStyle1;
    this.tvMoney = tvMoney;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGetCashTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGetCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_get_cash_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGetCashTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_paid_style1;
      // Typed as plain View because it is only handed to IncludePaidStyle1Binding.bind. That call
      // runs before tv_money is checked, so if tv_money or tv_sure is then missing, the nested
      // binding is discarded and the error is thrown.
      View includePaidStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (includePaidStyle1 == null) {
        break missingId;
      }
      IncludePaidStyle1Binding binding_includePaidStyle1 = IncludePaidStyle1Binding.bind(includePaidStyle1);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySelectGetCashTypeBinding((LinearLayout) rootView,
          binding_includePaidStyle1, tvMoney, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
