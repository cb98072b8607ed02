/*
 * Inflates the activity_invite_awards_new layout and holds typed references to its flipper, its
 * included invite-code layout and four LinearLayout rows. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and builds the binding only if every one is
 * found. If any is absent, bind stops at the first missing id and throws a NullPointerException
 * that names that resource. The root view must itself be a LinearLayout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityInviteAwardsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * A nested binding for the included layout, built from the view found under include_invite_code.
   */
  @NonNull
  public final LayoutInviteCodeBinding includeInviteCode;

  @NonNull
  public final LinearLayout llInviteCircle;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llInviteWechat;

  @NonNull
  public final LinearLayout llOfficialAccount;

  private ActivityInviteAwardsNewBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper flipper, @NonNull LayoutInviteCodeBinding includeInviteCode, @NonNull LinearLayout llInviteCircle, @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llInviteWechat, @NonNull LinearLayout llOfficialAccount) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.includeInviteCode = includeInviteCode;
    this.llInviteCircle = llInviteCircle;
    this.llInviteCode = llInviteCode;
    this.llInviteWechat = llInviteWechat;
    this.llOfficialAccount = llOfficialAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteAwardsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteAwardsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand below. When attachToParent is
    // true, parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.activity_invite_awards_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteAwardsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so that after a break the code below this block knows which
    // resource was missing.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.include_invite_code;
      View includeInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (includeInviteCode == null) {
        break missingId;
      }
      // The included root view is passed to the nested binding's own bind, which runs its own
      // required-view checks.
      LayoutInviteCodeBinding binding_includeInviteCode = LayoutInviteCodeBinding.bind(includeInviteCode);

      id = R.id.ll_invite_circle;
      LinearLayout llInviteCircle = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCircle == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_invite_wechat;
      LinearLayout llInviteWechat = ViewBindings.findChildViewById(rootView, id);
      if (llInviteWechat == null) {
        break missingId;
      }

      id = R.id.ll_official_account;
      LinearLayout llOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityInviteAwardsNewBinding((LinearLayout) rootView, flipper, binding_includeInviteCode, llInviteCircle, llInviteCode, llInviteWechat, llOfficialAccount);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
