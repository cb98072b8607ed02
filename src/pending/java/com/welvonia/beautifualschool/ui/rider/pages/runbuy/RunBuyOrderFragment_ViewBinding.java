/*
 * Wires a RunBuyOrderFragment to its layout: the constructor looks up six views by id in source,
 * stores them in the fragment's fields and sends clicks on icon_back to the fragment's onclick.
 * unbind undoes this by nulling those fields and detaching the listener, and it may run only once.
 */
package com.welvonia.beautifualschool.ui.rider.pages.runbuy;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class RunBuyOrderFragment_ViewBinding implements Unbinder {
  private RunBuyOrderFragment target;

  /**
   * Holds the icon_back view only so unbind can remove its listener; the fragment gets no field
   * for this view.
   */
  private View view7f0901cc;

  public RunBuyOrderFragment_ViewBinding(final RunBuyOrderFragment target, View source) {
    this.target = target;

    View view;
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'mTabs'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitle'", RelativeLayout.class);
    target.mWorkingButton = Utils.findRequiredViewAsType(source, R.id.rb_working, "field 'mWorkingButton'", RadioButton.class);
    target.mWorkOffButton = Utils.findRequiredViewAsType(source, R.id.rb_work_off, "field 'mWorkOffButton'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    // If icon_back is absent from source this throws IllegalStateException with the description in
    // its message, so a wrong layout fails at binding time and not on the first tap.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onclick'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RunBuyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpOrder = null;
    target.mTabs = null;
    target.mTitle = null;
    target.mWorkingButton = null;
    target.mWorkOffButton = null;
    target.mRadioGroup = null;

    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
  }
}
