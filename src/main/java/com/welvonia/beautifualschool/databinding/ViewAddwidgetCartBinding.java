/*
 * Inflates or wraps the view_addwidget_cart layout, binding its LinearLayout root, two ImageViews,
 * addbutton and ivSub, and a TextView tvCount. inflate builds the tree and gives the root to bind.
 * bind finds the three children in that order and returns a binding only if all exist. Otherwise
 * it throws, naming the first missing id.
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

public final class ViewAddwidgetCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addbutton;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvCount;

  private ViewAddwidgetCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView addbutton,
      @NonNull ImageView ivSub, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.ivSub = ivSub;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddwidgetCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddwidgetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent; parent, when given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.view_addwidget_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddwidgetCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it at the first id not found; for
    // example, a missing iv_sub stops the search before tv_count.
    missingId: {
      id = R.id.addbutton;
      ImageView addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewAddwidgetCartBinding((LinearLayout) rootView, addbutton, ivSub, tvCount);
    }
    // getResourceName converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
