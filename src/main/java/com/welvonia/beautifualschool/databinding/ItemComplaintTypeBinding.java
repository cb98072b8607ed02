/*
 * Binds the item_complaint_type layout, whose RelativeLayout root is stored both as rootView and
 * as llItem, alongside one required TextView with id tv. inflate creates the layout and passes the
 * root to bind. bind casts the root, finds tv and builds the object, or throws a
 * NullPointerException naming tv if it is absent.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemComplaintTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView: bind assigns the root here instead of looking up a child
   * by id.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tv;

  private ItemComplaintTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull TextView tv) {
    // Only bind calls this constructor. rootView and llItem receive the same RelativeLayout.
    this.rootView = rootView;
    this.llItem = llItem;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complaint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id check happens here. The root itself becomes llItem, and the cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tv is the only looked-up view, so reaching this line means it was found. The root is
      // passed twice.
      return new ItemComplaintTypeBinding((RelativeLayout) rootView, llItem, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
