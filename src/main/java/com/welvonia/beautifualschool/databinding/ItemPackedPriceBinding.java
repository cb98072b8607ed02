/*
 * Binds the packed-price item layout: a LinearLayout root with three TextViews found by the ids
 * tv_name, tv_remark and tv_sum_price. inflate builds the tree and calls bind. bind returns a
 * fully filled object or throws, naming the first id it could not find.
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

public final class ItemPackedPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSumPrice;

  /**
   * All three parameters are TextView, so a swapped pair would compile and put the wrong text in
   * the wrong view.
   */
  private ItemPackedPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvSumPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSumPrice = tvSumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind, and attaching happens by hand
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_packed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackedPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in the order name, remark, sum price. If both tv_remark and tv_sum_price
      // are absent, the message names tv_remark.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and a non-LinearLayout root
      // gives ClassCastException.
      return new ItemPackedPriceBinding((LinearLayout) rootView, tvName, tvRemark, tvSumPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
