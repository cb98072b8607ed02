/*
 * Inflates or wraps the view_addwidget layout and binds its LinearLayout root plus eight children:
 * two ImageViews, four TextViews, a LinearLayout and a RelativeLayout. Both inflate overloads end
 * in bind. bind resolves the eight ids one after another and builds the binding only when all are
 * found. If one is missing, it throws with that id's resource name. Every public field is final
 * and non-null, so callers can use them without checks.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ViewAddwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addbutton;

  @NonNull
  public final TextView addbuttonMore;

  @NonNull
  public final TextView carBadge;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llSingleStandard;

  @NonNull
  public final RelativeLayout rlSelectStandard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelectStandard;

  private ViewAddwidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView addbutton,
      @NonNull TextView addbuttonMore, @NonNull TextView carBadge, @NonNull ImageView ivSub,
      @NonNull LinearLayout llSingleStandard, @NonNull RelativeLayout rlSelectStandard,
      @NonNull TextView tvCount, @NonNull TextView tvSelectStandard) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.addbuttonMore = addbuttonMore;
    this.carBadge = carBadge;
    this.ivSub = ivSub;
    this.llSingleStandard = llSingleStandard;
    this.rlSelectStandard = rlSelectStandard;
    this.tvCount = tvCount;
    this.tvSelectStandard = tvSelectStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's XML layout params are left unapplied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, and the
    // code attaches it itself.
    View root = inflater.inflate(R.layout.view_addwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddwidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error. If addbutton is present but car_badge and tv_count are both
    // absent, the break happens at car_badge, and only that name reaches the exception.
    missingId: {
      id = R.id.addbutton;
      ImageView addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.addbutton_more;
      TextView addbuttonMore = ViewBindings.findChildViewById(rootView, id);
      if (addbuttonMore == null) {
        break missingId;
      }

      id = R.id.car_badge;
      TextView carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_single_standard;
      // llSingleStandard and rlSelectStandard are found among the root's children, so they are
      // different views from the root LinearLayout.
      LinearLayout llSingleStandard = ViewBindings.findChildViewById(rootView, id);
      if (llSingleStandard == null) {
        break missingId;
      }

      id = R.id.rl_select_standard;
      RelativeLayout rlSelectStandard = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectStandard == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_select_standard;
      TextView tvSelectStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStandard == null) {
        break missingId;
      }

      // ClassCastException follows if the layout root is not a LinearLayout.
      return new ViewAddwidgetBinding((LinearLayout) rootView, addbutton, addbuttonMore, carBadge,
          ivSub, llSingleStandard, rlSelectStandard, tvCount, tvSelectStandard);
    }
    // id still holds the failed lookup's id, which getResourceName makes readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
