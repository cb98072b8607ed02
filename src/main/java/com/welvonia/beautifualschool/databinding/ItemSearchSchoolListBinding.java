/*
 * Binds the item_search_school_list layout, a LinearLayout root with one TextView, into a holder
 * of final references. inflate builds the layout and passes its root to bind. bind finds
 * tv_school_name among the root's descendants and, if it is absent, throws an exception naming
 * that id. getRoot returns the private root, and the public rootView holds the same object.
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

public final class ItemSearchSchoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSchoolName;

  private ItemSearchSchoolListBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvSchoolName) {
    this.root = root;
    this.rootView = rootView;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters here. addView attaches afterwards and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSchoolListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // root and rootView_ are both casts of the same view, so the two fields of the result refer
      // to one object.
      return new ItemSearchSchoolListBinding((LinearLayout) rootView, rootView_, tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
