/*
 * Binds the rider-application form layout to typed fields so callers reach its views without
 * casts. inflate builds the tree from activity_rider_apply and hands it to bind; bind looks up
 * thirteen children by id in a fixed order and returns an instance only when all are present,
 * otherwise it throws a NullPointerException naming the first missing one. The returned object's
 * getRoot is the form's RelativeLayout, and each public field stays fixed for the object's life.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityRiderApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSuShe;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RelativeLayout relLou;

  @NonNull
  public final TextView tvLouValue;

  @NonNull
  public final TextView tvMyLou;

  @NonNull
  public final SuperTextView tvNext;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every field was found in
   * the tree.
   */
  private ActivityRiderApplyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSuShe,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RelativeLayout relLou, @NonNull TextView tvLouValue, @NonNull TextView tvMyLou,
      @NonNull SuperTextView tvNext, @NonNull TextView tvSchool, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cb = cb;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSuShe = etSuShe;
    this.radiogroup = radiogroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.relLou = relLou;
    this.tvLouValue = tvLouValue;
    this.tvMyLou = tvMyLou;
    this.tvNext = tvNext;
    this.tvSchool = tvSchool;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; false keeps the inflater
    // from attaching, and the explicit addView below does it instead, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_rider_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiderApplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for lookup failures: every null result breaks here with
    // id already set to the view just sought.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      // Example: if cb and et_name exist but et_phone does not, id is R.id.et_phone when the break
      // fires, so the message ends with that id's entry name, id/et_phone.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_su_she;
      EditText etSuShe = ViewBindings.findChildViewById(rootView, R.id.et_su_she);
      if (etSuShe == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, R.id.radiogroup);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, R.id.rb_man);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, R.id.rb_woman);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rel_lou;
      RelativeLayout relLou = ViewBindings.findChildViewById(rootView, R.id.rel_lou);
      if (relLou == null) {
        break missingId;
      }

      id = R.id.tv_lou_value;
      TextView tvLouValue = ViewBindings.findChildViewById(rootView, R.id.tv_lou_value);
      if (tvLouValue == null) {
        break missingId;
      }

      id = R.id.tv_my_lou;
      TextView tvMyLou = ViewBindings.findChildViewById(rootView, R.id.tv_my_lou);
      if (tvMyLou == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // tv_next must be a SuperTextView in the layout; the lookup's result is cast to this type,
      // so a plain TextView with that id fails with ClassCastException rather than being reported
      // as missing.
      SuperTextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, R.id.tv_xieyi);
      if (tvXieyi == null) {
        break missingId;
      }

      return new ActivityRiderApplyBinding((RelativeLayout) rootView, cb, etName, etPhone, etSuShe,
          radiogroup, rbMan, rbWoman, relLou, tvLouValue, tvMyLou, tvNext, tvSchool, tvXieyi);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
