/*
 * Binds the item_shrimp_shell_tasks layout: a LinearLayout root with a divider View, an ImageView
 * and three TextViews. inflate builds the hierarchy and hands it to bind, which checks each child
 * in turn and constructs the binding only when all five exist. All fields are final and non-null,
 * so a holder can keep one instance per row and update its views directly.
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

public final class ItemShrimpShellTasksBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; no public field exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTips;

  private ItemShrimpShellTasksBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivTask, @NonNull TextView tvButton, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskTips) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTask = ivTask;
    this.tvButton = tvButton;
    this.tvTaskName = tvTaskName;
    this.tvTaskTips = tvTaskTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShrimpShellTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShrimpShellTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached at inflation time, so this call returns the row itself to pass to
    // bind.
    View root = inflater.inflate(R.layout.item_shrimp_shell_tasks, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path and must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShrimpShellTasksBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_task;
      // The result is cast to ImageView on assignment, so a view of an unrelated class with this
      // id throws ClassCastException before the null check.
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tv_button;
      // If divider and iv_task were found but tv_button is missing, the exception names tv_button
      // and the last two ids are skipped.
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_tips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      // The final cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemShrimpShellTasksBinding((LinearLayout) rootView, divider, ivTask, tvButton,
          tvTaskName, tvTaskTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
