/*
 * Binds the root LinearLayout of include_release_lost_found_header together with three required
 * children: an EditText, a RelativeLayout and a TextView. Both inflate paths end in bind. bind
 * resolves the children in declaration order and returns a new instance only when all three exist.
 * A missing child stops the binding with a NullPointerException that names the child's resource
 * ID, so the fields are never null once an object exists.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludeReleaseLostFoundHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailContent;

  @NonNull
  public final RelativeLayout relSelectAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Only bind calls this, and only after each child lookup has returned a non-null view.
   */
  private IncludeReleaseLostFoundHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailContent, @NonNull RelativeLayout relSelectAddress,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.etDetailContent = etDetailContent;
    this.relSelectAddress = relSelectAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleaseLostFoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleaseLostFoundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. Attaching it is a separate
    // step.
    View root = inflater.inflate(R.layout.include_release_lost_found_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleaseLostFoundHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The block exits either by returning a finished binding or by breaking with id set to the
    // child that could not be found. For example, if et_detail_content and rel_select_address are
    // present but tv_address is not, the block breaks with id equal to R.id.tv_address.
    missingId: {
      id = R.id.et_detail_content;
      EditText etDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (etDetailContent == null) {
        break missingId;
      }

      id = R.id.rel_select_address;
      RelativeLayout relSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (relSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Casting the root requires bind to have been given a LinearLayout, or a ClassCastException
      // is thrown here.
      return new IncludeReleaseLostFoundHeaderBinding((LinearLayout) rootView, etDetailContent,
          relSelectAddress, tvAddress);
    }
    // The name comes from the same Resources as the view, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
