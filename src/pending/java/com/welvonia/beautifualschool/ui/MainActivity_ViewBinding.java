/*
 * Binds MainActivity's views from a layout root. The constructor looks up each required id and
 * assigns it to the activity's field, failing if a view is absent. It also stores the five
 * clickable views and gives each a debouncing listener that forwards to the single
 * target.onViewClicked. unbind reverses this: it nulls the activity fields, detaches the listeners
 * from the stored views and throws if called a second time.
 */
package com.welvonia.beautifualschool.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * Kept here, not read from the target, because unbind nulls the target fields before it detaches
   * the listeners.
   */
  private View tvHomeView;

  private View tvFindView;

  private View tvOrderView;

  private View tvMineView;

  private View animationView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent; the description string names the field in
    // that error.
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    // The debouncing listener drops further clicks until the main thread has run its reset after
    // the first one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHomeLogo is only bound; it gets no click listener.
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    tvMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five views share onViewClicked, so that method must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.animation, "field 'animation' and method 'onViewClicked'");
    target.animation = Utils.castView(view, R.id.animation, "field 'animation'", ImageView.class);
    animationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind hits the check above.
    this.target = null;

    target.llBottom = null;
    target.content = null;
    target.tvHome = null;
    target.ivHomeLogo = null;
    target.tvFind = null;
    target.tvOrder = null;
    target.tvMine = null;
    target.animation = null;

    // Listeners are removed through the stored views so the views no longer hold the listeners
    // that reference the activity.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvMineView.setOnClickListener(null);
    tvMineView = null;
    animationView.setOnClickListener(null);
    animationView = null;
  }
}
