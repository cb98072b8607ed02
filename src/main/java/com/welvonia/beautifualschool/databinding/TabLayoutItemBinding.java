/*
 * Inflates or wraps the tab_layout_item layout, binding its LinearLayout root, a plain View
 * badgeviewTarget and a TextView textview. inflate passes the new root to bind, which finds both
 * children in order or throws, naming the first missing id. A binding is only returned with every
 * field set.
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

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View badgeviewTarget;

  @NonNull
  public final TextView textview;

  private TabLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull View badgeviewTarget,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.badgeviewTarget = badgeviewTarget;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result as the layout root rather than parent; a non-null parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.badgeview_target;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View badgeviewTarget = ViewBindings.findChildViewById(rootView, id);
      if (badgeviewTarget == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TabLayoutItemBinding((LinearLayout) rootView, badgeviewTarget, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
