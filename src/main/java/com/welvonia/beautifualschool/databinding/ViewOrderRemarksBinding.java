/*
 * Gives typed access to the views of the view_order_remarks layout: two RelativeLayouts and two
 * TextViews under a LinearLayout root. Both inflate overloads build the layout and pass its root
 * to bind. bind resolves the four children by ID, in order, before it builds the holder. The first
 * missing child ends the lookup, and bind then throws with that child's resource name.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ViewOrderRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relOrderNote;

  @NonNull
  public final RelativeLayout relTablewareNumber;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvTablewareNumber;

  private ViewOrderRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relOrderNote, @NonNull RelativeLayout relTablewareNumber,
      @NonNull TextView tvOrderNote, @NonNull TextView tvTablewareNumber) {
    this.rootView = rootView;
    this.relOrderNote = relOrderNote;
    this.relTablewareNumber = relTablewareNumber;
    this.tvOrderNote = tvOrderNote;
    this.tvTablewareNumber = tvTablewareNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means bind always receives the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.view_order_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderRemarksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If rel_order_note is missing, id stays R.id.rel_order_note and the other three views are
    // never looked up.
    missingId: {
      id = R.id.rel_order_note;
      RelativeLayout relOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (relOrderNote == null) {
        break missingId;
      }

      id = R.id.rel_tableware_number;
      RelativeLayout relTablewareNumber = ViewBindings.findChildViewById(rootView, id);
      if (relTablewareNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_note;
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_tableware_number;
      TextView tvTablewareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTablewareNumber == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ViewOrderRemarksBinding((LinearLayout) rootView, relOrderNote, relTablewareNumber,
          tvOrderNote, tvTablewareNumber);
    }
    // getResourceName gives the readable name of the ID left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
