/*
 * Caches the ten child views of one item_address_list row: two images, a radio button, plain text
 * views and several SuperTextView views from an external library. inflate produces the row from
 * its layout and passes it to bind; bind can also bind a row view created elsewhere. Lookups run
 * in the same order as the fields and stop at the first absent id, which is turned into a resource
 * name and thrown as a NullPointerException. A returned binding therefore has no null field, and
 * callers can use each one without checks.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivSex;

  /**
   * RadioButton rather than a plain TextView: the view under rb_item_default must be a
   * RadioButton, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadioButton rbItemDefault;

  /**
   * tvDefault, tvFirstName, tvItemDelete and tvItemEdit use SuperTextView, so the layout must
   * declare that class for each of these ids.
   */
  @NonNull
  public final SuperTextView tvDefault;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final SuperTextView tvFirstName;

  @NonNull
  public final SuperTextView tvItemDelete;

  @NonNull
  public final SuperTextView tvItemEdit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull ImageView ivSex, @NonNull RadioButton rbItemDefault,
      @NonNull SuperTextView tvDefault, @NonNull TextView tvDetailAddress,
      @NonNull SuperTextView tvFirstName, @NonNull SuperTextView tvItemDelete,
      @NonNull SuperTextView tvItemEdit, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivSex = ivSex;
    this.rbItemDefault = rbItemDefault;
    this.tvDefault = tvDefault;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFirstName = tvFirstName;
    this.tvItemDelete = tvItemDelete;
    this.tvItemEdit = tvItemEdit;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it; false keeps the inflater from
    // adding the view itself.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      // Runs only on request and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id first, so a break leaves the failing id for the error path.
    missingId: {
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rb_item_default;
      // The generic lookup result is cast to the declared type on assignment, so a wrong view
      // class under this id throws ClassCastException instead of breaking out.
      RadioButton rbItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbItemDefault == null) {
        break missingId;
      }

      id = R.id.tv_default;
      SuperTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      SuperTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_item_delete;
      SuperTextView tvItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_edit;
      SuperTextView tvItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEdit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // All ten lookups passed; the root is cast here, after the children.
      return new ItemAddressListBinding((LinearLayout) rootView, ivDefault, ivSex, rbItemDefault,
          tvDefault, tvDetailAddress, tvFirstName, tvItemDelete, tvItemEdit, tvUserName,
          tvUserPhone);
    }
    // For example, if only tv_user_phone is missing, nine lookups succeed and the message names
    // the tv_user_phone resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
