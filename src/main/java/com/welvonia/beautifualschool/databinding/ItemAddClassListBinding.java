/*
 * Wraps the item_add_class_list layout, whose only required child is cb_item, typed here as a
 * TextView. inflate inflates the layout and defers to bind, which returns a binding or throws if
 * cb_item is absent.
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

public final class ItemAddClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbItem;

  private ItemAddClassListBinding(@NonNull LinearLayout rootView, @NonNull TextView cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClassListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is passed directly here; the id variable is assigned only on the failure
      // path.
      TextView cbItem = ViewBindings.findChildViewById(rootView, R.id.cb_item);
      if (cbItem == null) {
        // Assigning id before the break makes it definitely assigned for the code after the block,
        // as Java requires.
        id = R.id.cb_item;
        break missingId;
      }
      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemAddClassListBinding((LinearLayout) rootView, cbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
