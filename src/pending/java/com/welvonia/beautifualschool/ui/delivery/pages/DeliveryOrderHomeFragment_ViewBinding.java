/*
 * Binds the order home fragment's title, pager, tab list, title bar and upstairs icon to its
 * fields. It also routes clicks on the back icon to the fragment's onclick through a debounced
 * listener. unbind clears those fields and detaches that listener, and it throws if called twice.
 */
package com.welvonia.beautifualschool.ui.delivery.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class DeliveryOrderHomeFragment_ViewBinding implements Unbinder {
  private DeliveryOrderHomeFragment target;

  /**
   * The back icon view, kept only so that unbind can remove its listener.
   */
  private View view7f0901cc;

  /**
   * The target parameter is final so that the anonymous click listener can capture it.
   */
  public DeliveryOrderHomeFragment_ViewBinding(final DeliveryOrderHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'mTabs'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitle'", RelativeLayout.class);
    target.ivSelUpstairs = Utils.findRequiredViewAsType(source, R.id.iv_sel_upstairs, "field 'ivSelUpstairs'", ImageView.class);
    // The lookup throws if the back icon is absent; the listener forwards the clicked view to
    // onclick and drops taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onclick'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOrderHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vpOrder = null;
    target.mTabs = null;
    target.mTitle = null;
    target.ivSelUpstairs = null;

    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
  }
}
