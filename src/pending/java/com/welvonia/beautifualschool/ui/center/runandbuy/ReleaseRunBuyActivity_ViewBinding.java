/*
 * Binds a release screen's back image, two radio buttons, their group and a view pager onto an
 * activity, and routes taps on the back area to onViewClicked. The back area has no field on the
 * activity; only this binding keeps it, so unbind can detach its listener.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class ReleaseRunBuyActivity_ViewBinding implements Unbinder {
  private ReleaseRunBuyActivity target;

  private View llBackView;

  public ReleaseRunBuyActivity_ViewBinding(ReleaseRunBuyActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseRunBuyActivity_ViewBinding(final ReleaseRunBuyActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rbRun = Utils.findRequiredViewAsType(source, R.id.rb_run, "field 'rbRun'", RadioButton.class);
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The lookup is for the click handler only, so the view is neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseRunBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbRun = null;
    target.rbBuy = null;
    target.radiogroup = null;
    target.viewpager = null;

    // unbind nulls the activity's five fields, then detaches the back listener so it no longer
    // holds the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
