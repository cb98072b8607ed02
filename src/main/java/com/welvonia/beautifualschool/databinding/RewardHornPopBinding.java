/*
 * Inflates or wraps the reward_horn_pop layout and exposes its LinearLayout root, an ImageView
 * ivClose and two TextViews. inflate builds the view tree and hands it to bind. bind resolves the
 * three children in a fixed order and either returns a fully filled binding or throws, naming the
 * first id it could not find. Callers read the public final fields directly, and none of them can
 * be null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class RewardHornPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView popRewardHornTvCount;

  @NonNull
  public final TextView popRewardHornTvNum;

  private RewardHornPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView popRewardHornTvCount, @NonNull TextView popRewardHornTvNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popRewardHornTvCount = popRewardHornTvCount;
    this.popRewardHornTvNum = popRewardHornTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHornPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHornPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.reward_horn_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHornPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both TextViews are absent, the break happens with id still
    // set to pop_reward_horn_tv_count, so that name is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_reward_horn_tv_count;
      TextView popRewardHornTvCount = ViewBindings.findChildViewById(rootView, id);
      if (popRewardHornTvCount == null) {
        break missingId;
      }

      id = R.id.pop_reward_horn_tv_num;
      TextView popRewardHornTvNum = ViewBindings.findChildViewById(rootView, id);
      if (popRewardHornTvNum == null) {
        break missingId;
      }

      return new RewardHornPopBinding((LinearLayout) rootView, ivClose, popRewardHornTvCount,
          popRewardHornTvNum);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
