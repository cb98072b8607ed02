/*
 * Inflates the include_my_run_buy_edit_delete_had_paid layout, or wraps an existing one, and holds
 * its LinearLayout root, the same root as llPaid, and two SuperTextView children, tv_delete and
 * tv_edit. bind takes llPaid from the root, then looks up tv_delete before tv_edit. It builds the
 * holder only when both exist and otherwise throws with the first missing ID's resource name.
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

public final class IncludeMyRunBuyEditDeleteHadPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final SuperTextView tvDelete;

  @NonNull
  public final SuperTextView tvEdit;

  private IncludeMyRunBuyEditDeleteHadPaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaid, @NonNull SuperTextView tvDelete,
      @NonNull SuperTextView tvEdit) {
    this.rootView = rootView;
    this.llPaid = llPaid;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyRunBuyEditDeleteHadPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyRunBuyEditDeleteHadPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params against it without attaching. When
    // an attach is requested, the addView below does it.
    View root = inflater.inflate(R.layout.include_my_run_buy_edit_delete_had_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyRunBuyEditDeleteHadPaidBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llPaid is not looked up; it is the root view itself under a second name.
      LinearLayout llPaid = (LinearLayout) rootView;

      id = R.id.tv_delete;
      SuperTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when tv_delete was found, so a missing tv_edit is reported by its own ID. If
      // both are absent, only tv_delete is named.
      id = R.id.tv_edit;
      SuperTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new IncludeMyRunBuyEditDeleteHadPaidBinding((LinearLayout) rootView, llPaid, tvDelete,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
