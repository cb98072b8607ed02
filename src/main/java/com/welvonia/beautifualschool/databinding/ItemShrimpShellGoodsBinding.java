/*
 * Binds the item_shrimp_shell_goods layout, whose root is a LinearLayout, to one ShapeImageView
 * and four TextViews exposed as final fields. inflate creates the views and then delegates to
 * bind, which finds each child by id, builds the instance only when all five are present, and
 * otherwise throws. Because the constructor is private, every instance has passed bind's checks.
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
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemShrimpShellGoodsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot hands callers the concrete layout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivGoods;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOperate;

  private ItemShrimpShellGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivGoods, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIntegral,
      @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvIntegral = tvIntegral;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShrimpShellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, leaving the caller to add the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShrimpShellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value even when a parent is supplied; the
    // parent then only shapes its layout params.
    View root = inflater.inflate(R.layout.item_shrimp_shell_goods, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so parent must be non-null whenever attachToParent
      // is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShrimpShellGoodsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Children are checked in the fixed order iv_goods, tv_goods_desc, tv_goods_name,
      // tv_integral, tv_operate. If tv_goods_desc is the first one missing, the message names it,
      // and the later ids are never looked up.
      id = R.id.iv_goods;
      ShapeImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new ItemShrimpShellGoodsBinding((LinearLayout) rootView, ivGoods, tvGoodsDesc,
          tvGoodsName, tvIntegral, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
