/*
 * Binds the include_second_detail_header tree, which has a LinearLayout root, to eight required
 * children: a ShapeImageView, a MyRecyclerView and six TextViews. Both inflate overloads build the
 * tree and pass it to bind. bind resolves the children in declaration order. It either returns an
 * instance with all eight fields set through the private constructor, or stops at the first absent
 * child and throws a NullPointerException that names that child's resource ID.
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
import com.welvonia.beautifualschool.view.MyRecyclerView;

public final class IncludeSecondDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own ShapeImageView type, so the view with ID img_header must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeImageView imgHeader;

  /**
   * Likewise, the view found under rv_img must be a MyRecyclerView, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final MyRecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, after every lookup has produced a non-null view of the declared type.
   */
  private IncludeSecondDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView imgHeader, @NonNull MyRecyclerView rvImg,
      @NonNull TextView tvContent, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSecondDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSecondDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create LayoutParams for the root. Attaching is left to
    // the flag check.
    View root = inflater.inflate(R.layout.include_second_detail_header, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSecondDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The generic findChildViewById returns the declared field type, so a view of the wrong class
    // fails with a cast error rather than a null result. A null result means the ID was not found,
    // and the block breaks with id on that entry. For example, a missing tv_mobile breaks after
    // img_header, rv_img and tv_content have succeeded.
    missingId: {
      id = R.id.img_header;
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rv_img;
      MyRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other View type throws a ClassCastException
      // here.
      return new IncludeSecondDetailHeaderBinding((LinearLayout) rootView, imgHeader, rvImg,
          tvContent, tvMobile, tvName, tvPrice, tvTime, tvTitle);
    }
    // Converts the failing ID, the last one assigned before the break, into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
