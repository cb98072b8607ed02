/*
 * Binds the view_auth_falid layout: a LinearLayout root with an image, two text views and two
 * SuperTextView widgets, each held in a final field. inflate builds the view tree and passes its
 * root to bind. bind looks up the five children in field order and returns a binding only when
 * none is missing; otherwise it throws a NullPointerException naming the missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ViewAuthFalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SuperTextView tvCancle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final SuperTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ViewAuthFalidBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull SuperTextView tvCancle, @NonNull TextView tvDes, @NonNull SuperTextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvCancle = tvCancle;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthFalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthFalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the root is added to it separately just
    // below, and only when the caller asks.
    View root = inflater.inflate(R.layout.view_auth_falid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthFalidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first missing view. If img and tv_cancle exist but tv_des does not,
    // id holds R.id.tv_des at the break and tv_sure and tv_title are never searched for.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      SuperTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      SuperTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a missing child is
      // reported before a wrong root type would be.
      return new ViewAuthFalidBinding((LinearLayout) rootView, img, tvCancle, tvDes, tvSure,
          tvTitle);
    }
    // id here is always the id of the lookup that just failed, because each id is assigned right
    // before its own search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
