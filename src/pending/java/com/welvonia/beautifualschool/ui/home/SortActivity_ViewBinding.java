/*
 * Binds a SortActivity's view fields and routes clicks on four tab containers to its
 * onViewClicked, with unbind reversing both. The binding can be built from the activity alone,
 * using its window's decor view as the search root, or from an explicit root. Either way every id
 * must be present or the lookup throws. The activity holds the views through its own fields, while
 * the binding keeps the four clicked views so unbind can detach their listeners.
 */
package com.welvonia.beautifualschool.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.welvonia.beautifualschool.R;

public class SortActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, so a second call throws.
   */
  private SortActivity target;

  private View llZhpxView;

  private View llHaopinView;

  private View llShaixuanView;

  private View llXxzxView;

  /**
   * The decor view spans the whole window, so this form works only after the activity's content
   * view is set. Before that, the required lookups fail and throw.
   */
  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortActivity_ViewBinding(SortActivity target, View source) {
    this.target = target;

    // swipe_refresh, ll_home_product_type and the tab ids are the same as in the home fragment's
    // binding. Here, however, swipe_refresh must be an androidx SwipeRefreshLayout rather than a
    // SmartRefreshLayout, so each layout needs the matching class or castView throws.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvTypeRecommend = Utils.findRequiredViewAsType(source, R.id.tv_type_recommend, "field 'tvTypeRecommend'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llHomeProductType = Utils.findRequiredViewAsType(source, R.id.ll_home_product_type, "field 'llHomeProductType'", LinearLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.ivZhpx = Utils.findRequiredViewAsType(source, R.id.iv_zhpx, "field 'ivZhpx'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_zhpx, "field 'llZhpx' and method 'onViewClicked'");
    target.llZhpx = Utils.castView(view, R.id.ll_zhpx, "field 'llZhpx'", LinearLayout.class);
    llZhpxView = view;
    // Clicks are debounced as elsewhere: a second click before the listener's posted re-enable
    // runs is ignored, and the handler receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_haopin, "field 'llHaopin' and method 'onViewClicked'");
    target.llHaopin = Utils.castView(view, R.id.ll_haopin, "field 'llHaopin'", LinearLayout.class);
    llHaopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabXxzx = Utils.findRequiredViewAsType(source, R.id.tv_tab_xxzx, "field 'tvTabXxzx'", TextView.class);
    // ll_xxzx is bound for its click only. llXxzxView is the sole reference to it and is what
    // unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_xxzx, "method 'onViewClicked'");
    llXxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a repeated call fails the
    // null check instead of nulling fields twice.
    SortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.appbarLayout = null;
    target.llRecommend = null;
    target.tvTypeRecommend = null;
    target.rvRecommend = null;
    target.llHomeProductType = null;
    target.rvProduct = null;
    target.tvTab1 = null;
    target.ivZhpx = null;
    target.llZhpx = null;
    target.tvTab2 = null;
    target.llHaopin = null;
    target.tvTab3 = null;
    target.ivSx = null;
    target.llShaixuan = null;
    target.tvTabXxzx = null;

    // Detaching removes the anonymous listeners, each of which captures the activity, from the
    // views.
    llZhpxView.setOnClickListener(null);
    llZhpxView = null;
    llHaopinView.setOnClickListener(null);
    llHaopinView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    llXxzxView.setOnClickListener(null);
    llXxzxView = null;
  }
}
