/*
 * Binds the item_collect_product layout: a LinearLayout root with one ShapeImageView and seven
 * TextViews, plus an llView field that is the root itself. inflate builds the tree and passes its
 * root to bind. bind looks the children up by id in a fixed order and either returns an instance
 * holding all of them or throws naming the first one that is absent. The root field and llView
 * point at the same LinearLayout.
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
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemCollectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMouthCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingBar;

  @NonNull
  public final TextView tvShipTarget;

  @NonNull
  public final TextView tvStartAmount;

  private ItemCollectProductBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull LinearLayout llView, @NonNull TextView tvMinute, @NonNull TextView tvMore,
      @NonNull TextView tvMouthCount, @NonNull TextView tvName, @NonNull TextView tvRatingBar,
      @NonNull TextView tvShipTarget, @NonNull TextView tvStartAmount) {
    this.rootView = rootView;
    this.img = img;
    this.llView = llView;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
    this.tvMouthCount = tvMouthCount;
    this.tvName = tvName;
    this.tvRatingBar = tvRatingBar;
    this.tvShipTarget = tvShipTarget;
    this.tvStartAmount = tvStartAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a null result breaks out with id naming that
    // view. For example, if tv_more is absent, img and tv_minute succeed and the message names
    // tv_more.
    missingId: {
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // llView needs no lookup because it is the root cast to LinearLayout, so it is never
      // reported missing. A root of another type throws ClassCastException here, after img was
      // found and before tv_minute is searched.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_mouth_count;
      TextView tvMouthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMouthCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating_bar;
      // tv_rating_bar is bound as a TextView, so the lookup casts it to that type, and a view that
      // is not a TextView would throw rather than break.
      TextView tvRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_ship_target;
      TextView tvShipTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTarget == null) {
        break missingId;
      }

      id = R.id.tv_start_amount;
      TextView tvStartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAmount == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; rootView is cast again, so the root
      // and llView are one object.
      return new ItemCollectProductBinding((LinearLayout) rootView, img, llView, tvMinute, tvMore,
          tvMouthCount, tvName, tvRatingBar, tvShipTarget, tvStartAmount);
    }
    // The numeric id is converted to its resource name only on this failure path, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
