/*
 * Inflates or wraps the release layout that pairs a run/buy radio group with a view pager and back
 * controls, and holds typed references to each. Both inflate overloads route through bind. bind
 * looks up the six required views below the root in order, and either builds an immutable instance
 * or throws naming the first absent view.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;

public final class ActivityReleaseRunBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbRun;

  @NonNull
  public final ViewPager viewpager;

  private ActivityReleaseRunBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBack, @NonNull RadioGroup radiogroup, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbRun, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.radiogroup = radiogroup;
    this.rbBuy = rbBuy;
    this.rbRun = rbRun;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the inflated root carries no parent-derived layout params.
   */
  @NonNull
  public static ActivityReleaseRunBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseRunBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_release_run_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseRunBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      // rb_buy is checked before rb_run, so when both are absent only rb_buy is named in the
      // exception.
      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_run;
      RadioButton rbRun = ViewBindings.findChildViewById(rootView, id);
      if (rbRun == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityReleaseRunBuyBinding((LinearLayout) rootView, imgBack, llBack, radiogroup,
          rbBuy, rbRun, viewpager);
    }
    // getResourceName turns the failed id into its full resource name, such as the package
    // followed by :id/viewpager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
