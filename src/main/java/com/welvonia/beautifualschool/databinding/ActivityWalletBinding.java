/*
 * Creates or attaches the view tree of the activity_wallet layout and keeps its root LinearLayout,
 * one RecyclerView and three TextViews in final fields. Both inflate overloads build the views and
 * then pass the root to bind. bind looks up each required child by ID and calls the private
 * constructor only when all four are found, so a returned instance never holds a null view. Call
 * bind directly when the view tree already exists.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPutForward;

  @NonNull
  public final TextView tvUnaccountedFor;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvBalance, @NonNull TextView tvPutForward, @NonNull TextView tvUnaccountedFor) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvBalance = tvBalance;
    this.tvPutForward = tvPutForward;
    this.tvUnaccountedFor = tvUnaccountedFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // the view is added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still holds that first missing view's ID for the error below.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_put_forward;
      TextView tvPutForward = ViewBindings.findChildViewById(rootView, id);
      if (tvPutForward == null) {
        break missingId;
      }

      id = R.id.tv_unaccounted_for;
      TextView tvUnaccountedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvUnaccountedFor == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // instead of the missing-view error.
      return new ActivityWalletBinding((LinearLayout) rootView, rv, tvBalance, tvPutForward, tvUnaccountedFor);
    }
    // Reached only by a break; the numeric ID becomes its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
