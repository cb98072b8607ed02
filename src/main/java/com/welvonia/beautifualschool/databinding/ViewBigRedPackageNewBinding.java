/*
 * Binds the view_big_red_package_new layout: a LinearLayout root with two ImageView children and
 * four TextView children, each kept in a final field. inflate builds the view tree, optionally
 * adds it to a parent, then calls bind. bind searches for the six children in field order, stops
 * at the first one that is missing, and throws a NullPointerException with that view's resource
 * name. As a result, a binding that bind returns never has a null child field.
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

public final class ViewBigRedPackageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChai;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvSecondLabel;

  private ViewBigRedPackageNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChai,
      @NonNull ImageView imgClose, @NonNull TextView tvFaceValue, @NonNull TextView tvFirstLabel,
      @NonNull TextView tvPackageName, @NonNull TextView tvSecondLabel) {
    this.rootView = rootView;
    this.imgChai = imgChai;
    this.imgClose = imgClose;
    this.tvFaceValue = tvFaceValue;
    this.tvFirstLabel = tvFirstLabel;
    this.tvPackageName = tvPackageName;
    this.tvSecondLabel = tvSecondLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigRedPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigRedPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView runs on it next and needs it to be non-null.
    View root = inflater.inflate(R.layout.view_big_red_package_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigRedPackageNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order matters for the error message. If img_chai, img_close and tv_face_value exist but
    // tv_first_label does not, id is R.id.tv_first_label and the tv_package_name and
    // tv_second_label lookups are skipped.
    missingId: {
      id = R.id.img_chai;
      ImageView imgChai = ViewBindings.findChildViewById(rootView, id);
      if (imgChai == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_first_label;
      TextView tvFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_second_label;
      TextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeeded; the root must be a LinearLayout for
      // the cast.
      return new ViewBigRedPackageNewBinding((LinearLayout) rootView, imgChai, imgClose, tvFaceValue,
          tvFirstLabel, tvPackageName, tvSecondLabel);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
