/*
 * Wraps the pop_screen layout, whose only bound child is the rv_pop1 RecyclerView under a
 * LinearLayout root. inflate builds the tree and bind resolves the list by id, constructing the
 * instance only when it exists.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class PopScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPop1;

  private PopScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPop1) {
    this.rootView = rootView;
    this.rvPop1 = rvPop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root, and attaching happens
    // below only when asked. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScreenBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean rv_pop1 is absent, and id still holds that
    // id for the message.
    missingId: {
      id = R.id.rv_pop1;
      RecyclerView rvPop1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPop1 == null) {
        break missingId;
      }

      return new PopScreenBinding((LinearLayout) rootView, rvPop1);
    }
    // getResourceName makes the message readable and throws Resources.NotFoundException itself if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
