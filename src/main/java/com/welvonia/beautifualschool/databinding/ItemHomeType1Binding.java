/*
 * Binds the item_home_type1 layout: a LinearLayout root with one ImageView and one TextView.
 * inflate loads R.layout.item_home_type1 and passes the root to bind. bind looks up the image and
 * the text view by id. The llItem field is taken from the root itself and is never looked up, so
 * only two views can be reported as missing.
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

public final class ItemHomeType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeClassification;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvHomeClassification;

  private ItemHomeType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeClassification, @NonNull LinearLayout llItem,
      @NonNull TextView tvHomeClassification) {
    this.rootView = rootView;
    this.imgHomeClassification = imgHomeClassification;
    this.llItem = llItem;
    this.tvHomeClassification = tvHomeClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_home_classification;
      ImageView imgHomeClassification = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeClassification == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches below rootView and would
      // never match rootView itself. This cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_home_classification;
      TextView tvHomeClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeClassification == null) {
        break missingId;
      }

      // Both the first and third arguments are the same view, so a change made through llItem also
      // applies to getRoot.
      return new ItemHomeType1Binding((LinearLayout) rootView, imgHomeClassification, llItem,
          tvHomeClassification);
    }
    // Only a failed image or text lookup leads here; the root cast throws its own exception
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
