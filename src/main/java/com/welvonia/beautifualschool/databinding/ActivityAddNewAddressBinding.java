/*
 * Binds the add-new-address layout to sixteen typed view references under a LinearLayout root.
 * inflate creates the tree from R.layout.activity_add_new_address, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each required id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first id that was absent.
 * The fields are final and assigned once by the private constructor, so callers read views from an
 * instance but never replace them.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * Bound as a TextView even though it shares the et prefix with the EditText fields, so only
   * TextView members are reachable through it without a cast; the same holds for etHouse.
   */
  @NonNull
  public final TextView etFloor;

  @NonNull
  public final TextView etHouse;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSuShe;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RelativeLayout relLou;

  /**
   * Typed as SwitchCompat, so the view at switch_view must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvLouValue;

  @NonNull
  public final TextView tvMyLou;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchool;

  /**
   * Parameter order must match the argument order in bind; several parameters share the TextView
   * or EditText type, so swapping two of them would still compile and quietly bind the wrong
   * views.
   */
  private ActivityAddNewAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView etFloor, @NonNull TextView etHouse, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSuShe, @NonNull LinearLayout llSave,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RelativeLayout relLou, @NonNull SwitchCompat switchView,
      @NonNull TextView tvLouValue, @NonNull TextView tvMyLou, @NonNull TextView tvSave,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.cb = cb;
    this.etFloor = etFloor;
    this.etHouse = etHouse;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSuShe = etSuShe;
    this.llSave = llSave;
    this.radiogroup = radiogroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.relLou = relLou;
    this.switchView = switchView;
    this.tvLouValue = tvLouValue;
    this.tvMyLou = tvMyLou;
    this.tvSave = tvSave;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; a non-null
    // parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Each step stores the id before the lookup, so a miss leaves id pointing at the absent view:
    // with cb through rel_lou present and switch_view missing, the report names switch_view and
    // the last four lookups never run.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_floor;
      TextView etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.et_house;
      TextView etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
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

      id = R.id.et_su_she;
      EditText etSuShe = ViewBindings.findChildViewById(rootView, id);
      if (etSuShe == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.rel_lou;
      RelativeLayout relLou = ViewBindings.findChildViewById(rootView, id);
      if (relLou == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_lou_value;
      TextView tvLouValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLouValue == null) {
        break missingId;
      }

      id = R.id.tv_my_lou;
      TextView tvMyLou = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLou == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The root is cast rather than found by id, which throws ClassCastException if bind is given
      // a tree whose root is not a LinearLayout.
      return new ActivityAddNewAddressBinding((LinearLayout) rootView, cb, etFloor, etHouse, etName,
          etPhone, etSuShe, llSave, radiogroup, rbMan, rbWoman, relLou, switchView, tvLouValue,
          tvMyLou, tvSave, tvSchool);
    }
    // Reached only through a break, so id is always one of the sixteen ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
