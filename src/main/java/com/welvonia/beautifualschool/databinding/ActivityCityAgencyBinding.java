/*
 * Holds typed, non-null references to the views of the activity_city_agency layout so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each of the thirteen required children by ID in a fixed order and
 * constructs the binding only when every lookup succeeds. The references are set once in the
 * constructor and belong to that one view tree, and nothing here reads or changes what the views
 * show.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityCityAgencyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgZhengShu;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final SuperTextView tvNext;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private ActivityCityAgencyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdCardNumber,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFront, @NonNull ImageView imgZhengShu,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RelativeLayout relLocation, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull SuperTextView tvNext) {
    this.rootView = rootView;
    this.etIdCardNumber = etIdCardNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgZhengShu = imgZhengShu;
    this.radiogroup = radiogroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.relLocation = relLocation;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root from a container, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters that suit that container,
    // while false keeps it detached so the addView below is the only place it gets attached.
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_city_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityAgencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the exception below reports.
    int id;
    // The lookups run in the order below and stop at the first absent view, so only the first
    // missing ID is reported even if several are absent. Example: if et_phone is missing, id still
    // holds R.id.et_phone at the break, and the exception names that resource.
    missingId: {
      id = R.id.et_id_card_number;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      EditText etIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_id_card_back;
      ImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.img_id_card_front;
      ImageView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.img_zheng_shu;
      ImageView imgZhengShu = ViewBindings.findChildViewById(rootView, id);
      if (imgZhengShu == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      SuperTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException here, not the NullPointerException below.
      return new ActivityCityAgencyBinding((RelativeLayout) rootView, etIdCardNumber, etName,
          etPhone, imgIdCardBack, imgIdCardFront, imgZhengShu, radiogroup, rbMan, rbWoman,
          relLocation, tvLocation, tvLocationTitle, tvNext);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name, for
    // example one ending in id/et_phone, so the message points at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
