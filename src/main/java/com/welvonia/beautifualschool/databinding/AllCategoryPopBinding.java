/*
 * Binds the all_category_pop layout, which holds a close ImageView and a RecyclerView2 list under
 * a LinearLayout root. The inflate overloads inflate the layout and call bind, which looks up both
 * views in order. The binding is built only if both exist; otherwise bind throws and names the
 * missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.RecyclerView2;

public final class AllCategoryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView2 rvAllCategory;

  private AllCategoryPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView2 rvAllCategory) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAllCategory = rvAllCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_category_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoryPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_all_category;
      // The target type comes from this assignment, so a view with this id that is not a
      // RecyclerView2 fails with a ClassCastException rather than a null result.
      RecyclerView2 rvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategory == null) {
        break missingId;
      }

      // Both views were found, so only the LinearLayout cast of the root can still fail here.
      return new AllCategoryPopBinding((LinearLayout) rootView, ivClose, rvAllCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
