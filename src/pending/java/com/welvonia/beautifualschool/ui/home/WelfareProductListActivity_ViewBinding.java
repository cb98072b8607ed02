/*
 * Binds a WelfareProductListActivity's search field, search button, clear icon, two lists and
 * refresh layout, and sends clicks on toolbar_subtitle_iv to its click method. Every id must exist
 * in the layout with the expected class. Unbind clears the fields and the listener once and throws
 * on a second call.
 */
package com.welvonia.beautifualschool.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class WelfareProductListActivity_ViewBinding implements Unbinder {
  private WelfareProductListActivity target;

  private View toolbarSubtitleIvView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public WelfareProductListActivity_ViewBinding(WelfareProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelfareProductListActivity_ViewBinding(WelfareProductListActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // btn_search is bound as a TextView field only; this binding attaches no listener to it.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.ivSearchClean = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvType'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    View view;
    // This is the only click target here. It is kept in toolbarSubtitleIvView because the activity
    // has no field for it, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle_iv, "method 'click'");
    toolbarSubtitleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.btnSearch = null;
    target.ivSearchClean = null;
    target.rvType = null;
    target.swipeRefresh = null;
    target.rvProduct = null;

    // This runs after this.target is cleared and the fields are nulled, and it releases the
    // listener that captures the activity.
    toolbarSubtitleIvView.setOnClickListener(null);
    toolbarSubtitleIvView = null;
  }
}
