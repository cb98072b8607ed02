/*
 * Binds the activity_about_us layout, a LinearLayout root with seven required TextViews. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, and calls bind.
 * bind looks up the seven text views in a fixed order and throws on the first absent one, so once
 * it returns, callers can set text on any field, such as tvVersionCode, without null checks.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWx;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDy,
      @NonNull TextView tvKf, @NonNull TextView tvQq, @NonNull TextView tvVersionCode,
      @NonNull TextView tvWb, @NonNull TextView tvWebsite, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvDy = tvDy;
    this.tvKf = tvKf;
    this.tvQq = tvQq;
    this.tvVersionCode = tvVersionCode;
    this.tvWb = tvWb;
    this.tvWebsite = tvWebsite;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when called from the single-argument overload, and the root's layout
    // attributes from the XML are then not applied, because no parent supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids are snake case, tv_dy through tv_wx, and map to camel-case fields; the seven
      // lookups run in the order the fields are declared.
      id = R.id.tv_dy;
      TextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      // tv_version_code is looked up fourth, so if it and tv_wb are both missing the message names
      // tv_version_code, while a missing tv_dy would be reported before either.
      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      TextView tvWb = ViewBindings.findChildViewById(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; all seven are TextView, so
      // swapping two would compile but wire the wrong view to a field.
      return new ActivityAboutUsBinding((LinearLayout) rootView, tvDy, tvKf, tvQq, tvVersionCode,
          tvWb, tvWebsite, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
