/*
 * Binds the activity_release_family_teacher layout, holding a private LinearLayout root and
 * sixteen child views: five EditTexts, five RelativeLayouts, five TextViews and one SuperTextView.
 * Either inflate overload inflates the layout and sends its root to bind. bind walks through the
 * sixteen IDs in field-name order, keeping the current ID in one local so a failure can be
 * reported. It builds the binding only when every lookup returns a view. The first absent ID ends
 * the walk with a NullPointerException containing its resource name, and no binding is returned.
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

public final class ActivityReleaseFamilyTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etKs;

  @NonNull
  public final EditText etKsPrice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  /**
   * Each RelativeLayout field and each TextView field comes from its own ID lookup, and bind
   * requires all ten to be present.
   */
  @NonNull
  public final RelativeLayout relOpenKkTime;

  @NonNull
  public final RelativeLayout relSelectKmType;

  @NonNull
  public final RelativeLayout relSelectRegion;

  @NonNull
  public final RelativeLayout relSelectStudentGrade;

  @NonNull
  public final RelativeLayout relSkType;

  @NonNull
  public final TextView tvSelectKkTime;

  @NonNull
  public final TextView tvSelectKmType;

  @NonNull
  public final TextView tvSelectRegion;

  @NonNull
  public final TextView tvSelectSkType;

  @NonNull
  public final TextView tvSelectStudentGrade;

  @NonNull
  public final SuperTextView tvSureRelease;

  /**
   * Private; the only caller is bind, after all sixteen lookups have succeeded, so no argument is
   * null.
   */
  private ActivityReleaseFamilyTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContacts, @NonNull EditText etKs, @NonNull EditText etKsPrice,
      @NonNull EditText etPhone, @NonNull EditText etRemark,
      @NonNull RelativeLayout relOpenKkTime, @NonNull RelativeLayout relSelectKmType,
      @NonNull RelativeLayout relSelectRegion, @NonNull RelativeLayout relSelectStudentGrade,
      @NonNull RelativeLayout relSkType, @NonNull TextView tvSelectKkTime,
      @NonNull TextView tvSelectKmType, @NonNull TextView tvSelectRegion,
      @NonNull TextView tvSelectSkType, @NonNull TextView tvSelectStudentGrade,
      @NonNull SuperTextView tvSureRelease) {
    this.rootView = rootView;
    this.etContacts = etContacts;
    this.etKs = etKs;
    this.etKsPrice = etKsPrice;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.relOpenKkTime = relOpenKkTime;
    this.relSelectKmType = relSelectKmType;
    this.relSelectRegion = relSelectRegion;
    this.relSelectStudentGrade = relSelectStudentGrade;
    this.relSkType = relSkType;
    this.tvSelectKkTime = tvSelectKkTime;
    this.tvSelectKmType = tvSelectKmType;
    this.tvSelectRegion = tvSelectRegion;
    this.tvSelectSkType = tvSelectSkType;
    this.tvSelectStudentGrade = tvSelectStudentGrade;
    this.tvSureRelease = tvSureRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseFamilyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseFamilyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root; with attach true it
    // would return parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.activity_release_family_teacher, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null, since only attachToParent true leads to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseFamilyTeacherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if rel_select_region is missing, the seven
      // lookups before it succeed, the break leaves id as R.id.rel_select_region, and the eight
      // remaining views are never searched.
      id = R.id.et_contacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_ks;
      EditText etKs = ViewBindings.findChildViewById(rootView, id);
      if (etKs == null) {
        break missingId;
      }

      id = R.id.et_ks_price;
      EditText etKsPrice = ViewBindings.findChildViewById(rootView, id);
      if (etKsPrice == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rel_open_kk_time;
      RelativeLayout relOpenKkTime = ViewBindings.findChildViewById(rootView, id);
      if (relOpenKkTime == null) {
        break missingId;
      }

      id = R.id.rel_select_km_type;
      RelativeLayout relSelectKmType = ViewBindings.findChildViewById(rootView, id);
      if (relSelectKmType == null) {
        break missingId;
      }

      id = R.id.rel_select_region;
      RelativeLayout relSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (relSelectRegion == null) {
        break missingId;
      }

      id = R.id.rel_select_student_grade;
      RelativeLayout relSelectStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (relSelectStudentGrade == null) {
        break missingId;
      }

      id = R.id.rel_sk_type;
      RelativeLayout relSkType = ViewBindings.findChildViewById(rootView, id);
      if (relSkType == null) {
        break missingId;
      }

      id = R.id.tv_select_kk_time;
      TextView tvSelectKkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectKkTime == null) {
        break missingId;
      }

      id = R.id.tv_select_km_type;
      TextView tvSelectKmType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectKmType == null) {
        break missingId;
      }

      id = R.id.tv_select_region;
      TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      id = R.id.tv_select_sk_type;
      TextView tvSelectSkType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSkType == null) {
        break missingId;
      }

      id = R.id.tv_select_student_grade;
      TextView tvSelectStudentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStudentGrade == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field has been found and the constructor runs.
      id = R.id.tv_sure_release;
      SuperTextView tvSureRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRelease == null) {
        break missingId;
      }

      return new ActivityReleaseFamilyTeacherBinding((LinearLayout) rootView, etContacts, etKs,
          etKsPrice, etPhone, etRemark, relOpenKkTime, relSelectKmType, relSelectRegion,
          relSelectStudentGrade, relSkType, tvSelectKkTime, tvSelectKmType, tvSelectRegion,
          tvSelectSkType, tvSelectStudentGrade, tvSureRelease);
    }
    // Only reached through a break. id holds the failed lookup's ID, and getResourceName converts
    // it to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
