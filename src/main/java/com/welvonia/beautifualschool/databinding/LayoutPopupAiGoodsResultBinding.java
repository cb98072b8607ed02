/*
 * Binds the AI goods result popup: inflate builds R.layout.layout_popup_ai_goods_result, and bind
 * finds a close ImageView, a RecyclerView and a TextView among the children of the FrameLayout
 * root. bind only looks the views up and sets nothing on them, so all configuration is left to
 * whoever holds the returned object.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupAiGoodsResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAiGoodsPopClose;

  @NonNull
  public final RecyclerView rvAiGoodsPop;

  @NonNull
  public final TextView tvAiGoodsPop;

  private LayoutPopupAiGoodsResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAiGoodsPopClose, @NonNull RecyclerView rvAiGoodsPop,
      @NonNull TextView tvAiGoodsPop) {
    this.rootView = rootView;
    this.ivAiGoodsPopClose = ivAiGoodsPopClose;
    this.rvAiGoodsPop = rvAiGoodsPop;
    this.tvAiGoodsPop = tvAiGoodsPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAiGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAiGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so the root takes the parent's layout params
    // without being added twice. The addView below is the only attach, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_popup_ai_goods_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAiGoodsResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id. With rv_ai_goods_pop absent, id stays
    // R.id.rv_ai_goods_pop, the text view is never searched, and the thrown message names
    // rv_ai_goods_pop.
    missingId: {
      id = R.id.iv_ai_goods_pop_close;
      ImageView ivAiGoodsPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAiGoodsPopClose == null) {
        break missingId;
      }

      id = R.id.rv_ai_goods_pop;
      RecyclerView rvAiGoodsPop = ViewBindings.findChildViewById(rootView, id);
      if (rvAiGoodsPop == null) {
        break missingId;
      }

      id = R.id.tv_ai_goods_pop;
      TextView tvAiGoodsPop = ViewBindings.findChildViewById(rootView, id);
      if (tvAiGoodsPop == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout to match the field type. Any other root type
      // throws ClassCastException after all three children were found.
      return new LayoutPopupAiGoodsResultBinding((FrameLayout) rootView, ivAiGoodsPopClose,
          rvAiGoodsPop, tvAiGoodsPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
