/*
 * Binds a popup whose LinearLayout root contains two SuperTextViews from an external library. bind
 * looks up tv_logoff and then tv_logout and returns a binding only when both exist. inflate
 * produces the view tree and funnels into bind, so every route yields either a fully populated
 * binding or an exception.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class LayoutPopupLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView tvLogoff;

  @NonNull
  public final SuperTextView tvLogout;

  private LayoutPopupLogoffBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView tvLogoff, @NonNull SuperTextView tvLogout) {
    this.rootView = rootView;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params for that
    // container. addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_popup_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLogoffBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // If tv_logoff is missing, tv_logout is never looked up, so the error reports only the first
    // absent id.
    missingId: {
      id = R.id.tv_logoff;
      SuperTextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      SuperTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new LayoutPopupLogoffBinding((LinearLayout) rootView, tvLogoff, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
