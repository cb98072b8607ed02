/*
 * Binds a lost-item form's views onto a fragment, mirroring the found form's binding but with a
 * lost-time row. The constructor resolves every view under source by id and casts it to the
 * field's type; a missing or mistyped view stops binding with an exception. Four controls get
 * debounced click listeners that all call the fragment's onViewClicked. unbind clears the
 * fragment's fields and those listeners, and may be called only once per instance.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public class LostFragment_ViewBinding implements Unbinder {
  private LostFragment target;

  /**
   * These four hold the clickable views apart from the fragment's fields, so their listeners can
   * be removed in unbind after those fields are set to null.
   */
  private View relSelectAddressView;

  private View relSelectTypeView;

  private View relLostTimeView;

  private View tvSureReleaseView;

  /**
   * Every lookup searches source, so it must already contain the fragment's layout, or the first
   * required lookup throws.
   */
  public LostFragment_ViewBinding(final LostFragment target, View source) {
    this.target = target;

    View view;
    target.etDetailContent = Utils.findRequiredViewAsType(source, R.id.et_detail_content, "field 'etDetailContent'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_select_address, "field 'relSelectAddress' and method 'onViewClicked'");
    target.relSelectAddress = Utils.castView(view, R.id.rel_select_address, "field 'relSelectAddress'", RelativeLayout.class);
    relSelectAddressView = view;
    // Tapping the address row, type row, time row or submit button all end in onViewClicked(v);
    // the debouncer lets only the first of two near-simultaneous taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_select_type, "field 'relSelectType' and method 'onViewClicked'");
    target.relSelectType = Utils.castView(view, R.id.rel_select_type, "field 'relSelectType'", RelativeLayout.class);
    relSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_lost_time, "field 'tvLostTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_lost_time, "field 'relLostTime' and method 'onViewClicked'");
    target.relLostTime = Utils.castView(view, R.id.rel_lost_time, "field 'relLostTime'", RelativeLayout.class);
    relLostTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is cast to SuperTextView, so a layout that puts a different widget under
    // tv_sure_release fails here.
    view = Utils.findRequiredView(source, R.id.tv_sure_release, "field 'tvSureRelease' and method 'onViewClicked'");
    target.tvSureRelease = Utils.castView(view, R.id.tv_sure_release, "field 'tvSureRelease'", SuperTextView.class);
    tvSureReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LostFragment target = this.target;
    // A null target means unbind already ran; throwing keeps the nulling below from running
    // against a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDetailContent = null;
    target.tvAddress = null;
    target.relSelectAddress = null;
    target.etContacts = null;
    target.etPhone = null;
    target.etAmount = null;
    target.tvType = null;
    target.relSelectType = null;
    target.tvLostTime = null;
    target.relLostTime = null;
    target.tvSureRelease = null;

    // Clearing each listener also releases its captured fragment reference before the stored view
    // is dropped.
    relSelectAddressView.setOnClickListener(null);
    relSelectAddressView = null;
    relSelectTypeView.setOnClickListener(null);
    relSelectTypeView = null;
    relLostTimeView.setOnClickListener(null);
    relLostTimeView = null;
    tvSureReleaseView.setOnClickListener(null);
    tvSureReleaseView = null;
  }
}
