/*
 * Looks up fifteen views under a fragment's root, assigns them to GrabOrderFragment fields, and
 * routes clicks on the back icon to target.onclick. unbind nulls the same fields and removes that
 * listener, so the fragment must not use these fields after unbinding. The back icon view is kept
 * in view7f0901cc only so that unbind can detach its listener.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class GrabOrderFragment_ViewBinding implements Unbinder {
  private GrabOrderFragment target;

  /**
   * Holds the back icon view so that unbind can remove its click listener.
   */
  private View view7f0901cc;

  /**
   * Every lookup is required: Butterknife's Utils throws, naming the quoted field, when an id is
   * missing or the view is of another type, so the fragment's layout must contain all of these
   * ids.
   */
  public GrabOrderFragment_ViewBinding(final GrabOrderFragment target, View source) {
    this.target = target;

    View view;
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.rv_tabs, "field 'mTabs'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitle'", RelativeLayout.class);
    target.mWorkingButton = Utils.findRequiredViewAsType(source, R.id.rb_working, "field 'mWorkingButton'", RadioButton.class);
    target.mWorkOffButton = Utils.findRequiredViewAsType(source, R.id.rb_work_off, "field 'mWorkOffButton'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.ivSelBuild = Utils.findRequiredViewAsType(source, R.id.iv_sel_build, "field 'ivSelBuild'", ImageView.class);
    target.layoutBatch = Utils.findRequiredViewAsType(source, R.id.layout_batch, "field 'layoutBatch'", CardView.class);
    target.tvBatchCancel = Utils.findRequiredViewAsType(source, R.id.tv_batch_cancel, "field 'tvBatchCancel'", TextView.class);
    target.tvBatchConfirm = Utils.findRequiredViewAsType(source, R.id.tv_batch_confirm, "field 'tvBatchConfirm'", TextView.class);
    target.cbxBatchAll = Utils.findRequiredViewAsType(source, R.id.cbx_batch_all, "field 'cbxBatchAll'", CheckBox.class);
    // layoutSearch is found as a plain View, so no type check or cast is applied to it.
    target.layoutSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'layoutSearch'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.ivSelUpstairs = Utils.findRequiredViewAsType(source, R.id.iv_sel_upstairs, "field 'ivSelUpstairs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onclick'");
    view7f0901cc = view;
    // The debouncing listener ignores further taps until the current click has been handled on the
    // main loop, so rapid repeated taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GrabOrderFragment target = this.target;
    // Unbinding can happen only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpOrder = null;
    target.mTabs = null;
    target.mTitle = null;
    target.mWorkingButton = null;
    target.mWorkOffButton = null;
    target.mRadioGroup = null;
    target.ivSelBuild = null;
    target.layoutBatch = null;
    target.tvBatchCancel = null;
    target.tvBatchConfirm = null;
    target.cbxBatchAll = null;
    target.layoutSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.ivSelUpstairs = null;

    // Removing the listener before dropping the reference stops the view from keeping the fragment
    // reachable through the click handler.
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
  }
}
