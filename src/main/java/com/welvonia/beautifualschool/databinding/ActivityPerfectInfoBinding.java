/*
 * Binds the activity_perfect_info layout, a LinearLayout root with a Button, an EditText, a
 * ShapeImageView, a RadioGroup, two RadioButtons and a TextView. Both inflate overloads end in
 * bind. bind resolves all seven children by ID in order and builds the binding only when every
 * lookup succeeds, so no public field is ever null. A missing child stops the lookups at once and
 * produces a NullPointerException naming its ID.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPerfect;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ShapeImageView imgPortrait;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Private, so instances come only from bind. Argument order must match bind's call, because
   * rbMan and rbWoman share a type and a swap would compile silently.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnPerfect,
      @NonNull EditText etNickName, @NonNull ShapeImageView imgPortrait,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.btnPerfect = btnPerfect;
    this.etNickName = etNickName;
    this.imgPortrait = imgPortrait;
    this.radiogroup = radiogroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent set layout parameters. The addView below attaches
    // only when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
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

      // radiogroup, rbMan and rbWoman are each looked up from rootView on their own, so a
      // RadioButton outside the group would still bind.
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

      // Reached only after all seven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, btnPerfect, etNickName,
          imgPortrait, radiogroup, rbMan, rbWoman, tvBirthday);
    }
    // For example, if only tv_birthday is absent, the six earlier lookups pass, id is
    // R.id.tv_birthday, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
