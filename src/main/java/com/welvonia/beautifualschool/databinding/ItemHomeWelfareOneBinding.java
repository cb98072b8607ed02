/*
 * Binds the item_home_welfare_one layout to typed fields for its picture view and two text views,
 * so code that fills the item never looks ids up itself. Callers either inflate a new tree, which
 * is then handed to bind, or call bind on an existing tree. bind either returns an instance whose
 * fields are all non-null or throws naming the first view it could not find.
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

public final class ItemHomeWelfareOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView homeWelfareIvPic;

  @NonNull
  public final TextView homeWelfareTvSubTitle;

  @NonNull
  public final TextView homeWelfareTvTitle;

  private ItemHomeWelfareOneBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeWelfareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWelfareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent can shape the root's
    // layout params. Adding it is done here only on request, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_welfare_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWelfareOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on a break it holds the view that was missing. With
    // the picture view absent, the message names home_welfare_iv_pic and neither text view is
    // searched.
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

      // The root is cast to RelativeLayout, so a tree with any other root type fails here.
      return new ItemHomeWelfareOneBinding((RelativeLayout) rootView, homeWelfareIvPic,
          homeWelfareTvSubTitle, homeWelfareTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
