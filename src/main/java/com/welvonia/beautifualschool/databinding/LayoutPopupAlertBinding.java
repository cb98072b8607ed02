package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

/**
 * A view binding for the layout file 'res/layout/layout_popup_alert.xml'.
 */
public final class LayoutPopupAlertBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Binding of the view in the layout with ID 'tvAlertMsg'.
   */
  @NonNull
  public final TextView tvAlertMsg;

  /**
   * Binding of the view in the layout with ID 'tvAlertTitle'.
   */
  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Binding of the view in the layout with ID 'tvCancel'.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Binding of the view in the layout with ID 'tvConfirm'.
   */
  @NonNull
  public final TextView tvConfirm;

  private LayoutPopupAlertBinding(@NonNull CardView rootView, @NonNull TextView tvAlertMsg,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvAlertMsg = tvAlertMsg;
    this.tvAlertTitle = tvAlertTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.layout_popup_alert, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids use camelCase names, so the lookup constants match the field names exactly.
      id = R.id.tvAlertMsg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups found their views.
      return new LayoutPopupAlertBinding((CardView) rootView, tvAlertMsg, tvAlertTitle, tvCancel,
          tvConfirm);
    }
    // Reports the id of the lookup that failed, set just before it ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
