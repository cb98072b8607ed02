/*
 * Gives typed access to the two TextViews in the view_check_ziti_waimai layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up both children and returns
 * the holder, or throws naming the first ID it could not find.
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

public final class ViewCheckZitiWaimaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rbWaimai;

  @NonNull
  public final TextView rbZiti;

  private ViewCheckZitiWaimaiBinding(@NonNull LinearLayout rootView, @NonNull TextView rbWaimai,
      @NonNull TextView rbZiti) {
    this.rootView = rootView;
    this.rbWaimai = rbWaimai;
    this.rbZiti = rbZiti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckZitiWaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckZitiWaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root explicitly below, so the value handed to bind is always the
    // layout root.
    View root = inflater.inflate(R.layout.view_check_ziti_waimai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckZitiWaimaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // rb_waimai is checked before rb_ziti, so when both are absent only R.id.rb_waimai is
    // reported.
    missingId: {
      id = R.id.rb_waimai;
      TextView rbWaimai = ViewBindings.findChildViewById(rootView, id);
      if (rbWaimai == null) {
        break missingId;
      }

      id = R.id.rb_ziti;
      TextView rbZiti = ViewBindings.findChildViewById(rootView, id);
      if (rbZiti == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ViewCheckZitiWaimaiBinding((LinearLayout) rootView, rbWaimai, rbZiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
