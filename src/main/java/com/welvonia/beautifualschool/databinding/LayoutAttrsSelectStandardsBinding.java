/*
 * Wraps the layout_attrs_select_standards layout: a LinearLayout root with a TagFlowLayout and a
 * title TextView. Both inflate overloads funnel into bind. bind requires both children and builds
 * the binding only when both are found.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutAttrsSelectStandardsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flAttrs;

  @NonNull
  public final TextView tvTitleAttrs;

  private LayoutAttrsSelectStandardsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flAttrs, @NonNull TextView tvTitleAttrs) {
    this.rootView = rootView;
    this.flAttrs = flAttrs;
    this.tvTitleAttrs = tvTitleAttrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttrsSelectStandardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. The explicit addView attaches only
   * when attachToParent is true, so bind always sees the layout root.
   */
  @NonNull
  public static LayoutAttrsSelectStandardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attrs_select_standards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttrsSelectStandardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.fl_attrs;
      TagFlowLayout flAttrs = ViewBindings.findChildViewById(rootView, id);
      if (flAttrs == null) {
        break missingId;
      }

      id = R.id.tv_title_attrs;
      TextView tvTitleAttrs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAttrs == null) {
        break missingId;
      }

      // Both children were found. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new LayoutAttrsSelectStandardsBinding((LinearLayout) rootView, flAttrs, tvTitleAttrs);
    }
    // fl_attrs is checked before tv_title_attrs, so when both are absent, the message names
    // fl_attrs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
