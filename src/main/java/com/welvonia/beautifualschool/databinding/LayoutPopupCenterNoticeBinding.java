/*
 * Binds a small popup on a RelativeLayout root that holds a close image and a SuperTextView from
 * an external library. inflate builds the view tree and hands it to bind. bind requires both
 * children and fails fast with the name of the first one that is absent, so callers can use
 * ivClose and tvSet without null checks.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class LayoutPopupCenterNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView tvSet;

  private LayoutPopupCenterNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull SuperTextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCenterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCenterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. addView below attaches the root only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_popup_center_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCenterNoticeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_set;
      // The lookup is generic, so the found view becomes a SuperTextView by assignment; a view
      // with this id of another class would fail here with ClassCastException.
      SuperTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new LayoutPopupCenterNoticeBinding((RelativeLayout) rootView, ivClose, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
