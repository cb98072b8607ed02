/*
 * Wraps the item_school_list layout, a RelativeLayout root with an ImageView and a TextView, in a
 * holder of final fields. inflate builds the layout and hands its root to bind. bind checks each
 * required child in declaration order and either returns the holder or throws, naming the first
 * missing id. relSchool is the root view itself, so getRoot and relSchool return the same object.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemSchoolListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final RelativeLayout relSchool;

  @NonNull
  public final TextView tvSchoolName;

  private ItemSchoolListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGou,
      @NonNull RelativeLayout relSchool, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.imgGou = imgGou;
    this.relSchool = relSchool;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_gou;
      ImageView imgGou = ViewBindings.findChildViewById(rootView, id);
      if (imgGou == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast rather than
      // looked up. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relSchool = (RelativeLayout) rootView;

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      return new ItemSchoolListBinding((RelativeLayout) rootView, imgGou, relSchool, tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
