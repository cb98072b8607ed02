/*
 * Holds the root LinearLayout of the view_addwidget_goods_detail layout and seven child views in
 * final fields, so callers use them without their own lookups. Both inflate overloads end in bind.
 * bind finds each child by id under the root and builds the object only when all seven exist.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ViewAddwidgetGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addbutton;

  @NonNull
  public final TextView carBadge;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llSingleStandard;

  @NonNull
  public final RelativeLayout rlSelectStandard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectStandard;

  private ViewAddwidgetGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addbutton, @NonNull TextView carBadge, @NonNull ImageView ivSub,
      @NonNull LinearLayout llSingleStandard, @NonNull RelativeLayout rlSelectStandard,
      @NonNull TextView tvCount, @NonNull TextView tvSelectStandard) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.carBadge = carBadge;
    this.ivSub = ivSub;
    this.llSingleStandard = llSingleStandard;
    this.rlSelectStandard = rlSelectStandard;
    this.tvCount = tvCount;
    this.tvSelectStandard = tvSelectStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddwidgetGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddwidgetGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params without adding
    // the root, so bind gets the new root and not the parent.
    View root = inflater.inflate(R.layout.view_addwidget_goods_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddwidgetGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if addbutton is found but car_badge is not, id is R.id.car_badge and the lookups from iv_sub
    // onward never run.
    missingId: {
      id = R.id.addbutton;
      ImageView addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.car_badge;
      TextView carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_single_standard;
      LinearLayout llSingleStandard = ViewBindings.findChildViewById(rootView, id);
      if (llSingleStandard == null) {
        break missingId;
      }

      id = R.id.rl_select_standard;
      RelativeLayout rlSelectStandard = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectStandard == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_select_standard;
      TextView tvSelectStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStandard == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed; the cast needs the layout's root to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new ViewAddwidgetGoodsDetailBinding((LinearLayout) rootView, addbutton, carBadge,
          ivSub, llSingleStandard, rlSelectStandard, tvCount, tvSelectStandard);
    }
    // The numeric id is turned into its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
