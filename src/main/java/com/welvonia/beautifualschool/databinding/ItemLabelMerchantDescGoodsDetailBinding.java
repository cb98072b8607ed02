/*
 * Gives typed access to the single label text view inside the
 * item_label_merchant_desc_goods_detail layout, whose root is a LinearLayout. inflate builds the
 * view tree and delegates to bind, and bind can also be called on a tree that already exists. bind
 * makes one id lookup and either returns an instance with both fields set or throws naming
 * tv_label.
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

public final class ItemLabelMerchantDescGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelMerchantDescGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelMerchantDescGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelMerchantDescGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params on the root. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_merchant_desc_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelMerchantDescGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the error path can only ever report tv_label.
    missingId: {
      id = R.id.tv_label;
      // The label is searched among the root's children, so the root itself cannot stand in for
      // tv_label.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after tv_label was found.
      return new ItemLabelMerchantDescGoodsDetailBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
