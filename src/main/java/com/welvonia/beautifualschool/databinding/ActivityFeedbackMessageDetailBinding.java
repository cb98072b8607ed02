/*
 * Binds the activity_feedback_message_detail layout, resolving six views under a LinearLayout
 * root: a LinearLayout, a NestedScrollView and four TextViews. inflate creates the tree and calls
 * bind, which checks each id in a fixed order. The binding is built only when every view was
 * found, so the public fields are never null afterwards.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityFeedbackMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackPhone;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Four parameters share the TextView type, so their order must match the arguments passed in
   * bind; swapping two still compiles but binds the wrong views.
   */
  private ActivityFeedbackMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReply, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackPhone,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.llReply = llReply;
    this.nestedScrollView = nestedScrollView;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackPhone = tvFeedbackPhone;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching makes the returned view the layout root itself, which bind works
   * on. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFeedbackMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackMessageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Because id is updated before every search, the exception names the first missing view. For
    // example, with ll_reply and nested_scroll_view present but tv_feedback_content absent, the
    // message names tv_feedback_content and the last three ids are never checked.
    missingId: {
      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_phone;
      TextView tvFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new ActivityFeedbackMessageDetailBinding((LinearLayout) rootView, llReply,
          nestedScrollView, tvFeedbackContent, tvFeedbackPhone, tvFeedbackTime, tvReplyContent);
    }
    // getResourceName maps the stored numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
