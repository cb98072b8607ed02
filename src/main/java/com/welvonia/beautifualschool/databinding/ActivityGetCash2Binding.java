/*
 * Holds typed references to sixteen views of the activity_get_cash2 layout, whose root is a
 * LinearLayout. inflate inflates the layout and delegates to bind. bind finds each view by id in a
 * fixed order and builds the binding only if all sixteen are present. The first missing view stops
 * the search, and bind throws with that view's resource name. Each field is final and set once in
 * the private constructor, so a binding's view references do not change after bind returns.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityGetCash2Binding implements ViewBinding {
  /**
   * Returned by getRoot; filled by bind with the passed view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAmount;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBinded;

  @NonNull
  public final RelativeLayout rlUnbind;

  @NonNull
  public final TextView tvAlipay;

  /**
   * Declared as SuperTextView from the com.coorchice library, so the tv_bind view in the layout
   * must be that class for the typed lookup to succeed.
   */
  @NonNull
  public final SuperTextView tvBind;

  @NonNull
  public final TextView tvBindEdit;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCashAmount;

  @NonNull
  public final TextView tvNameWechat;

  @NonNull
  public final TextView tvTipsWechat;

  @NonNull
  public final TextView tvTitleWechat;

  @NonNull
  public final TextView tvToBank;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawRule;

  /**
   * Private, so the only way in is bind, which passes sixteen views already checked for null plus
   * the cast root.
   */
  private ActivityGetCash2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputAmount, @NonNull LinearLayout llBg, @NonNull LinearLayout llBinded,
      @NonNull RelativeLayout rlUnbind, @NonNull TextView tvAlipay, @NonNull SuperTextView tvBind,
      @NonNull TextView tvBindEdit, @NonNull TextView tvCommit, @NonNull TextView tvGetCashAmount,
      @NonNull TextView tvNameWechat, @NonNull TextView tvTipsWechat,
      @NonNull TextView tvTitleWechat, @NonNull TextView tvToBank, @NonNull TextView tvWechat,
      @NonNull TextView tvWithdrawAll, @NonNull TextView tvWithdrawRule) {
    this.rootView = rootView;
    this.etInputAmount = etInputAmount;
    this.llBg = llBg;
    this.llBinded = llBinded;
    this.rlUnbind = rlUnbind;
    this.tvAlipay = tvAlipay;
    this.tvBind = tvBind;
    this.tvBindEdit = tvBindEdit;
    this.tvCommit = tvCommit;
    this.tvGetCashAmount = tvGetCashAmount;
    this.tvNameWechat = tvNameWechat;
    this.tvTipsWechat = tvTipsWechat;
    this.tvTitleWechat = tvTitleWechat;
    this.tvToBank = tvToBank;
    this.tvWechat = tvWechat;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawRule = tvWithdrawRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; a given parent only supplies layout params,
    // and adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_cash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCash2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The sixteen lookups share this block; any null breaks straight to the exception code after
    // it, skipping every later lookup and the return.
    missingId: {
      id = R.id.et_input_amount;
      EditText etInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAmount == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_binded;
      LinearLayout llBinded = ViewBindings.findChildViewById(rootView, id);
      if (llBinded == null) {
        break missingId;
      }

      id = R.id.rl_unbind;
      RelativeLayout rlUnbind = ViewBindings.findChildViewById(rootView, id);
      if (rlUnbind == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      // The result is cast to SuperTextView on assignment, so a tv_bind view of another class
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.tv_bind;
      SuperTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_edit;
      TextView tvBindEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEdit == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_get_cash_amount;
      TextView tvGetCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_name_wechat;
      TextView tvNameWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWechat == null) {
        break missingId;
      }

      id = R.id.tv_tips_wechat;
      TextView tvTipsWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWechat == null) {
        break missingId;
      }

      id = R.id.tv_title_wechat;
      TextView tvTitleWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWechat == null) {
        break missingId;
      }

      id = R.id.tv_to_bank;
      TextView tvToBank = ViewBindings.findChildViewById(rootView, id);
      if (tvToBank == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_rule;
      TextView tvWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups pass; the root cast is the last check, and it fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityGetCash2Binding((LinearLayout) rootView, etInputAmount, llBg, llBinded,
          rlUnbind, tvAlipay, tvBind, tvBindEdit, tvCommit, tvGetCashAmount, tvNameWechat,
          tvTipsWechat, tvTitleWechat, tvToBank, tvWechat, tvWithdrawAll, tvWithdrawRule);
    }
    // id is still the failed lookup's; with tv_commit absent, this resolves R.id.tv_commit, and
    // the seven later lookups, from tv_get_cash_amount to tv_withdraw_rule, never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a binding, keeping every field's
    // @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
