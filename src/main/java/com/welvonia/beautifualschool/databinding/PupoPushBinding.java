/*
 * Wraps the pupo_push layout, keeping its btn_ok Button under a LinearLayout root. inflate builds
 * the tree and bind resolves the button by id, constructing the instance only when it exists.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class PupoPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  private PupoPushBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupoPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupoPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false. The root is added to the
    // parent below only on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pupo_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupoPushBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a break always means btn_ok is absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new PupoPushBinding((LinearLayout) rootView, btnOk);
    }
    // getResourceName gives a readable name for the message and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
