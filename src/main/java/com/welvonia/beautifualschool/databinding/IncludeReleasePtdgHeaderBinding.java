/*
 * Binds the root LinearLayout of include_release_ptdg_header and four required children: two
 * EditTexts, a RelativeLayout and a TextView. It differs from the lost-found header binding by the
 * extra etGetAddress field. inflate builds the tree and passes it to bind. bind checks the
 * children one by one in a fixed order, and either returns an instance whose fields all point into
 * that tree or throws a NullPointerException naming the first missing ID.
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

public final class IncludeReleasePtdgHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailContent;

  @NonNull
  public final EditText etGetAddress;

  @NonNull
  public final RelativeLayout relSelectAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so every instance comes from bind with all four child references already verified as
   * non-null.
   */
  private IncludeReleasePtdgHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailContent, @NonNull EditText etGetAddress,
      @NonNull RelativeLayout relSelectAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.etDetailContent = etDetailContent;
    this.etGetAddress = etGetAddress;
    this.relSelectAddress = relSelectAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleasePtdgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleasePtdgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and a possibly non-null parent gives the root matching
    // LayoutParams without adding it yet.
    View root = inflater.inflate(R.layout.include_release_ptdg_header, parent, false);
    // If attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleasePtdgHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups run in declaration order, and id always holds the most recent attempt. If
    // et_get_address is missing, the break happens right after et_detail_content succeeds, with id
    // left at R.id.et_get_address, and the later two views are never searched.
    missingId: {
      id = R.id.et_detail_content;
      EditText etDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (etDetailContent == null) {
        break missingId;
      }

      id = R.id.et_get_address;
      EditText etGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etGetAddress == null) {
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

      // The root must be a LinearLayout for this cast to succeed. Any other View type throws a
      // ClassCastException.
      return new IncludeReleasePtdgHeaderBinding((LinearLayout) rootView, etDetailContent,
          etGetAddress, relSelectAddress, tvAddress);
    }
    // Turns the failing integer ID back into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
