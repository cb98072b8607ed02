/*
 * Binds the views of a found-item form inside a fragment's layout onto that fragment's fields. It
 * also sends taps on the address row, type row, time row and submit button to the fragment's one
 * onViewClicked method. The constructor looks up every view under source, and fails with an
 * exception if an id is missing or has the wrong type. unbind may then run once: it nulls the
 * fragment's fields and detaches the four listeners.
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

public class FoundFragment_ViewBinding implements Unbinder {
  private FoundFragment target;

  /**
   * Each clickable view is also kept here, so unbind can still reach it to remove its listener
   * after it has nulled the target's fields.
   */
  private View relSelectAddressView;

  private View relSelectTypeView;

  private View relFoundTimeView;

  private View tvSureReleaseView;

  /**
   * target is final because the anonymous listeners capture it; source is the root that every
   * lookup searches.
   */
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    target.etDetailContent = Utils.findRequiredViewAsType(source, R.id.et_detail_content, "field 'etDetailContent'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_select_address, "field 'relSelectAddress' and method 'onViewClicked'");
    target.relSelectAddress = Utils.castView(view, R.id.rel_select_address, "field 'relSelectAddress'", RelativeLayout.class);
    relSelectAddressView = view;
    // The debouncing listener drops a click that comes before it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked once.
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
    target.tvLostTime = Utils.findRequiredViewAsType(source, R.id.tv_found_time, "field 'tvLostTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_found_time, "field 'relFoundTime' and method 'onViewClicked'");
    target.relFoundTime = Utils.castView(view, R.id.rel_found_time, "field 'relFoundTime'", RelativeLayout.class);
    relFoundTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four listeners call the same onViewClicked, so the view passed in is the only thing that
    // tells which control was tapped.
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
    FoundFragment target = this.target;
    // target is read and then cleared first, so a second unbind throws here instead of clearing
    // everything again.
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
    target.relFoundTime = null;
    target.tvSureRelease = null;

    // Removing each listener drops the listener's captured reference to the fragment, so these
    // views no longer keep it reachable.
    relSelectAddressView.setOnClickListener(null);
    relSelectAddressView = null;
    relSelectTypeView.setOnClickListener(null);
    relSelectTypeView = null;
    relFoundTimeView.setOnClickListener(null);
    relFoundTimeView = null;
    tvSureReleaseView.setOnClickListener(null);
    tvSureReleaseView = null;
  }
}
