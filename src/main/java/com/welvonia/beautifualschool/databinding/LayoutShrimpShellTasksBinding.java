/*
 * Binds the layout_shrimp_shell_tasks resource, whose root must be a LinearLayout, and exposes
 * eight TextViews. Four are bound from the ids tv_apply_rider, tv_comment, tv_invite and tv_order,
 * and the other four from the same names with a tv_tips_ prefix. Both inflate overloads route into
 * bind, which finds all eight in a fixed order before building the instance. A single missing id
 * stops construction, and only that id is reported.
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

import com.welvonia.beautifualschool.R;

public final class LayoutShrimpShellTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each plain field has a tips counterpart bound from its own id, so the two are separate views
   * even though their names match.
   */
  @NonNull
  public final TextView tvApplyRider;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTipsApplyRider;

  @NonNull
  public final TextView tvTipsComment;

  @NonNull
  public final TextView tvTipsInvite;

  @NonNull
  public final TextView tvTipsOrder;

  /**
   * The constructor takes the fields in declaration order, and bind passes them in the same order;
   * swapping two TextView arguments compiles, but it would bind the wrong view to a field.
   */
  private LayoutShrimpShellTasksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyRider, @NonNull TextView tvComment, @NonNull TextView tvInvite,
      @NonNull TextView tvOrder, @NonNull TextView tvTipsApplyRider,
      @NonNull TextView tvTipsComment, @NonNull TextView tvTipsInvite,
      @NonNull TextView tvTipsOrder) {
    this.rootView = rootView;
    this.tvApplyRider = tvApplyRider;
    this.tvComment = tvComment;
    this.tvInvite = tvInvite;
    this.tvOrder = tvOrder;
    this.tvTipsApplyRider = tvTipsApplyRider;
    this.tvTipsComment = tvTipsComment;
    this.tvTipsInvite = tvTipsInvite;
    this.tvTipsOrder = tvTipsOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShrimpShellTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShrimpShellTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is done after inflating so that bind sees this layout's root; the parent supplies
    // only layout params.
    View root = inflater.inflate(R.layout.layout_shrimp_shell_tasks, parent, false);
    // attachToRoot true with a null parent throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShrimpShellTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The four plain ids are looked up before the four tips ids; the order decides which id is
      // reported when several are missing.
      id = R.id.tv_apply_rider;
      TextView tvApplyRider = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // By this point all four plain TextViews were found, so any failure from here on names a
      // tips view.
      id = R.id.tv_tips_apply_rider;
      TextView tvTipsApplyRider = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsApplyRider == null) {
        break missingId;
      }

      id = R.id.tv_tips_comment;
      TextView tvTipsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsComment == null) {
        break missingId;
      }

      id = R.id.tv_tips_invite;
      TextView tvTipsInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsInvite == null) {
        break missingId;
      }

      id = R.id.tv_tips_order;
      TextView tvTipsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOrder == null) {
        break missingId;
      }

      return new LayoutShrimpShellTasksBinding((LinearLayout) rootView, tvApplyRider, tvComment,
          tvInvite, tvOrder, tvTipsApplyRider, tvTipsComment, tvTipsInvite, tvTipsOrder);
    }
    // For example, if only tv_tips_invite is missing, six lookups succeed, id stays
    // R.id.tv_tips_invite, tv_tips_order is skipped, and the message names tv_tips_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
