/*
 * Binds the a_layout_alertview_alert layout, a LinearLayout root holding two ViewStub
 * placeholders, one horizontal and one vertical. inflate optionally attaches the root to a parent
 * and then calls bind, which requires both stubs before building the binding. The fields keep
 * referring to the stubs themselves, so a caller that inflates a stub must hold on to the view
 * that ViewStub.inflate returns, because this binding never sees it.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ALayoutAlertviewAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub viewStubHorizontal;

  @NonNull
  public final ViewStub viewStubVertical;

  private ALayoutAlertviewAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub viewStubHorizontal, @NonNull ViewStub viewStubVertical) {
    this.rootView = rootView;
    this.viewStubHorizontal = viewStubHorizontal;
    this.viewStubVertical = viewStubVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALayoutAlertviewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALayoutAlertviewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_layout_alertview_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALayoutAlertviewAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The horizontal stub is checked first, so when both stubs are absent the error names
      // viewStubHorizontal.
      id = R.id.viewStubHorizontal;
      ViewStub viewStubHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHorizontal == null) {
        break missingId;
      }

      id = R.id.viewStubVertical;
      ViewStub viewStubVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVertical == null) {
        break missingId;
      }

      return new ALayoutAlertviewAlertBinding((LinearLayout) rootView, viewStubHorizontal,
          viewStubVertical);
    }
    // getResourceName turns the numeric id left by the failing lookup into its package-qualified
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
