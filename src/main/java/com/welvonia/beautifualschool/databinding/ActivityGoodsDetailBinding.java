/*
 * Binds the activity_goods_detail layout. inflate builds the tree, and bind collects a
 * RecyclerView, an ImageView and a TextView by id, throwing a NullPointerException that names the
 * first one not found. The root RelativeLayout serves both as getRoot's value and as the public
 * detailMain field.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast rather than looked up, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout detailMain;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvClose;

  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailMain, @NonNull RecyclerView detailRecyclerView,
      @NonNull ImageView icClose, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.detailMain = detailMain;
    this.detailRecyclerView = detailRecyclerView;
    this.icClose = icClose;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is set before this cast, since the root cannot be missing. A root of another type
      // throws ClassCastException, not the missing-view exception.
      RelativeLayout detailMain = (RelativeLayout) rootView;

      // From here on, each id is set before its lookup, so the throw below can name whichever of
      // the three children is absent first.
      id = R.id.detail_recyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All three children were found. The root is passed twice, once as the binding root and once
      // as detailMain.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, detailMain,
          detailRecyclerView, icClose, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
