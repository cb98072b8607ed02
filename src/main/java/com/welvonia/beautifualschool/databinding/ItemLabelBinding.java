/*
 * Holds typed references for the item_label layout: an image, a title and the background
 * container, which is the root LinearLayout itself. inflate builds the view tree and passes it to
 * bind, and bind can also be called on an existing tree. Only img and tv_title are looked up by
 * id, and bind throws with the first missing one's name, so every field of a built instance is
 * set.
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

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params on the root. The
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because the root cast comes after the img lookup, a missing img is reported before a root of
    // the wrong type would cause a ClassCastException.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root layout itself is the background container.
      LinearLayout llBg = (LinearLayout) rootView;

      // A missing tv_title is still reported by name, because id is updated before the search.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llBg and rootView are the same object, so getRoot() and llBg return one view.
      return new ItemLabelBinding((LinearLayout) rootView, img, llBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
