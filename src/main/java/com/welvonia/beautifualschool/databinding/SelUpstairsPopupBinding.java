/*
 * Inflates or wraps the sel_upstairs_popup layout and binds its LinearLayout root plus two
 * CheckBox children, held in fields named tvSelDown and tvSelUp. inflate builds the tree and
 * passes it to bind. bind finds both boxes or throws, naming the first id that is missing. The
 * fields are final and never null once a binding exists.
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

public final class SelUpstairsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox tvSelDown;

  @NonNull
  public final CheckBox tvSelUp;

  private SelUpstairsPopupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox tvSelDown,
      @NonNull CheckBox tvSelUp) {
    this.rootView = rootView;
    this.tvSelDown = tvSelDown;
    this.tvSelUp = tvSelUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelUpstairsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelUpstairsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the return value the inflated root instead of parent, and
    // the code adds it to parent itself.
    View root = inflater.inflate(R.layout.sel_upstairs_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelUpstairsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_sel_down is checked first, so if both boxes are absent, only that id is named in the
    // exception.
    missingId: {
      id = R.id.tv_sel_down;
      CheckBox tvSelDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSelDown == null) {
        break missingId;
      }

      id = R.id.tv_sel_up;
      CheckBox tvSelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSelUp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new SelUpstairsPopupBinding((LinearLayout) rootView, tvSelDown, tvSelUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
