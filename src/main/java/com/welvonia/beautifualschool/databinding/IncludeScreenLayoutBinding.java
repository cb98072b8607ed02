/*
 * Binds the include_screen_layout tree, which has a LinearLayout root, to eleven public fields:
 * two ImageViews, five LinearLayouts and four TextViews. bind looks up ten of these by ID in
 * declaration order. The eleventh, llHomeProductType, is not looked up; it is the root view
 * itself, cast to LinearLayout. The first ID whose lookup returns null is reported in a
 * NullPointerException. Otherwise bind returns an instance through the private constructor, and
 * the fields never change after that.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSx;

  @NonNull
  public final ImageView ivZhpx;

  /**
   * Like the other lookups, this is searched for under rootView. llHomeProductType is the only one
   * of the five LinearLayout fields that is not.
   */
  @NonNull
  public final LinearLayout llHaopin;

  /**
   * References the same object as rootView, because bind passes the root itself for this field.
   */
  @NonNull
  public final LinearLayout llHomeProductType;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final LinearLayout llXxzx;

  @NonNull
  public final LinearLayout llZhpx;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTabXxzx;

  /**
   * Takes the root twice in effect, once as rootView and once as llHomeProductType. Both come from
   * the same cast in bind.
   */
  private IncludeScreenLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSx,
      @NonNull ImageView ivZhpx, @NonNull LinearLayout llHaopin,
      @NonNull LinearLayout llHomeProductType, @NonNull LinearLayout llShaixuan,
      @NonNull LinearLayout llXxzx, @NonNull LinearLayout llZhpx, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTabXxzx) {
    this.rootView = rootView;
    this.ivSx = ivSx;
    this.ivZhpx = ivZhpx;
    this.llHaopin = llHaopin;
    this.llHomeProductType = llHomeProductType;
    this.llShaixuan = llShaixuan;
    this.llXxzx = llXxzx;
    this.llZhpx = llZhpx;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTabXxzx = tvTabXxzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies the root's LayoutParams while leaving the decision
    // to attach to the flag below.
    View root = inflater.inflate(R.layout.include_screen_layout, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup assigns id first, so a break reports the view that is missing. For example, if
    // iv_sx, iv_zhpx and ll_haopin are found but ll_shaixuan is not, the exception names
    // ll_shaixuan. Views after a failure are never searched.
    missingId: {
      id = R.id.iv_sx;
      ImageView ivSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSx == null) {
        break missingId;
      }

      id = R.id.iv_zhpx;
      ImageView ivZhpx = ViewBindings.findChildViewById(rootView, id);
      if (ivZhpx == null) {
        break missingId;
      }

      id = R.id.ll_haopin;
      LinearLayout llHaopin = ViewBindings.findChildViewById(rootView, id);
      if (llHaopin == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so this field can never be the cause of a
      // missing-view exception. If the root is not a LinearLayout, this cast throws a
      // ClassCastException before the remaining lookups run.
      LinearLayout llHomeProductType = (LinearLayout) rootView;

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_xxzx;
      LinearLayout llXxzx = ViewBindings.findChildViewById(rootView, id);
      if (llXxzx == null) {
        break missingId;
      }

      id = R.id.ll_zhpx;
      LinearLayout llZhpx = ViewBindings.findChildViewById(rootView, id);
      if (llZhpx == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The last required lookup. Passing it means all ten searched views exist.
      id = R.id.tv_tab_xxzx;
      TextView tvTabXxzx = ViewBindings.findChildViewById(rootView, id);
      if (tvTabXxzx == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and llHomeProductType end up holding
      // the same view.
      return new IncludeScreenLayoutBinding((LinearLayout) rootView, ivSx, ivZhpx, llHaopin,
          llHomeProductType, llShaixuan, llXxzx, llZhpx, tvTab1, tvTab2, tvTab3, tvTabXxzx);
    }
    // id here is one of the ten searched IDs, whichever failed first, converted to its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
