/*
 * Binds item_product_welfare_simple: a RelativeLayout root with a ShapeImageView and two
 * TextViews, sharing three ids with the pop variant but without its label, description, original
 * price or FrameLayout. inflate always inflates without attaching, adds the root to the parent
 * only when asked, then calls bind. bind resolves the three ids in order and throws on the first
 * one that is absent.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemProductWelfareSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivProductPic;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemProductWelfareSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView ivProductPic, @NonNull TextView tvNowPrice,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductPic = ivProductPic;
    this.tvNowPrice = tvNowPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWelfareSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWelfareSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument overload avoids
    // this by passing null and false together.
    View root = inflater.inflate(R.layout.item_product_welfare_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWelfareSimpleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both iv_product_pic and tv_now_price are
      // missing, only iv_product_pic is named, because the first break ends the search.
      id = R.id.iv_product_pic;
      ShapeImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemProductWelfareSimpleBinding((RelativeLayout) rootView, ivProductPic,
          tvNowPrice, tvProductName);
    }
    // Runs only after a break, turning the id of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
