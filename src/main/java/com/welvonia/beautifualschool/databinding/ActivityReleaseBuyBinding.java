/*
 * Binds the activity_release_buy layout: a private LinearLayout root plus eight child views and
 * one nested binding for an included header. inflate builds the tree and hands the root to bind.
 * bind finds each child by ID in order. For the include, it finds the included root as a plain
 * View, passes it to IncludeReleasePtdgHeaderBinding.bind, and stores the resulting binding
 * instead of the view. If any lookup returns null, bind stops and throws a NullPointerException
 * naming that ID.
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

public final class ActivityReleaseBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etPayAmount;

  @NonNull
  public final EditText etPhone;

  /**
   * A binding object, not a View: it is built from the view found under R.id.include_ptdg_header,
   * and callers reach the header through it.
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

  /**
   * Called only from bind, once every view and the nested binding exist.
   */
  private ActivityReleaseBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText etContacts,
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
  public static ActivityReleaseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout's own root, which bind needs;
    // parent, if given, only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_release_buy, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves it on the failed ID. For example, if
      // et_phone is missing, et_contacts and et_pay_amount are found and the exception names
      // et_phone; the header and later views are never reached.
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
      // Typed as plain View because it is only passed on to the nested binding's bind.
      View includePtdgHeader = ViewBindings.findChildViewById(rootView, id);
      if (includePtdgHeader == null) {
        break missingId;
      }
      // Runs before rel_select_coupons is looked up, so the nested binding is created even if a
      // later view turns out to be missing.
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

      return new ActivityReleaseBuyBinding((LinearLayout) rootView, etContacts, etPayAmount, etPhone,
          binding_includePtdgHeader, relSelectCoupons, rvList, rvList2, tvSelectCoupons,
          tvSureRelease);
    }
    // Only reached by a break, with id holding the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
