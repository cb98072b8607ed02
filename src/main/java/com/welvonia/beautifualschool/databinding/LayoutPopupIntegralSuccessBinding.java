/*
 * Binds a popup with a LinearLayout root to five child views: two ImageViews, including a close
 * image, and three TextViews. Either inflate overload creates the tree and calls bind. bind
 * resolves the five ids one after another and builds the binding only when every one is found. The
 * constructor just stores the references, so the fields point at the live views inside getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupIntegralSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShrimpShell;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvShrimpShell;

  @NonNull
  public final TextView tvTipsShrimpShell;

  private LayoutPopupIntegralSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShrimpShell, @NonNull TextView tvAction,
      @NonNull TextView tvShrimpShell, @NonNull TextView tvTipsShrimpShell) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShrimpShell = ivShrimpShell;
    this.tvAction = tvAction;
    this.tvShrimpShell = tvShrimpShell;
    this.tvTipsShrimpShell = tvTipsShrimpShell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at bind time, the view that contains every bound child.
    return rootView;
  }

  @NonNull
  public static LayoutPopupIntegralSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupIntegralSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_integral_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupIntegralSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Five lookups guard the constructor. A missing iv_shrimp_shell, for instance, stops the
    // search before tv_action, tv_shrimp_shell and tv_tips_shrimp_shell are looked up, and only
    // iv_shrimp_shell appears in the error.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_shrimp_shell;
      ImageView ivShrimpShell = ViewBindings.findChildViewById(rootView, id);
      if (ivShrimpShell == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_shrimp_shell;
      TextView tvShrimpShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShrimpShell == null) {
        break missingId;
      }

      id = R.id.tv_tips_shrimp_shell;
      TextView tvTipsShrimpShell = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsShrimpShell == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, which matches the type getRoot declares.
      return new LayoutPopupIntegralSuccessBinding((LinearLayout) rootView, ivClose, ivShrimpShell,
          tvAction, tvShrimpShell, tvTipsShrimpShell);
    }
    // Thrown as a NullPointerException even though nothing was dereferenced, carrying the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
