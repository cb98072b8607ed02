/*
 * Inflates the include_my_run_buy_no_paid layout, or wraps an existing one, and holds its
 * LinearLayout root, the same root as llNoPaid, and two SuperTextView children, tv_no_paid_delete
 * and tv_paid. bind aliases the root as llNoPaid, then looks up tv_no_paid_delete and tv_paid in
 * that order. If either is missing, it throws with the first absent ID's resource name.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class IncludeMyRunBuyNoPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoPaid;

  @NonNull
  public final SuperTextView tvNoPaidDelete;

  @NonNull
  public final SuperTextView tvPaid;

  private IncludeMyRunBuyNoPaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoPaid, @NonNull SuperTextView tvNoPaidDelete,
      @NonNull SuperTextView tvPaid) {
    this.rootView = rootView;
    this.llNoPaid = llNoPaid;
    this.tvNoPaidDelete = tvNoPaidDelete;
    this.tvPaid = tvPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyRunBuyNoPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyRunBuyNoPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only informs layout params. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_my_run_buy_no_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyRunBuyNoPaidBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llNoPaid is the root under another name, so it needs no lookup and cannot be reported
      // missing.
      LinearLayout llNoPaid = (LinearLayout) rootView;

      id = R.id.tv_no_paid_delete;
      SuperTextView tvNoPaidDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaidDelete == null) {
        break missingId;
      }

      // Checked after tv_no_paid_delete, so tv_paid is reported only when that one was found.
      id = R.id.tv_paid;
      SuperTextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field passed in is non-null.
      return new IncludeMyRunBuyNoPaidBinding((LinearLayout) rootView, llNoPaid, tvNoPaidDelete,
          tvPaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
