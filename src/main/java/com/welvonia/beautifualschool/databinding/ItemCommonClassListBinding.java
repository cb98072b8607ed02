/*
 * Binds the item_common_class_list layout: a LinearLayout root with a single required CheckBox,
 * cb_item. An inflate overload or a direct bind call yields an object holding both views, and bind
 * throws if the CheckBox cannot be found under the root.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemCommonClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  /**
   * Called only by bind once the CheckBox lookup has succeeded, so both references are non-null.
   */
  private ItemCommonClassListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached afterwards by addView when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_common_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonClassListBinding bind(@NonNull View rootView) {
    int id;
    // A null result for cb_item breaks out of this block. Execution then falls through to the
    // throw instead of building a binding.
    missingId: {
      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      // The root view itself is cast, so a root that is not a LinearLayout fails here.
      return new ItemCommonClassListBinding((LinearLayout) rootView, cbItem);
    }
    // Looks up the resource name of the missing id so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
