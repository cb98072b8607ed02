/*
 * Binds the layout_share_pay resource, whose root must be a LinearLayout, and exposes a nested
 * LinearLayout, two SuperTextView instances from the com.coorchice library and a plain TextView.
 * Both inflate overloads route the root into bind, which finds the four children in a fixed order
 * and builds the instance only when all are present. The first missing child ends the lookups and
 * raises an exception naming it.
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

public final class LayoutSharePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view found by R.id.layout_share_pay, not the root, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutSharePay;

  /**
   * SuperTextView rather than TextView: the lookup result is assigned to this type, so a view of
   * another class at this id throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvMinutesView;

  @NonNull
  public final SuperTextView tvSecondsView;

  @NonNull
  public final TextView tvTotal;

  private LayoutSharePayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSharePay, @NonNull SuperTextView tvMinutesView,
      @NonNull SuperTextView tvSecondsView, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.layoutSharePay = layoutSharePay;
    this.tvMinutesView = tvMinutesView;
    this.tvSecondsView = tvSecondsView;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so bind gets the layout's root; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_share_pay, parent, false);
    // With attachToRoot true, a null parent causes NullPointerException here.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The nested container is searched first, so its absence is reported even if later views are
      // also missing.
      id = R.id.layout_share_pay;
      LinearLayout layoutSharePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePay == null) {
        break missingId;
      }

      id = R.id.tv_minutes_view;
      SuperTextView tvMinutesView = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesView == null) {
        break missingId;
      }

      id = R.id.tv_seconds_view;
      SuperTextView tvSecondsView = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsView == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutSharePayBinding((LinearLayout) rootView, layoutSharePay, tvMinutesView,
          tvSecondsView, tvTotal);
    }
    // For example, if tv_seconds_view is absent, the two earlier lookups succeed, id stays
    // R.id.tv_seconds_view, and tv_total is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
