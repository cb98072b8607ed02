/*
 * Binds the app benefits popup: inflate builds R.layout.layout_popup_app_benefits, and bind looks
 * up two ImageViews, a LinearLayout and a ScrollView by id and stores them with the LinearLayout
 * root. llMerchants is typed as a LinearLayout and llMerchantsScroll as a ScrollView, so the views
 * with those ids in the layout must be of those classes, or the typed assignment throws
 * ClassCastException.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupAppBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMerchants;

  @NonNull
  public final ScrollView llMerchantsScroll;

  private LayoutPopupAppBenefitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMerchants,
      @NonNull ScrollView llMerchantsScroll) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llMerchants = llMerchants;
    this.llMerchantsScroll = llMerchantsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAppBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAppBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflation never attaches. When attachToParent is
    // true, the addView below attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_popup_app_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAppBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_bg, iv_close, ll_merchants, ll_merchants_scroll, and the first
    // one not found is reported. iv_bg and iv_close are also looked up by other bindings here, so
    // a message naming them does not by itself identify this layout.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_merchants;
      LinearLayout llMerchants = ViewBindings.findChildViewById(rootView, id);
      if (llMerchants == null) {
        break missingId;
      }

      id = R.id.ll_merchants_scroll;
      ScrollView llMerchantsScroll = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantsScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopupAppBenefitsBinding((LinearLayout) rootView, ivBg, ivClose, llMerchants,
          llMerchantsScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
