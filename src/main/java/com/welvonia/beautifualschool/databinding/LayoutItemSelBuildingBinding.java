/*
 * Binds the building selection item layout, whose root is a RelativeLayout holding a CheckBox, a
 * ShapeImageView and a TextView. inflate builds the tree from R.layout.layout_item_sel_building
 * and calls bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class LayoutItemSelBuildingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the root with that type and bind requires the
   * layout's root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbxBuildingSel;

  @NonNull
  public final ShapeImageView ivLogo;

  @NonNull
  public final TextView tvBuildingName;

  /**
   * Only bind calls this constructor, after confirming all three children exist.
   */
  private LayoutItemSelBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbxBuildingSel, @NonNull ShapeImageView ivLogo,
      @NonNull TextView tvBuildingName) {
    this.rootView = rootView;
    this.cbxBuildingSel = cbxBuildingSel;
    this.ivLogo = ivLogo;
    this.tvBuildingName = tvBuildingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the new root. Attaching, when requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_sel_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelBuildingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbx_building_sel;
      // Only descendants of rootView are searched, and the result is cast to CheckBox at this
      // assignment, so a different view class throws ClassCastException.
      CheckBox cbxBuildingSel = ViewBindings.findChildViewById(rootView, id);
      if (cbxBuildingSel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutItemSelBuildingBinding((RelativeLayout) rootView, cbxBuildingSel, ivLogo,
          tvBuildingName);
    }
    // id is the first lookup that returned null. If cbx_building_sel is missing, the later ids are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
