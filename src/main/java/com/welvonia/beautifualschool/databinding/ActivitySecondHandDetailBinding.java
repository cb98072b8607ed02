/*
 * Holds typed references to the views of the activity_second_hand_detail layout. inflate builds
 * the layout and hands its root to bind, which looks up each required child by id in a fixed
 * order. It stops at the first one that is absent and throws a NullPointerException naming it.
 * Only when every lookup succeeds does bind call the private constructor, so every returned
 * instance has all eleven public view fields set. The root must be a KeyboardLayout, and that one
 * object is exposed both by getRoot and by keyboardLay.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.KeyboardLayout;

public final class ActivitySecondHandDetailBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgExcellent;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final KeyboardLayout keyboardLay;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llExcellent;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvExcellent;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private ActivitySecondHandDetailBinding(@NonNull KeyboardLayout rootView,
      @NonNull ImageView imgCollection, @NonNull ImageView imgExcellent,
      @NonNull KeyboardLayout keyboardLay, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llExcellent, @NonNull LinearLayout llMessage,
      @NonNull RecyclerView rvMessage, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCollection, @NonNull TextView tvEmptyData, @NonNull TextView tvExcellent) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
    this.imgExcellent = imgExcellent;
    this.keyboardLay = keyboardLay;
    this.llCollection = llCollection;
    this.llExcellent = llExcellent;
    this.llMessage = llMessage;
    this.rvMessage = rvMessage;
    this.swipeRefresh = swipeRefresh;
    this.tvCollection = tvCollection;
    this.tvEmptyData = tvEmptyData;
    this.tvExcellent = tvExcellent;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and
    // parent only lends layout params. The root is added by hand below, so attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_second_hand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The first null wins: if tv_collection and tv_excellent were both absent, id would still hold
    // R.id.tv_collection on leaving the block, and that name is reported.
    missingId: {
      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_excellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      // findChildViewById searches below the root and never matches the root itself, so the root
      // is cast directly. A root of another type throws ClassCastException instead of the
      // missing-view error.
      KeyboardLayout keyboardLay = (KeyboardLayout) rootView;

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_excellent;
      LinearLayout llExcellent = ViewBindings.findChildViewById(rootView, id);
      if (llExcellent == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_excellent;
      TextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivitySecondHandDetailBinding((KeyboardLayout) rootView, imgCollection,
          imgExcellent, keyboardLay, llCollection, llExcellent, llMessage, rvMessage, swipeRefresh,
          tvCollection, tvEmptyData, tvExcellent);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.welvonia.beautifualschool:id/rv_message, so the message names the layout id rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
