/*
 * Assigns five required views of the scan list fragment from the given source view: a
 * RecyclerView, a SmartRefreshLayout, a phone EditText, a search label and a scan icon. No click
 * listeners are attached in this binding. unbind nulls those fields and throws on a second call.
 */
package com.welvonia.beautifualschool.ui.delivery.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvonia.beautifualschool.R;

public class DeliveryScanListFragment_ViewBinding implements Unbinder {
  private DeliveryScanListFragment target;

  public DeliveryScanListFragment_ViewBinding(DeliveryScanListFragment target, View source) {
    this.target = target;

    // Lookups search only within source and throw IllegalStateException when an id is missing or
    // the view's class differs.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_delivery_phone, "field 'etPhone'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryScanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
    target.etPhone = null;
    target.tvSearch = null;
    target.ivScan = null;
  }
}
