/*
 * Inflates the activity_main layout and holds typed references to two image views, a content
 * FrameLayout, a bottom LinearLayout and four text views. The inflate overloads delegate to bind.
 * bind looks each child up by id in a fixed order and constructs the binding only if all eight are
 * found. It throws a NullPointerException naming the first missing id otherwise. The root must be
 * a LinearLayout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animation;

  /**
   * Holds the FrameLayout found under the content id of this layout's own resources, not the
   * platform's android.R.id.content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private constructor; every argument has been found and null-checked by bind before it arrives
   * here.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView animation, @NonNull FrameLayout content, @NonNull ImageView ivHomeLogo, @NonNull LinearLayout llBottom, @NonNull TextView tvFind, @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.animation = animation;
    this.content = content;
    this.ivHomeLogo = ivHomeLogo;
    this.llBottom = llBottom;
    this.tvFind = tvFind;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then attached by hand; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup lets the block's exit path name whichever view was the first
      // to be missing.
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityMainBinding((LinearLayout) rootView, animation, content, ivHomeLogo, llBottom, tvFind, tvHome, tvMine, tvOrder);
    }
    // Only reached through break missingId; getResourceName turns the id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
