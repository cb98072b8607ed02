/*
 * Binds the fragment_mine layout: a LinearLayout root holding a ShapeImageView, three ImageViews,
 * a RelativeLayout, two RecyclerViews and two TextViews. Both inflate overloads create the view
 * tree and pass it to bind, which resolves all nine children in a fixed order. bind returns a
 * holder only when every child exists, otherwise it throws a NullPointerException that names the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeImageView, so the view with id img_header must be that class for the lookup's
   * result to be assignable.
   */
  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final ImageView imgMessageTip;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout relUserInfo;

  @NonNull
  public final RecyclerView rvJoinMine;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate,
   * which have already done the null checks.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView imgHeader,
      @NonNull ImageView imgMessageTip, @NonNull ImageView imgSetting, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout relUserInfo, @NonNull RecyclerView rvJoinMine,
      @NonNull RecyclerView rvMine, @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgMessageTip = imgMessageTip;
    this.imgSetting = imgSetting;
    this.ivArrow = ivArrow;
    this.relUserInfo = relUserInfo;
    this.rvJoinMine = rvJoinMine;
    this.rvMine = rvMine;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params. The manual addView
    // below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it holding the view that failed.
    missingId: {
      // For example, if img_header, img_message_tip and img_setting resolve but iv_arrow does not,
      // control jumps to the throw with id equal to R.id.iv_arrow.
      id = R.id.img_header;
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_message_tip;
      ImageView imgMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageTip == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rel_user_info;
      RelativeLayout relUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (relUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_join_mine;
      RecyclerView rvJoinMine = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinMine == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all nine lookups are non-null. The cast requires rootView to be a
      // LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, imgHeader, imgMessageTip, imgSetting,
          ivArrow, relUserInfo, rvJoinMine, rvMine, tvNickName, tvPhone);
    }
    // Maps the failing numeric id to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
