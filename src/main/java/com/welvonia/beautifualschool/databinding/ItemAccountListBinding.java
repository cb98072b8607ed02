/*
 * Binds the views of the item_account_list layout into final fields. inflate creates the tree from
 * that layout and passes its root to bind. bind looks up six children by id in declaration order
 * and throws if any is missing, so a binding is never partly filled. The root is cast to
 * LinearLayout only after all lookups succeed.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackNumber;

  /**
   * Typed as the library SuperTextView rather than a plain TextView, so the view under tv_delete
   * must be of that class; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private ItemAccountListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView tvBackName, @NonNull TextView tvBackNumber,
      @NonNull SuperTextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvBackName = tvBackName;
    this.tvBackNumber = tvBackNumber;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, the break leaves that child's id in id, and the end of the method
    // reports it.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_back_name;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tv_back_number;
      TextView tvBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      SuperTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing child is
      // reported before a wrong root type.
      return new ItemAccountListBinding((LinearLayout) rootView, imgLogo, tvBackName, tvBackNumber,
          tvDelete, tvName, tvPoint);
    }
    // For example, without tv_point the first five lookups pass, id is R.id.tv_point, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
