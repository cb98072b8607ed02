/*
 * Holds typed references to the views of the item_food layout so callers reach them without
 * repeating id lookups. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds each required child by id under the root in a fixed order and builds an instance only when
 * every one is present. The first absent child ends the search with a NullPointerException naming
 * its id, so a built binding never holds a null view. All fields are final and set once by the
 * private constructor, and getRoot returns the view the lookups started from.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.LineFlowLayout;
import com.welvonia.beautifualschool.view.SaleProgressView;
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class ItemFoodBinding implements ViewBinding {
  /**
   * The inflated LinearLayout that bind searched under; getRoot hands it out for attaching or
   * display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddWidget addwidget;

  @NonNull
  public final LineFlowLayout flowLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child, so changing either changes one view.
   */
  @NonNull
  public final LinearLayout foodMain;

  @NonNull
  public final ShapeImageView ivFood;

  @NonNull
  public final ImageView ivProductTag;

  @NonNull
  public final FrameLayout layoutPic;

  @NonNull
  public final LinearLayout llDiscountNum;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SaleProgressView progressDiscount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final SuperTextView tvProductDiscount;

  @NonNull
  public final SuperTextView tvProductDiscountLimit;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final SuperTextView tvSingleOrder;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * Private so instances come only from bind after every lookup has succeeded; it stores the
   * references as given, without checking them.
   */
  private ItemFoodBinding(@NonNull LinearLayout rootView, @NonNull AddWidget addwidget,
      @NonNull LineFlowLayout flowLayout, @NonNull LinearLayout foodMain,
      @NonNull ShapeImageView ivFood, @NonNull ImageView ivProductTag,
      @NonNull FrameLayout layoutPic, @NonNull LinearLayout llDiscountNum,
      @NonNull LinearLayout llLimit, @NonNull LinearLayout llPrice,
      @NonNull SaleProgressView progressDiscount, @NonNull TextView tvLabel,
      @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull SuperTextView tvProductDiscount,
      @NonNull SuperTextView tvProductDiscountLimit, @NonNull TextView tvSale,
      @NonNull SuperTextView tvSingleOrder, @NonNull TextView tvTotalDiscount) {
    this.rootView = rootView;
    this.addwidget = addwidget;
    this.flowLayout = flowLayout;
    this.foodMain = foodMain;
    this.ivFood = ivFood;
    this.ivProductTag = ivProductTag;
    this.layoutPic = layoutPic;
    this.llDiscountNum = llDiscountNum;
    this.llLimit = llLimit;
    this.llPrice = llPrice;
    this.progressDiscount = progressDiscount;
    this.tvLabel = tvLabel;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductDiscountLimit = tvProductDiscountLimit;
    this.tvSale = tvSale;
    this.tvSingleOrder = tvSingleOrder;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML are not turned into
    // LayoutParams here; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit the parent without
    // attaching it. It also makes inflate return the layout root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the labeled block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.addwidget;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is cast to AddWidget on assignment, so a view of another type with this id
      // throws ClassCastException instead of reaching the null check.
      AddWidget addwidget = ViewBindings.findChildViewById(rootView, id);
      if (addwidget == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      LineFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException. That happens only after the two lookups above, which would report a
      // missing addwidget or flow_layout first.
      LinearLayout foodMain = (LinearLayout) rootView;

      id = R.id.iv_food;
      ShapeImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_product_tag;
      ImageView ivProductTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTag == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      FrameLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.ll_discount_num;
      LinearLayout llDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountNum == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.progress_discount;
      SaleProgressView progressDiscount = ViewBindings.findChildViewById(rootView, id);
      if (progressDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Lookups stop at the first absence: if both tv_price and tv_sale were absent, only tv_price
      // would be named, since it is checked earlier.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      SuperTextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_limit;
      SuperTextView tvProductDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountLimit == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_single_order;
      SuperTextView tvSingleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed once as the root and again as
      // foodMain.
      return new ItemFoodBinding((LinearLayout) rootView, addwidget, flowLayout, foodMain, ivFood,
          ivProductTag, layoutPic, llDiscountNum, llLimit, llPrice, progressDiscount, tvLabel,
          tvLimit, tvName, tvOldPrice, tvPrice, tvProductDiscount, tvProductDiscountLimit, tvSale,
          tvSingleOrder, tvTotalDiscount);
    }
    // id still holds the value set just before the failed lookup, which is the first absent child,
    // and getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
