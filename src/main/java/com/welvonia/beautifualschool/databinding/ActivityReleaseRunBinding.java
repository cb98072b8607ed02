/*
 * Inflates or wraps the release-run layout and holds typed references to its three input fields, a
 * coupon selector row and label, two recycler lists, a confirm button and a nested binding for the
 * included header. Both inflate overloads end in bind, which checks the required views below the
 * root one by one and throws on the first one that is absent. The header is the one entry exposed
 * as another binding rather than as a view, so callers reach its children through
 * includePtdgHeader. All fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityReleaseRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etPayAmount;

  @NonNull
  public final EditText etPhone;

  /**
   * Binding for the included header layout, built from the include's root view during bind.
   */
  @NonNull
  public final IncludeReleasePtdgHeaderBinding includePtdgHeader;

  @NonNull
  public final RelativeLayout relSelectCoupons;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvSelectCoupons;

  @NonNull
  public final SuperTextView tvSureRelease;

  private ActivityReleaseRunBinding(@NonNull LinearLayout rootView, @NonNull EditText etContacts,
      @NonNull EditText etPayAmount, @NonNull EditText etPhone,
      @NonNull IncludeReleasePtdgHeaderBinding includePtdgHeader,
      @NonNull RelativeLayout relSelectCoupons, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList2, @NonNull TextView tvSelectCoupons,
      @NonNull SuperTextView tvSureRelease) {
    this.rootView = rootView;
    this.etContacts = etContacts;
    this.etPayAmount = etPayAmount;
    this.etPhone = etPhone;
    this.includePtdgHeader = includePtdgHeader;
    this.relSelectCoupons = relSelectCoupons;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.tvSelectCoupons = tvSelectCoupons;
    this.tvSureRelease = tvSureRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_release_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseRunBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_contacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_pay_amount;
      EditText etPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_ptdg_header;
      // The include is located as a plain View first, so the missing-id check covers it like any
      // other view.
      View includePtdgHeader = ViewBindings.findChildViewById(rootView, id);
      if (includePtdgHeader == null) {
        break missingId;
      }
      // Wrapping happens here, between lookups, so any exception thrown by the header's bind
      // surfaces before rv_list and the later views are checked.
      IncludeReleasePtdgHeaderBinding binding_includePtdgHeader = IncludeReleasePtdgHeaderBinding.bind(includePtdgHeader);

      id = R.id.rel_select_coupons;
      RelativeLayout relSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (relSelectCoupons == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.tv_select_coupons;
      TextView tvSelectCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupons == null) {
        break missingId;
      }

      id = R.id.tv_sure_release;
      SuperTextView tvSureRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRelease == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the header argument is the nested
      // binding, not the view that was found.
      return new ActivityReleaseRunBinding((LinearLayout) rootView, etContacts, etPayAmount,
          etPhone, binding_includePtdgHeader, relSelectCoupons, rvList, rvList2, tvSelectCoupons,
          tvSureRelease);
    }
    // Reports the first absent id in lookup order; e.g. with the header present but rv_list2
    // absent, the message names rv_list2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
