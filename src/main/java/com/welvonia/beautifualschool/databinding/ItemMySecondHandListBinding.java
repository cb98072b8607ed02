/*
 * Wraps the item_my_second_hand_list layout, whose root is a LinearLayout, with direct fields for
 * one ImageView and four TextViews. An instance can only come from inflate or bind; inflate
 * creates the tree and defers to bind. bind requires all five children and throws on the first it
 * cannot find. A built instance therefore has every field set, and they stay fixed for its
 * lifetime.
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

import com.welvonia.beautifualschool.R;

public final class ItemMySecondHandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoteViewCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReleaseTime;

  private ItemMySecondHandListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvContent, @NonNull TextView tvNoteViewCount, @NonNull TextView tvPrice,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvNoteViewCount = tvNoteViewCount;
    this.tvPrice = tvPrice;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySecondHandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySecondHandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that container while the
    // return value stays the item root. The add happens below and, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_second_hand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySecondHandListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookup order is img, tv_content, tv_note_view_count, tv_price, tv_release_time. If only
    // tv_price is absent, the three before it are found and id is R.id.tv_price when control
    // reaches the throw.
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

      id = R.id.tv_note_view_count;
      TextView tvNoteViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteViewCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMySecondHandListBinding((LinearLayout) rootView, img, tvContent,
          tvNoteViewCount, tvPrice, tvReleaseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
