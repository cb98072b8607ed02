/*
 * Wraps the layout_goods_desc_goods_detail layout: a LinearLayout root with a TagFlowLayout and a
 * title TextView. Both inflate overloads produce the view tree and pass it to bind. bind looks up
 * flow_layout and then tv_title_desc. It creates the binding only when both exist, and otherwise
 * throws an exception that names the first id that failed.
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

public final class LayoutGoodsDescGoodsDetailBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts to TagFlowLayout. A view of another class under flow_layout fails
   * with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvTitleDesc;

  private LayoutGoodsDescGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDescGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams during inflation. Attaching is left to addView, so bind
   * always receives the layout root.
   */
  @NonNull
  public static LayoutGoodsDescGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_desc_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDescGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field of the new binding is non-null.
      return new LayoutGoodsDescGoodsDetailBinding((LinearLayout) rootView, flowLayout,
          tvTitleDesc);
    }
    // If both children are missing, flow_layout is checked first, so the message names
    // flow_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
