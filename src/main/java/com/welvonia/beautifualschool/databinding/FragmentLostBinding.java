/*
 * Binds the fragment_lost layout: a LinearLayout holding three EditText fields, two RelativeLayout
 * rows, two TextViews, a SuperTextView and an included header section. inflate creates the view
 * tree and passes it to bind, which resolves the children in a fixed order and stops at the first
 * one that is absent. The included header is wrapped in its own
 * IncludeReleaseLostFoundHeaderBinding, so callers reach its children through
 * includeLostFoundHeader rather than through a raw View.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class FragmentLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the nested binding for the included header, not the header View itself.
   */
  @NonNull
  public final IncludeReleaseLostFoundHeaderBinding includeLostFoundHeader;

  @NonNull
  public final RelativeLayout relLostTime;

  @NonNull
  public final RelativeLayout relSelectType;

  @NonNull
  public final TextView tvLostTime;

  @NonNull
  public final SuperTextView tvSureRelease;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private FragmentLostBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etContacts, @NonNull EditText etPhone,
      @NonNull IncludeReleaseLostFoundHeaderBinding includeLostFoundHeader,
      @NonNull RelativeLayout relLostTime, @NonNull RelativeLayout relSelectType,
      @NonNull TextView tvLostTime, @NonNull SuperTextView tvSureRelease, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etContacts = etContacts;
    this.etPhone = etPhone;
    this.includeLostFoundHeader = includeLostFoundHeader;
    this.relLostTime = relLostTime;
    this.relSelectType = relSelectType;
    this.tvLostTime = tvLostTime;
    this.tvSureRelease = tvSureRelease;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches under rootView, so a break leaves id holding the view
    // that was not found. For example, if et_amount and et_contacts are found but et_phone is not,
    // the thrown message names et_phone.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_lost_found_header;
      View includeLostFoundHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLostFoundHeader == null) {
        break missingId;
      }
      // The header view is wrapped only after its null check, so the nested bind is never passed
      // null. Any exception it raises propagates directly and does not go through this method's
      // missingId path.
      IncludeReleaseLostFoundHeaderBinding binding_includeLostFoundHeader = IncludeReleaseLostFoundHeaderBinding.bind(includeLostFoundHeader);

      id = R.id.rel_lost_time;
      RelativeLayout relLostTime = ViewBindings.findChildViewById(rootView, id);
      if (relLostTime == null) {
        break missingId;
      }

      id = R.id.rel_select_type;
      RelativeLayout relSelectType = ViewBindings.findChildViewById(rootView, id);
      if (relSelectType == null) {
        break missingId;
      }

      id = R.id.tv_lost_time;
      TextView tvLostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTime == null) {
        break missingId;
      }

      id = R.id.tv_sure_release;
      SuperTextView tvSureRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRelease == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Every other argument has passed its null
      // check by this point.
      return new FragmentLostBinding((LinearLayout) rootView, etAmount, etContacts, etPhone,
          binding_includeLostFoundHeader, relLostTime, relSelectType, tvLostTime, tvSureRelease,
          tvType);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
