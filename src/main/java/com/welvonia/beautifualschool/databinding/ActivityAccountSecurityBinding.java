/*
 * Binds the account-security layout to typed view references. inflate builds the tree from
 * R.layout.activity_account_security and hands its root to bind. bind finds nine required child
 * views by id, then either returns a binding that holds them with the LinearLayout root or throws,
 * naming the first id it could not find. Callers may also call bind on a tree they inflated
 * themselves. The fields are final and set once by the private constructor, so a binding comes
 * only from inflate or bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relLogoff;

  @NonNull
  public final RelativeLayout relPaidPassword;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final RelativeLayout relQq;

  @NonNull
  public final RelativeLayout relUpdatePassword;

  @NonNull
  public final RelativeLayout relWeChat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQqBind;

  @NonNull
  public final TextView tvWechatBind;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relLogoff, @NonNull RelativeLayout relPaidPassword,
      @NonNull RelativeLayout relPhone, @NonNull RelativeLayout relQq,
      @NonNull RelativeLayout relUpdatePassword, @NonNull RelativeLayout relWeChat,
      @NonNull TextView tvPhone, @NonNull TextView tvQqBind, @NonNull TextView tvWechatBind) {
    this.rootView = rootView;
    this.relLogoff = relLogoff;
    this.relPaidPassword = relPaidPassword;
    this.relPhone = relPhone;
    this.relQq = relQq;
    this.relUpdatePassword = relUpdatePassword;
    this.relWeChat = relWeChat;
    this.tvPhone = tvPhone;
    this.tvQqBind = tvQqBind;
    this.tvWechatBind = tvWechatBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's own
    // root rather than parent; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Lookups run in field order and stop at the first miss: if rel_logoff and rel_paid_password
    // are found but rel_phone is not, id still holds R.id.rel_phone when the block is left, so
    // that is the id reported below and the later six lookups never run.
    missingId: {
      id = R.id.rel_logoff;
      RelativeLayout relLogoff = ViewBindings.findChildViewById(rootView, id);
      if (relLogoff == null) {
        break missingId;
      }

      id = R.id.rel_paid_password;
      RelativeLayout relPaidPassword = ViewBindings.findChildViewById(rootView, id);
      if (relPaidPassword == null) {
        break missingId;
      }

      id = R.id.rel_phone;
      RelativeLayout relPhone = ViewBindings.findChildViewById(rootView, id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.rel_qq;
      RelativeLayout relQq = ViewBindings.findChildViewById(rootView, id);
      if (relQq == null) {
        break missingId;
      }

      id = R.id.rel_update_password;
      RelativeLayout relUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (relUpdatePassword == null) {
        break missingId;
      }

      id = R.id.rel_we_chat;
      RelativeLayout relWeChat = ViewBindings.findChildViewById(rootView, id);
      if (relWeChat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind;
      TextView tvQqBind = ViewBindings.findChildViewById(rootView, id);
      if (tvQqBind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView tvWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBind == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root itself is cast rather than looked up,
      // so a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, relLogoff,
          relPaidPassword, relPhone, relQq, relUpdatePassword, relWeChat, tvPhone, tvQqBind,
          tvWechatBind);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/rel_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
