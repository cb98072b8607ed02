/*
 * Binds the activity_invite_awards_code layout, whose LinearLayout root holds an included
 * invite-code layout and a LinearLayout named llInviteWechat. bind looks up the include and wraps
 * it with LayoutInviteCodeBinding.bind, so its views are reached through the includeInviteCode
 * field. It then looks up llInviteWechat, and the first id not found is named in a
 * NullPointerException. inflate builds the tree and delegates to bind.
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

import com.welvonia.beautifualschool.R;

public final class ActivityInviteAwardsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutInviteCodeBinding includeInviteCode;

  @NonNull
  public final LinearLayout llInviteWechat;

  private ActivityInviteAwardsCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInviteCodeBinding includeInviteCode, @NonNull LinearLayout llInviteWechat) {
    this.rootView = rootView;
    this.includeInviteCode = includeInviteCode;
    this.llInviteWechat = llInviteWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteAwardsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteAwardsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_awards_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteAwardsCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_invite_code;
      // Looked up as a plain View because it is the root of an included layout. Its children are
      // bound by LayoutInviteCodeBinding, not here.
      View includeInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (includeInviteCode == null) {
        break missingId;
      }
      // Runs only once the include was found, so the nested bind never receives null.
      // llInviteWechat is checked only after this call returns.
      LayoutInviteCodeBinding binding_includeInviteCode = LayoutInviteCodeBinding.bind(includeInviteCode);

      id = R.id.ll_invite_wechat;
      LinearLayout llInviteWechat = ViewBindings.findChildViewById(rootView, id);
      if (llInviteWechat == null) {
        break missingId;
      }

      return new ActivityInviteAwardsCodeBinding((LinearLayout) rootView,
          binding_includeInviteCode, llInviteWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
