/*
 * Looks up the tab layout and view pager in a NeedHallActivity's layout and stores them in the
 * activity. unbind sets both fields back to null, and calling it a second time throws.
 */
package com.welvonia.beautifualschool.ui.needhall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public class NeedHallActivity_ViewBinding implements Unbinder {
  private NeedHallActivity target;

  @UiThread
  public NeedHallActivity_ViewBinding(NeedHallActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // must be set before this runs or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedHallActivity_ViewBinding(NeedHallActivity target, View source) {
    this.target = target;

    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlOrder = null;
    target.vpOrder = null;
  }
}
