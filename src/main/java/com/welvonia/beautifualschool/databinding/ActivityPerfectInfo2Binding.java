/*
 * Binds the activity_perfect_info2 layout: a LinearLayout root with a Button, an EditText, a
 * ShapeImageView, two ImageViews, an inner LinearLayout, a RadioGroup, two RadioButtons and a
 * TextView. inflate hands the root to bind. bind resolves all ten children by ID in a fixed order
 * and constructs the binding only if none is missing. Seven of these IDs are also looked up by
 * ActivityPerfectInfoBinding, but the two classes inflate different layouts and are separate
 * types.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityPerfectInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPerfect;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ShapeImageView imgPortrait;

  @NonNull
  public final ImageView ivManSelected;

  @NonNull
  public final ImageView ivWomanSelected;

  /**
   * A LinearLayout like the root, but a different view: it is found by ID under the root, while
   * the root itself is the view passed to bind.
   */
  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * rbMan and rbWoman are looked up from rootView, independently of radiogroup; nothing here
   * checks that they are inside it.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Parameter order must match bind's constructor call. The ImageView pair and the RadioButton
   * pair share types, so swapping either pair would compile and cross-wire the fields.
   */
  private ActivityPerfectInfo2Binding(@NonNull LinearLayout rootView, @NonNull Button btnPerfect,
      @NonNull EditText etNickName, @NonNull ShapeImageView imgPortrait,
      @NonNull ImageView ivManSelected, @NonNull ImageView ivWomanSelected,
      @NonNull LinearLayout llSelected, @NonNull RadioGroup radiogroup, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.btnPerfect = btnPerfect;
    this.etNickName = etNickName;
    this.imgPortrait = imgPortrait;
    this.ivManSelected = ivManSelected;
    this.ivWomanSelected = ivWomanSelected;
    this.llSelected = llSelected;
    this.radiogroup = radiogroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. attachToParent controls the addView call below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_perfect_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfo2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_perfect;
      Button btnPerfect = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfect == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ShapeImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both selected-state ImageViews are missing,
      // only iv_man_selected appears in the message.
      id = R.id.iv_man_selected;
      ImageView ivManSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivManSelected == null) {
        break missingId;
      }

      id = R.id.iv_woman_selected;
      ImageView ivWomanSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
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

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException before any field is set.
      return new ActivityPerfectInfo2Binding((LinearLayout) rootView, btnPerfect, etNickName,
          imgPortrait, ivManSelected, ivWomanSelected, llSelected, radiogroup, rbMan, rbWoman,
          tvBirthday);
    }
    // For example, a layout missing only ll_selected passes five lookups, breaks with id equal to
    // R.id.ll_selected, and produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
