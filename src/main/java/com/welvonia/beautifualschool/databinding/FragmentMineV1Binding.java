/*
 * Gives typed access to the views of the fragment_mine_v1 layout so callers need no findViewById
 * calls of their own. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up twelve ids under the root, wraps the include_integral_mine view in its own
 * LayoutIntegralMineBinding, and hands everything with the LinearLayout root to the private
 * constructor. Since bind is the only caller of that constructor and it checks every lookup for
 * null, each public field is set once and is non-null afterwards.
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

public final class FragmentMineV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final ImageView imgMessageTip;

  @NonNull
  public final ImageView imgSetting;

  /**
   * A nested binding, not a view: it is built by LayoutIntegralMineBinding.bind from the view
   * found under include_integral_mine.
   */
  @NonNull
  public final LayoutIntegralMineBinding includeIntegralMine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout relUserInfo;

  @NonNull
  public final RecyclerView rvFlzx;

  @NonNull
  public final RecyclerView rvJoinMine;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final RecyclerView rvXxly;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  private FragmentMineV1Binding(@NonNull LinearLayout rootView, @NonNull ShapeImageView imgHeader,
      @NonNull ImageView imgMessageTip, @NonNull ImageView imgSetting,
      @NonNull LayoutIntegralMineBinding includeIntegralMine, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout relUserInfo, @NonNull RecyclerView rvFlzx,
      @NonNull RecyclerView rvJoinMine, @NonNull RecyclerView rvTools,
      @NonNull RecyclerView rvXxly, @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgMessageTip = imgMessageTip;
    this.imgSetting = imgSetting;
    this.includeIntegralMine = includeIntegralMine;
    this.ivArrow = ivArrow;
    this.relUserInfo = relUserInfo;
    this.rvFlzx = rvFlzx;
    this.rvJoinMine = rvJoinMine;
    this.rvTools = rvTools;
    this.rvXxly = rvXxly;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws instead of returning null when the inflated tree lacks any expected view.
    return bind(root);
  }

  @NonNull
  public static FragmentMineV1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found.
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

      id = R.id.include_integral_mine;
      View includeIntegralMine = ViewBindings.findChildViewById(rootView, id);
      if (includeIntegralMine == null) {
        break missingId;
      }
      // The include's own bind runs here. A view missing inside the included layout therefore
      // fails there, before the remaining ids of this layout are checked.
      LayoutIntegralMineBinding binding_includeIntegralMine = LayoutIntegralMineBinding.bind(includeIntegralMine);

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

      id = R.id.rv_flzx;
      RecyclerView rvFlzx = ViewBindings.findChildViewById(rootView, id);
      if (rvFlzx == null) {
        break missingId;
      }

      id = R.id.rv_join_mine;
      RecyclerView rvJoinMine = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinMine == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.rv_xxly;
      RecyclerView rvXxly = ViewBindings.findChildViewById(rootView, id);
      if (rvXxly == null) {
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMineV1Binding((LinearLayout) rootView, imgHeader, imgMessageTip,
          imgSetting, binding_includeIntegralMine, ivArrow, relUserInfo, rvFlzx, rvJoinMine,
          rvTools, rvXxly, tvNickName, tvPhone);
    }
    // Example: if only tv_phone is absent, every earlier lookup succeeds and id still holds
    // R.id.tv_phone. getResourceName then returns its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
