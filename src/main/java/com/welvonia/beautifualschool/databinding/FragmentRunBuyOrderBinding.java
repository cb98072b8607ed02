/*
 * Holds typed references to the views of the fragment_run_buy_order layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up seven child views in a fixed order and builds the holder only when all seven are found;
 * otherwise it throws, naming the missing id. Fields are final, so an instance never changes after
 * bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;

public final class FragmentRunBuyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbWorkOff;

  @NonNull
  public final RadioButton rbWorking;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final ViewPager vpOrder;

  private FragmentRunBuyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbWorkOff,
      @NonNull RadioButton rbWorking, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvTabs, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.radioGroup = radioGroup;
    this.rbWorkOff = rbWorkOff;
    this.rbWorking = rbWorking;
    this.rlTitle = rlTitle;
    this.rvTabs = rvTabs;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the layout root; parent is still passed so that its layout params are
    // applied to root. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_run_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunBuyOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Normal completion returns inside the block, so the code after it runs only after a break. If
    // icon_back is found but radio_group is not, id still holds R.id.radio_group, and the later
    // views are never searched.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_work_off;
      RadioButton rbWorkOff = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkOff == null) {
        break missingId;
      }

      id = R.id.rb_working;
      RadioButton rbWorking = ViewBindings.findChildViewById(rootView, id);
      if (rbWorking == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentRunBuyOrderBinding((LinearLayout) rootView, iconBack, radioGroup,
          rbWorkOff, rbWorking, rlTitle, rvTabs, vpOrder);
    }
    // getResourceName gives the full package:type/entry name, such as <package>:id/vp_order, which
    // is clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
