/*
 * Binds a small layout whose root is a RelativeLayout and which holds three text views found by
 * resource ID, one of them a SuperTextView. The two inflate methods inflate the layout and pass it
 * to bind, which looks up each view in turn and builds the object only if all three are found.
 * Otherwise it throws, naming the first missing view.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

/**
 * A view binding class for the layout named "include_order_detail_custom_fee".
 * This class provides a type-safe way to access each view in the layout XML.
 */
public final class IncludeOrderDetailCustomFeeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; a root of any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCustomFee;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final SuperTextView tvCustomType;

  private IncludeOrderDetailCustomFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCustomFee, @NonNull TextView tvCustomTitle,
      @NonNull SuperTextView tvCustomType) {
    this.rootView = rootView;
    this.tvCustomFee = tvCustomFee;
    this.tvCustomTitle = tvCustomTitle;
    this.tvCustomType = tvCustomType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderDetailCustomFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailCustomFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind, then adds it by hand;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_order_detail_custom_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderDetailCustomFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first; a null result breaks out, leaving that ID for the message
    // below.
    missingId: {
      id = R.id.tv_custom_fee;
      TextView tvCustomFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFee == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_type;
      SuperTextView tvCustomType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomType == null) {
        break missingId;
      }

      return new IncludeOrderDetailCustomFeeBinding((RelativeLayout) rootView, tvCustomFee,
          tvCustomTitle, tvCustomType);
    }
    // For example, if tv_custom_fee and tv_custom_title are found but tv_custom_type is not, the
    // message names id/tv_custom_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
