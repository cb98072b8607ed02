/*
 * Binds the activity_order_delivery_tip layout, whose root is a LinearLayout with no child views
 * exposed, so the binding only carries that root. inflate inflates the layout and hands it to
 * bind, which checks only that the view is non-null before casting it.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ActivityOrderDeliveryTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityOrderDeliveryTipBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDeliveryTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDeliveryTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. Passing attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_order_delivery_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDeliveryTipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made here. A view that is not a LinearLayout fails this cast with
    // ClassCastException.
    return new ActivityOrderDeliveryTipBinding((LinearLayout) rootView);
  }
}
