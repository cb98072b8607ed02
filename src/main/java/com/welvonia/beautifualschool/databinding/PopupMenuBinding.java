/*
 * Wraps the popup_menu layout, whose root is a RelativeLayout, and keeps eleven children: nine
 * LinearLayout entries, the pop_iv_img image and the rl_click RelativeLayout. inflate creates the
 * view tree and delegates to bind, which finds each child by id in declaration order. The private
 * constructor runs only when all eleven are found, so every public field of a returned instance
 * refers to a live view in the same tree as getRoot.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class PopupMenuBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout. bind casts to that type, so a
   * layout whose root changes type fails with ClassCastException after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout llErsc;

  @NonNull
  public final LinearLayout llJjls;

  @NonNull
  public final LinearLayout llPtdg;

  @NonNull
  public final LinearLayout llSwzl;

  @NonNull
  public final LinearLayout llTest5;

  @NonNull
  public final LinearLayout llTest6;

  @NonNull
  public final LinearLayout llTest7;

  @NonNull
  public final LinearLayout llTest8;

  @NonNull
  public final ImageView popIvImg;

  @NonNull
  public final RelativeLayout rlClick;

  private PopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout llErsc, @NonNull LinearLayout llJjls, @NonNull LinearLayout llPtdg,
      @NonNull LinearLayout llSwzl, @NonNull LinearLayout llTest5, @NonNull LinearLayout llTest6,
      @NonNull LinearLayout llTest7, @NonNull LinearLayout llTest8, @NonNull ImageView popIvImg,
      @NonNull RelativeLayout rlClick) {
    this.rootView = rootView;
    this.line1 = line1;
    this.llErsc = llErsc;
    this.llJjls = llJjls;
    this.llPtdg = llPtdg;
    this.llSwzl = llSwzl;
    this.llTest5 = llTest5;
    this.llTest6 = llTest6;
    this.llTest7 = llTest7;
    this.llTest8 = llTest8;
    this.popIvImg = popIvImg;
    this.rlClick = rlClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the menu's own root for bind,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the id of the first view not found and
    // skips everything after it. If line_1 through ll_swzl resolve but llTest5 does not, the
    // message names llTest5, and llTest6 through rl_click are never searched.
    missingId: {
      id = R.id.line_1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_ersc;
      LinearLayout llErsc = ViewBindings.findChildViewById(rootView, id);
      if (llErsc == null) {
        break missingId;
      }

      id = R.id.ll_jjls;
      LinearLayout llJjls = ViewBindings.findChildViewById(rootView, id);
      if (llJjls == null) {
        break missingId;
      }

      id = R.id.ll_ptdg;
      LinearLayout llPtdg = ViewBindings.findChildViewById(rootView, id);
      if (llPtdg == null) {
        break missingId;
      }

      id = R.id.ll_swzl;
      LinearLayout llSwzl = ViewBindings.findChildViewById(rootView, id);
      if (llSwzl == null) {
        break missingId;
      }

      id = R.id.llTest5;
      LinearLayout llTest5 = ViewBindings.findChildViewById(rootView, id);
      if (llTest5 == null) {
        break missingId;
      }

      id = R.id.llTest6;
      LinearLayout llTest6 = ViewBindings.findChildViewById(rootView, id);
      if (llTest6 == null) {
        break missingId;
      }

      id = R.id.llTest7;
      LinearLayout llTest7 = ViewBindings.findChildViewById(rootView, id);
      if (llTest7 == null) {
        break missingId;
      }

      id = R.id.llTest8;
      LinearLayout llTest8 = ViewBindings.findChildViewById(rootView, id);
      if (llTest8 == null) {
        break missingId;
      }

      id = R.id.pop_iv_img;
      ImageView popIvImg = ViewBindings.findChildViewById(rootView, id);
      if (popIvImg == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven children were found.
      return new PopupMenuBinding((RelativeLayout) rootView, line1, llErsc, llJjls, llPtdg, llSwzl,
          llTest5, llTest6, llTest7, llTest8, popIvImg, rlClick);
    }
    // The missing id is mapped to its resource name so the message shows the entry name instead of
    // a number. getResourceName throws Resources.NotFoundException for an id these resources do
    // not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
