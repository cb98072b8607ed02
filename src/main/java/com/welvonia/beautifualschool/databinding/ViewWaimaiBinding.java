/*
 * Gives typed access to the views of the view_waimai layout, whose root is a LinearLayout. Both
 * inflate overloads build the layout and pass its root to bind. bind resolves five children by ID
 * in a fixed order and reuses the root as llWaimai. It then calls the private constructor, or
 * throws with the resource name of the first ID it could not find.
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

import com.welvonia.beautifualschool.R;

public final class ViewWaimaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icRight;

  /**
   * Filled from the root, not from an ID lookup, so it holds the same object getRoot returns.
   */
  @Nullable
  public final LinearLayout llWaimai;

  /**
   * Typed as LinearLayout, so the rel_select_address view in the layout must be a LinearLayout for
   * callers to use it as one.
   */
  @NonNull
  public final LinearLayout relSelectAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ViewWaimaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView icRight,
      @Nullable LinearLayout llWaimai, @NonNull LinearLayout relSelectAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icRight = icRight;
    this.llWaimai = llWaimai;
    this.relSelectAddress = relSelectAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_waimai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaimaiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // ic_right is checked first, so an absent ic_right is reported even if later views are also
    // missing.
    missingId: {
      id = R.id.ic_right;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      // The cast runs only after ic_right is found, so with a non-LinearLayout root a missing
      // ic_right is reported first; otherwise this throws ClassCastException.
      LinearLayout llWaimai = (LinearLayout) rootView;

      id = R.id.rel_select_address;
      LinearLayout relSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (relSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ViewWaimaiBinding((LinearLayout) rootView, icRight, llWaimai, relSelectAddress,
          tvAddress, tvName, tvTime);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
