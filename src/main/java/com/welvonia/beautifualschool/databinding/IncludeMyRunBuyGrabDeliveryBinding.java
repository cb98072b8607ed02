/*
 * Inflates the include_my_run_buy_grab_delivery layout, or wraps an existing one, and holds its
 * LinearLayout root, that root again as llGrabDelivery, one SuperTextView and two TextView
 * children. inflate delegates to bind. bind reuses the root for llGrabDelivery, then looks up
 * tv_delivery_delete, tv_grab_name_phone and tv_run_state in that order. The holder is built only
 * when all three are found; otherwise a NullPointerException names the first missing ID.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class IncludeMyRunBuyGrabDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGrabDelivery;

  @NonNull
  public final SuperTextView tvDeliveryDelete;

  @NonNull
  public final TextView tvGrabNamePhone;

  @NonNull
  public final TextView tvRunState;

  private IncludeMyRunBuyGrabDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGrabDelivery, @NonNull SuperTextView tvDeliveryDelete,
      @NonNull TextView tvGrabNamePhone, @NonNull TextView tvRunState) {
    this.rootView = rootView;
    this.llGrabDelivery = llGrabDelivery;
    this.tvDeliveryDelete = tvDeliveryDelete;
    this.tvGrabNamePhone = tvGrabNamePhone;
    this.tvRunState = tvRunState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyRunBuyGrabDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyRunBuyGrabDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching depends on attachToParent and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_my_run_buy_grab_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyRunBuyGrabDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llGrabDelivery and getRoot() return the same view, and this cast requires the root to be a
      // LinearLayout.
      LinearLayout llGrabDelivery = (LinearLayout) rootView;

      id = R.id.tv_delivery_delete;
      SuperTextView tvDeliveryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDelete == null) {
        break missingId;
      }

      // Lookup order decides the reported ID. For example, with tv_delivery_delete present but
      // tv_grab_name_phone and tv_run_state absent, id holds tv_grab_name_phone at the break and
      // that name appears in the message.
      id = R.id.tv_grab_name_phone;
      TextView tvGrabNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_run_state;
      TextView tvRunState = ViewBindings.findChildViewById(rootView, id);
      if (tvRunState == null) {
        break missingId;
      }

      return new IncludeMyRunBuyGrabDeliveryBinding((LinearLayout) rootView, llGrabDelivery,
          tvDeliveryDelete, tvGrabNamePhone, tvRunState);
    }
    // getResourceName turns the integer ID back into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
