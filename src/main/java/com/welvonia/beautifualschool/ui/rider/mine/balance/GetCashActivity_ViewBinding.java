/*
 * Butterknife view binding for GetCashActivity. The constructor finds each required view by id
 * under the source view and assigns it to the activity's package-visible fields. It attaches
 * debounced click listeners to four views, and each listener forwards to onViewClicked. unbind
 * clears the fields and detaches those listeners; it may run only once.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

/**
 * Keeps the four clickable views separately so unbind can remove their listeners even after the
 * target's fields are nulled.
 */
public class GetCashActivity_ViewBinding implements Unbinder {
  private GetCashActivity target;

  private View viewLlAddAccount;

  private View viewLlBackCard;

  private View viewTvCommit;

  private View viewToolbarSubtitle;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity when
   * this runs.
   */
  public GetCashActivity_ViewBinding(GetCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCashActivity_ViewBinding(final GetCashActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type raises an exception here, naming the field in the
    // message.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    // For each clickable view: look it up once, cast it for the field, and keep the raw view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back_card, "field 'llBackCard' and method 'onViewClicked'");
    target.llBackCard = Utils.castView(view, R.id.ll_back_card, "field 'llBackCard'", LinearLayout.class);
    viewLlBackCard = view;
    // The debouncing listener drops a click that arrives right after another, which keeps a double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_account, "field 'llAddAccount' and method 'onViewClicked'");
    target.llAddAccount = Utils.castView(view, R.id.ll_add_account, "field 'llAddAccount'", LinearLayout.class);
    viewLlAddAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputAmount = Utils.findRequiredViewAsType(source, R.id.et_input_amount, "field 'etInputAmount'", EditText.class);
    target.tvGetCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_amount, "field 'tvGetCashAmount'", TextView.class);
    target.tvToBank = Utils.findRequiredViewAsType(source, R.id.tv_to_bank, "field 'tvToBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", SuperTextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar subtitle gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'onViewClicked'");
    viewToolbarSubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetCashActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvBackName = null;
    target.tvBackNumber = null;
    target.llBackCard = null;
    target.llAddAccount = null;
    target.etInputAmount = null;
    target.tvGetCashAmount = null;
    target.tvToBank = null;
    target.tvCommit = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    viewLlBackCard.setOnClickListener(null);
    viewLlBackCard = null;
    viewLlAddAccount.setOnClickListener(null);
    viewLlAddAccount = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewToolbarSubtitle.setOnClickListener(null);
    viewToolbarSubtitle = null;
  }
}
