/*
 * Wires the second-hand item detail screen to its layout through ButterKnife. The constructor
 * finds eight required views and assigns them to the activity's fields. It then attaches debounced
 * click listeners to three row containers, all of which forward to the activity's onViewClicked.
 * unbind reverses this by clearing those fields and detaching the listeners, and it may run only
 * once per binding instance.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.KeyboardLayout;

/**
 * 二手商品详情
 */
public class SecondHandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity; it is set to null on unbind, which is how a second
   * unbind call is detected.
   */
  private SecondHandDetailActivity target;

  /**
   * The three click-bound views are kept in fields only so that unbind can detach their listeners.
   */
  private View view7f090337;

  private View view7f090315;

  private View view7f090320;

  public SecondHandDetailActivity_ViewBinding(SecondHandDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandDetailActivity_ViewBinding(SecondHandDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.keyboardLay = Utils.findRequiredViewAsType(source, R.id.keyboardLay, "field 'keyboardLay'", KeyboardLayout.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvExcellent = Utils.findRequiredViewAsType(source, R.id.tv_excellent, "field 'tvExcellent'", TextView.class);
    target.imgExcellent = Utils.findRequiredViewAsType(source, R.id.img_excellent, "field 'imgExcellent'", ImageView.class);
    // All three rows share one handler, which receives the clicked view and so must tell them
    // apart, for example by id; the debouncing listener drops rapid repeat clicks.
    view7f090337 = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    view7f090337.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view7f090315 = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    view7f090315.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view7f090320 = Utils.findRequiredView(source, R.id.ll_excellent, "method 'onViewClicked'");
    view7f090320.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this makes any later unbind fail the null check above.
    this.target = null;

    target.keyboardLay = null;
    target.rvMessage = null;
    target.tvEmptyData = null;
    target.swipeRefresh = null;
    target.imgCollection = null;
    target.tvCollection = null;
    target.tvExcellent = null;
    target.imgExcellent = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer hold a reference to it.
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
