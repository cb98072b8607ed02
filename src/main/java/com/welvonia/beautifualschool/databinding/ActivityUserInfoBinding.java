/*
 * Inflates the activity_user_info layout and holds typed references to a ShapeImageView, five
 * RelativeLayout rows and four text views. The inflate overloads delegate to bind. bind looks up
 * all ten ids in a fixed order and constructs the binding only when every one is found. On the
 * first id that is not found, it throws a NullPointerException naming that resource. The root view
 * must be a LinearLayout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeImageView, so the layout's view under img_header must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final RelativeLayout relBirthday;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relNickName;

  @NonNull
  public final RelativeLayout relSex;

  @NonNull
  public final RelativeLayout relUserName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private constructor; bind passes only views it has already found, so every field is non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView imgHeader, @NonNull RelativeLayout relBirthday, @NonNull RelativeLayout relHeader, @NonNull RelativeLayout relNickName, @NonNull RelativeLayout relSex, @NonNull RelativeLayout relUserName, @NonNull TextView tvBirthday, @NonNull TextView tvNickName, @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.relBirthday = relBirthday;
    this.relHeader = relHeader;
    this.relNickName = relNickName;
    this.relSex = relSex;
    this.relUserName = relUserName;
    this.tvBirthday = tvBirthday;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then attached by hand when requested; in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first records its id, so the exit path can report which required view was the
      // first to be missing.
      id = R.id.img_header;
      // findChildViewById returns the found view as the requested type, so a view of a different
      // class under this id fails with ClassCastException.
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rel_birthday;
      RelativeLayout relBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relBirthday == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.rel_nick_name;
      RelativeLayout relNickName = ViewBindings.findChildViewById(rootView, id);
      if (relNickName == null) {
        break missingId;
      }

      id = R.id.rel_sex;
      RelativeLayout relSex = ViewBindings.findChildViewById(rootView, id);
      if (relSex == null) {
        break missingId;
      }

      id = R.id.rel_user_name;
      RelativeLayout relUserName = ViewBindings.findChildViewById(rootView, id);
      if (relUserName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, imgHeader, relBirthday, relHeader, relNickName, relSex, relUserName, tvBirthday, tvNickName, tvSex, tvUserName);
    }
    // Only reached through break missingId; the numeric id is converted to its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
