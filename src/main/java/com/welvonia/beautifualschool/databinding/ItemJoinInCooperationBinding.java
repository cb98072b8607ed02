/*
 * Binds the item_join_in_cooperation layout: an image, a title, content text and an apply button
 * of the library's SuperTextView type, all held as final fields. inflate creates the view tree and
 * delegates to bind, and bind can also take a tree that already exists. bind looks up the four
 * views in a fixed order and returns an instance only when all are present, so no field is null.
 * Otherwise it throws, naming the first view that was missing.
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

public final class ItemJoinInCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvNowApply;

  @NonNull
  public final TextView tvTitle;

  private ItemJoinInCooperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvContent, @NonNull SuperTextView tvNowApply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvNowApply = tvNowApply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinInCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinInCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but is not attached by the
    // inflater. Attaching happens only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_join_in_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinInCooperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is img, tv_content, tv_now_apply, tv_title, and id names the current view at each
    // step. If tv_now_apply is missing, the error names it and tv_title is never checked, whether
    // it exists or not.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_now_apply;
      // The lookup returns whatever view type the call site asks for, so the tv_now_apply view in
      // the layout must really be a SuperTextView.
      SuperTextView tvNowApply = ViewBindings.findChildViewById(rootView, id);
      if (tvNowApply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemJoinInCooperationBinding((LinearLayout) rootView, img, tvContent, tvNowApply,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
