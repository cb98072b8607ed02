/*
 * Keeps direct references to the picture view and the two text views of the
 * item_home_welfare_muiti layout, so callers can fill an item without repeated id lookups. inflate
 * builds the view tree and passes it to bind, and bind can also be called on a tree that already
 * exists. bind resolves each child by id and either returns an instance with every field set or
 * throws, so no field of a built instance is ever null.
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

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemHomeWelfareMuitiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView homeWelfareIvPic;

  @NonNull
  public final TextView homeWelfareTvSubTitle;

  @NonNull
  public final TextView homeWelfareTvTitle;

  private ItemHomeWelfareMuitiBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView homeWelfareIvPic, @NonNull TextView homeWelfareTvSubTitle,
      @NonNull TextView homeWelfareTvTitle) {
    this.rootView = rootView;
    this.homeWelfareIvPic = homeWelfareIvPic;
    this.homeWelfareTvSubTitle = homeWelfareTvSubTitle;
    this.homeWelfareTvTitle = homeWelfareTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWelfareMuitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWelfareMuitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params for the root, and
    // attaching is then done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_welfare_muiti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWelfareMuitiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first miss breaks out with id still naming that view. If
    // both text views are missing, the error names home_welfare_tv_sub_title and the title is
    // never searched.
    missingId: {
      id = R.id.home_welfare_iv_pic;
      ShapeImageView homeWelfareIvPic = ViewBindings.findChildViewById(rootView, id);
      if (homeWelfareIvPic == null) {
        break missingId;
      }

      id = R.id.home_welfare_tv_sub_title;
      TextView homeWelfareTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeWelfareTvSubTitle == null) {
        break missingId;
      }

      id = R.id.home_welfare_tv_title;
      TextView homeWelfareTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeWelfareTvTitle == null) {
        break missingId;
      }

      // The cast needs the root of the view tree to be a RelativeLayout, even when every child was
      // found.
      return new ItemHomeWelfareMuitiBinding((RelativeLayout) rootView, homeWelfareIvPic,
          homeWelfareTvSubTitle, homeWelfareTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
