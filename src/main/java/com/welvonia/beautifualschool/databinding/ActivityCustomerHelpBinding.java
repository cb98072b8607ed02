/*
 * Binds the views of the activity_customer_help layout. inflate builds the view tree and hands its
 * root to bind, which checks that both required children exist under the root. The private
 * constructor then stores those children, together with the RelativeLayout root, in final fields.
 * Callers get an instance only through inflate or bind and then read llContactCustomer and rv
 * directly.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityCustomerHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContactCustomer;

  @NonNull
  public final RecyclerView rv;

  private ActivityCustomerHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContactCustomer, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llContactCustomer = llContactCustomer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the returned view is the layout's own root, which
   * is what bind expects. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityCustomerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed; for
    // example, if ll_contact_customer is found but rv is not, the message names rv.
    missingId: {
      id = R.id.ll_contact_customer;
      LinearLayout llContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llContactCustomer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCustomerHelpBinding((RelativeLayout) rootView, llContactCustomer, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
