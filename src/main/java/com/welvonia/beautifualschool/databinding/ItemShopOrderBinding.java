/*
 * Gives typed access to the seven child views of the item_shop_order layout, whose root is a
 * RelativeLayout. The set covers an image, two LinearLayouts and four TextViews. Either inflate
 * method creates the tree and passes its root to bind. bind resolves the children by id in the
 * order the fields are declared and throws on the first one missing. No data or listeners are
 * applied here, so callers fill the views through the public fields after binding.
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

/**
 * Built only by bind, so each public field refers to a view that existed in the tree when it was
 * bound.
 */
public final class ItemShopOrderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the project's ShapeImageView, so the element with id img in this layout must be of that
   * class.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final LinearLayout layoutBusinessTime;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvMouthCount;

  @NonNull
  public final TextView tvName;

  /**
   * Named like a rating bar but typed as a TextView, so only text can be set through it.
   */
  @NonNull
  public final TextView tvRatingBar;

  private ItemShopOrderBinding(@NonNull RelativeLayout rootView, @NonNull ShapeImageView img,
      @NonNull LinearLayout layoutBusinessTime, @NonNull LinearLayout llView,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvMouthCount, @NonNull TextView tvName,
      @NonNull TextView tvRatingBar) {
    this.rootView = rootView;
    this.img = img;
    this.layoutBusinessTime = layoutBusinessTime;
    this.llView = llView;
    this.tvBusinessTime = tvBusinessTime;
    this.tvMouthCount = tvMouthCount;
    this.tvName = tvName;
    this.tvRatingBar = tvRatingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself and not the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Every null lookup breaks out here, and id still holds the id that failed.
    missingId: {
      // With several views missing, the first in this order is reported; if img and tv_name were
      // both absent, the error would name img.
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_business_time;
      LinearLayout layoutBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessTime == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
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
      TextView tvRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException before any
      // object is created.
      return new ItemShopOrderBinding((RelativeLayout) rootView, img, layoutBusinessTime, llView,
          tvBusinessTime, tvMouthCount, tvName, tvRatingBar);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that handle bind failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
