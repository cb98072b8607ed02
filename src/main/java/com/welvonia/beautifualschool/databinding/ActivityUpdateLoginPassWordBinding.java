/*
 * Binds the activity_update_login_pass_word layout, exposing EditText fields etCurrentPassword,
 * etNewPassword and etSureNewPassword and a SuperTextView in tvSure under a LinearLayout root.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up the four
 * children by id in a fixed order, throwing on the first one absent. A binding is created only
 * from a complete set, so every public field is non-null afterwards.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityUpdateLoginPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etSureNewPassword;

  @NonNull
  public final SuperTextView tvSure;

  private ActivityUpdateLoginPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etSureNewPassword, @NonNull SuperTextView tvSure) {
    this.rootView = rootView;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etSureNewPassword = etSureNewPassword;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLoginPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind sees the layout root. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityUpdateLoginPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_login_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLoginPassWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so on a break id names the failing view. For example, a
    // missing et_new_password stops the block before et_sure_new_password or tv_sure is searched.
    missingId: {
      id = R.id.et_current_password;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_sure_new_password;
      EditText etSureNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSureNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All four children exist at this point. The root is cast to LinearLayout here, so another
      // root type throws ClassCastException.
      return new ActivityUpdateLoginPassWordBinding((LinearLayout) rootView, etCurrentPassword,
          etNewPassword, etSureNewPassword, tvSure);
    }
    // Resolves the failing id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
