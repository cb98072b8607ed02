/*
 * Binds item_type, a FrameLayout whose root also serves as itemMain, together with two TextViews.
 * inflate builds the layout and calls bind, which looks up the two text views by id and takes
 * itemMain straight from the root, so getRoot and itemMain return the same object.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both this field and tvName must exist in the layout, or bind throws.
   */
  @NonNull
  public final TextView itemBadgeType;

  /**
   * Same reference as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout itemMain;

  @NonNull
  public final TextView tvName;

  private ItemTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView itemBadgeType,
      @NonNull FrameLayout itemMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemBadgeType = itemBadgeType;
    this.itemMain = itemMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, this returns the FrameLayout root itself, which bind then uses for
    // itemMain.
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_badge_type;
      TextView itemBadgeType = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeType == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root's children but not the root
      // itself, so the root is cast here; id is left unchanged because this step cannot fail as a
      // lookup.
      FrameLayout itemMain = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier for itemMain; both casts give
      // the same FrameLayout.
      return new ItemTypeBinding((FrameLayout) rootView, itemBadgeType, itemMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
