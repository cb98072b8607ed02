/*
 * Holds the same four views as the style1 binding, two CheckBoxes and two LinearLayouts, but
 * inflates them from include_paid_style instead. The inflate overloads create the view tree and
 * hand it to bind. bind finds each required child by ID, stops at the first one that is absent,
 * and names that ID in a NullPointerException. Otherwise it returns an instance whose final fields
 * point into the bound tree.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludePaidStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWeChat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWeChat;

  /**
   * Reached only from bind after all four lookups have succeeded.
   */
  private IncludePaidStyleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWeChat, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWeChat) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWeChat = cbWeChat;
    this.llAlipay = llAlipay;
    this.llWeChat = llWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaidStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaidStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A parent is used only for LayoutParams, and attachment
    // is handled by the addView call below.
    View root = inflater.inflate(R.layout.include_paid_style, parent, false);
    // Calling this with attachToParent true and a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaidStyleBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The lookup order decides which ID is reported when several views are missing: if both
    // ll_alipay and ll_we_chat are absent, only ll_alipay is named, because the block breaks there
    // first.
    missingId: {
      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_we_chat;
      CheckBox cbWeChat = ViewBindings.findChildViewById(rootView, id);
      if (cbWeChat == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_we_chat;
      LinearLayout llWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llWeChat == null) {
        break missingId;
      }

      // bind also accepts a View that was inflated elsewhere, but that View must be a LinearLayout
      // for this cast to succeed.
      return new IncludePaidStyleBinding((LinearLayout) rootView, cbAlipay, cbWeChat, llAlipay,
          llWeChat);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
