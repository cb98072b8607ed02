/*
 * Binds the item_home_type4 layout: a LinearLayout root with two divider views, a ShapeImageView
 * and two TextViews. Both inflate methods load R.layout.item_home_type4 and then call bind. bind
 * finds the five children in a fixed order and returns a holder only when every one exists. It has
 * the same ids and field types as ItemHomeType3Binding, so code that fills one can fill the other
 * field by field.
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
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemHomeType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View field, so the lookup accepts any view type with the divider_left id.
   */
  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemHomeType4Binding(@NonNull LinearLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull ShapeImageView img, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.img = img;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeType4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the item root; parent is used here only to build layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeType4Binding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the block's break leaves it naming the first missing
    // view; later ids are not tried.
    missingId: {
      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.img;
      // A view with the img id that is not a ShapeImageView makes this assignment throw
      // ClassCastException.
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_home_type4 is not a LinearLayout.
      return new ItemHomeType4Binding((LinearLayout) rootView, dividerLeft, dividerRight, img,
          tvTitle, tvTypeTitle);
    }
    // Only a failed lookup reaches here; the numeric id is converted to its resource name so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
