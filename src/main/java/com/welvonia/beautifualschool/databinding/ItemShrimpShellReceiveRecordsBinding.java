/*
 * Gives typed access to a RelativeLayout row holding three TextViews from
 * item_shrimp_shell_receive_records. inflate creates the row and then calls bind, and bind either
 * returns a fully populated instance or throws naming the first child it could not find. No image
 * view is bound here, only text views.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemShrimpShellReceiveRecordsBinding implements ViewBinding {
  /**
   * Private field whose only reader is getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemShrimpShellReceiveRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntegral, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShrimpShellReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and attachToParent false, so the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShrimpShellReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row and not the parent, and bind below
    // relies on receiving that row.
    View root = inflater.inflate(R.layout.item_shrimp_shell_receive_records, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShrimpShellReceiveRecordsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // tv_integral is tried first, then tv_time, then tv_title; the first miss ends the block,
      // and id still holds that child's id.
      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all three lookups found views; the root cast still requires a
      // RelativeLayout.
      return new ItemShrimpShellReceiveRecordsBinding((RelativeLayout) rootView, tvIntegral, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
