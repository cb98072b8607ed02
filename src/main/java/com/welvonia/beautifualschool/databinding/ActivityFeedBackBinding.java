/*
 * Binds the activity_feed_back layout: two EditText fields and a SuperTextView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves the three views
 * by id. The binding is built only when all three are present; otherwise bind throws
 * NullPointerException with the missing view's resource name.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SuperTextView tvCommit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedBackContent, @NonNull EditText etPhone,
      @NonNull SuperTextView tvCommit) {
    this.rootView = rootView;
    this.etFeedBackContent = etFeedBackContent;
    this.etPhone = etPhone;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is touched only when attachToParent is true. A null parent is therefore accepted only
   * with false, which is what the one-argument overload passes.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_feed_back_content;
      EditText etFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBackContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // tv_commit is the last lookup, so reaching the return means both EditTexts were also found.
      id = R.id.tv_commit;
      SuperTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etFeedBackContent, etPhone,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
