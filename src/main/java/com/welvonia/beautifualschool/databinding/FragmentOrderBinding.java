/*
 * Binds the fragment_order layout, a LinearLayout root holding a RadioGroup, four RadioButtons and
 * a ViewPager. The inflate overloads build the tree and defer to bind. bind resolves the six ids
 * in a fixed order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbOrderAll;

  @NonNull
  public final RadioButton rbOrderDpj;

  @NonNull
  public final RadioButton rbOrderTk;

  @NonNull
  public final RadioButton rbOrderYpj;

  @NonNull
  public final RadioGroup rgOrderTab;

  @NonNull
  public final ViewPager vpOrder;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbOrderAll,
      @NonNull RadioButton rbOrderDpj, @NonNull RadioButton rbOrderTk,
      @NonNull RadioButton rbOrderYpj, @NonNull RadioGroup rgOrderTab,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.rbOrderAll = rbOrderAll;
    this.rbOrderDpj = rbOrderDpj;
    this.rbOrderTk = rbOrderTk;
    this.rbOrderYpj = rbOrderYpj;
    this.rgOrderTab = rgOrderTab;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView does. That call requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order. When several views are missing, the error names whichever
      // comes first here, starting with rb_order_all.
      id = R.id.rb_order_all;
      RadioButton rbOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderAll == null) {
        break missingId;
      }

      id = R.id.rb_order_dpj;
      RadioButton rbOrderDpj = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderDpj == null) {
        break missingId;
      }

      id = R.id.rb_order_tk;
      RadioButton rbOrderTk = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderTk == null) {
        break missingId;
      }

      id = R.id.rb_order_ypj;
      RadioButton rbOrderYpj = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderYpj == null) {
        break missingId;
      }

      id = R.id.rg_order_tab;
      RadioGroup rgOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderTab == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new FragmentOrderBinding((LinearLayout) rootView, rbOrderAll, rbOrderDpj, rbOrderTk,
          rbOrderYpj, rgOrderTab, vpOrder);
    }
    // Example: if vp_order alone is missing, the five earlier checks pass and the message ends
    // with vp_order's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
