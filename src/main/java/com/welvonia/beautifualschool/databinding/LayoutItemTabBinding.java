/*
 * Binds the tab item layout: inflate builds the tree from R.layout.layout_item_tab and passes it
 * to bind, which finds three ImageViews and two TextViews by id and keeps them with the
 * RelativeLayout root in final fields. bind can also be called directly on a tree that is already
 * inflated. Either path returns a fully filled object or throws a NullPointerException naming the
 * first id not found.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconTabArrowTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTabName;

  private LayoutItemTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconTabArrowTop, @NonNull ImageView ivArrow, @NonNull ImageView ivBg,
      @NonNull TextView tvCount, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.iconTabArrowTop = iconTabArrowTop;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching happens only
    // through the addView below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, so the
    // first missing view in this order is the one reported. For example, a tree lacking iv_arrow
    // stops with id = R.id.iv_arrow, and iv_bg, tv_count and tv_tab_name are never checked.
    missingId: {
      id = R.id.icon_tab_arrow_top;
      ImageView iconTabArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTabArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // five children were found.
      return new LayoutItemTabBinding((RelativeLayout) rootView, iconTabArrowTop, ivArrow, ivBg,
          tvCount, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
