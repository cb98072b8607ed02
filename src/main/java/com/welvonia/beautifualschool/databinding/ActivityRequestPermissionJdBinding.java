/*
 * Binds the permission-request layout to typed view fields: inflate builds the tree from
 * activity_request_permission_jd and passes its root to bind, which looks up every required child
 * and either returns a holder of them or throws naming the first one absent.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityRequestPermissionJdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDesc;

  private ActivityRequestPermissionJdBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llContent,
      @NonNull TextView tvPermission, @NonNull TextView tvPermissionDesc) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llContent = llContent;
    this.tvPermission = tvPermission;
    this.tvPermissionDesc = tvPermissionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPermissionJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPermissionJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive the root's layout params without
    // attaching it; attachment happens just below, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_permission_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPermissionJdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the
    // first view not found, in the order tried here.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);
      if (clContent == null) {
        break missingId;
      }

      // Not a lookup: llContent is the root itself cast to LinearLayout, so it and getRoot refer
      // to the same view, and a root of another type throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, R.id.tvPermission);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, R.id.tvPermissionDesc);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      return new ActivityRequestPermissionJdBinding((LinearLayout) rootView, clContent, llContent,
          tvPermission, tvPermissionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
