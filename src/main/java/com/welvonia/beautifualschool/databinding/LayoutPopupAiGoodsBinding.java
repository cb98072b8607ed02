/*
 * Binds the AI goods popup layout: inflate creates R.layout.layout_popup_ai_goods, and bind pulls
 * out the close ImageView and a LoopViewLayout child by id and wraps them with the FrameLayout
 * root. Instances exist only after both views are found.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetra.library.LoopViewLayout;
import com.welvonia.beautifualschool.R;

public final class LayoutPopupAiGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAiGoodsPopClose;

  @NonNull
  public final LoopViewLayout loopAiGoodsPop;

  private LayoutPopupAiGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAiGoodsPopClose, @NonNull LoopViewLayout loopAiGoodsPop) {
    this.rootView = rootView;
    this.ivAiGoodsPopClose = ivAiGoodsPopClose;
    this.loopAiGoodsPop = loopAiGoodsPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAiGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is done
    // separately by addView when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_ai_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAiGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The close icon is checked before loop_ai_goods_pop, so a tree missing both reports
    // iv_ai_goods_pop_close. The result popup binding looks up the same id name, so the thrown
    // message alone does not show which of the two layouts failed.
    missingId: {
      id = R.id.iv_ai_goods_pop_close;
      ImageView ivAiGoodsPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAiGoodsPopClose == null) {
        break missingId;
      }

      id = R.id.loop_ai_goods_pop;
      LoopViewLayout loopAiGoodsPop = ViewBindings.findChildViewById(rootView, id);
      if (loopAiGoodsPop == null) {
        break missingId;
      }

      return new LayoutPopupAiGoodsBinding((FrameLayout) rootView, ivAiGoodsPopClose, loopAiGoodsPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
