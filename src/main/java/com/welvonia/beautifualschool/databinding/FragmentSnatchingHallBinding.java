/*
 * Holds typed references to the fragment_snatching_hall layout: a LinearLayout root and seven
 * descendants, including a MyViewPager. inflate builds the layout and passes its root to bind.
 * bind searches for each descendant in declaration order and builds the holder only if none is
 * missing. The shared id variable records the lookup in progress, so the exception names the first
 * id that was not found.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MyViewPager;

public final class FragmentSnatchingHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMessageTip;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbGoOffWork;

  @NonNull
  public final RadioButton rbGoToWork;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MyViewPager viewpager;

  private FragmentSnatchingHallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMessageTip, @NonNull LinearLayout llBack,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbGoOffWork,
      @NonNull RadioButton rbGoToWork, @NonNull RelativeLayout rlTitle,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.imgMessageTip = imgMessageTip;
    this.llBack = llBack;
    this.radiogroup = radiogroup;
    this.rbGoOffWork = rbGoOffWork;
    this.rbGoToWork = rbGoToWork;
    this.rlTitle = rlTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnatchingHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnatchingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater apply parent's layout params
    // while still returning the layout root; addView then attaches it only when asked. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_snatching_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnatchingHallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If img_message_tip and ll_back are found but radiogroup is absent, the break leaves id at
    // R.id.radiogroup, and the four later lookups are skipped.
    missingId: {
      id = R.id.img_message_tip;
      ImageView imgMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageTip == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_go_off_work;
      RadioButton rbGoOffWork = ViewBindings.findChildViewById(rootView, id);
      if (rbGoOffWork == null) {
        break missingId;
      }

      id = R.id.rb_go_to_work;
      RadioButton rbGoToWork = ViewBindings.findChildViewById(rootView, id);
      if (rbGoToWork == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById is generic, so a view with this id that is not a MyViewPager throws
      // ClassCastException at this assignment instead of returning null.
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups have succeeded.
      return new FragmentSnatchingHallBinding((LinearLayout) rootView, imgMessageTip, llBack,
          radiogroup, rbGoOffWork, rbGoToWork, rlTitle, viewpager);
    }
    // getResourceName turns the failing id into package:type/entry form, for example
    // <package>:id/viewpager, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
