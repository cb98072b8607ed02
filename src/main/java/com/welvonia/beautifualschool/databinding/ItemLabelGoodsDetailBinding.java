/*
 * Wraps the item_label_goods_detail layout, which consists of one TextView that serves as both the
 * root and tvLabel. inflate creates that view and hands it to bind, which does no id lookups. So
 * the only ways bind can fail are a null root or a root that is not a TextView.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ItemLabelGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelGoodsDetailBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelGoodsDetailBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check makes the failure
    // name the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvLabel = (TextView) rootView;

    // Both constructor arguments are the same object, so a change made through tvLabel is a change
    // to getRoot().
    return new ItemLabelGoodsDetailBinding((TextView) rootView, tvLabel);
  }
}
