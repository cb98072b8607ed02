/*
 * Binds the item_search_good_result layout into a holder of final fields. The layout is a
 * LinearLayout root with an AddWidget, a ShapeImageView, a RelativeLayout and four TextViews.
 * inflate builds the layout and passes its root to bind, which looks up each child in a fixed
 * order. Before each lookup it saves the current id, so the first failure can be reported by name.
 * Only a complete set of views yields a binding; one missing view aborts with an exception.
 * foodMain and getRoot both return the root itself.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget;

public final class ItemSearchGoodResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as foodMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddWidget carAdd;

  @NonNull
  public final LinearLayout foodMain;

  @NonNull
  public final ShapeImageView ivFood;

  @NonNull
  public final RelativeLayout layoutSaleCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  private ItemSearchGoodResultBinding(@NonNull LinearLayout rootView, @NonNull AddWidget carAdd,
      @NonNull LinearLayout foodMain, @NonNull ShapeImageView ivFood,
      @NonNull RelativeLayout layoutSaleCount, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.carAdd = carAdd;
    this.foodMain = foodMain;
    this.ivFood = ivFood;
    this.layoutSaleCount = layoutSaleCount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent supplies layout parameters only and
    // addView does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_search_good_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.car_add;
      AddWidget carAdd = ViewBindings.findChildViewById(rootView, id);
      if (carAdd == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only beneath it. If the
      // layout's root is not a LinearLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      LinearLayout foodMain = (LinearLayout) rootView;

      id = R.id.iv_food;
      ShapeImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.layout_sale_count;
      RelativeLayout layoutSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      return new ItemSearchGoodResultBinding((LinearLayout) rootView, carAdd, foodMain, ivFood,
          layoutSaleCount, tvName, tvOriginalPrice, tvPrice, tvSale);
    }
    // Example: if car_add and iv_food are found but layout_sale_count is not, id holds
    // layout_sale_count, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
