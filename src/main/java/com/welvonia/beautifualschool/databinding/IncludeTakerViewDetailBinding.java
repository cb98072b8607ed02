/*
 * Gives typed access to the views of the include_taker_view_detail layout. inflate builds the view
 * tree and hands it to bind; bind may also be called on a tree inflated elsewhere. bind looks up
 * six text views under the root in a fixed order and fails fast on the first absent one, so every
 * field of a returned binding is non-null. llZiti is not a separate child but the root
 * LinearLayout itself.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class IncludeTakerViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llZiti;

  @NonNull
  public final TextView tvMerchantPhone2;

  @NonNull
  public final TextView tvOrderStatusZiti;

  @NonNull
  public final TextView tvStoreAddress2;

  @NonNull
  public final TextView tvStoreName2;

  @NonNull
  public final TextView tvTakerTimeZiti;

  @NonNull
  public final TextView tvZitiTime2;

  private IncludeTakerViewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZiti, @NonNull TextView tvMerchantPhone2,
      @NonNull TextView tvOrderStatusZiti, @NonNull TextView tvStoreAddress2,
      @NonNull TextView tvStoreName2, @NonNull TextView tvTakerTimeZiti,
      @NonNull TextView tvZitiTime2) {
    this.rootView = rootView;
    this.llZiti = llZiti;
    this.tvMerchantPhone2 = tvMerchantPhone2;
    this.tvOrderStatusZiti = tvOrderStatusZiti;
    this.tvStoreAddress2 = tvStoreAddress2;
    this.tvStoreName2 = tvStoreName2;
    this.tvTakerTimeZiti = tvTakerTimeZiti;
    this.tvZitiTime2 = tvZitiTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTakerViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTakerViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.include_taker_view_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTakerViewDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break on the first missing view, leaving its id in id for the message
    // built after the block.
    missingId: {
      // The root doubles as llZiti; the cast fails with ClassCastException for a root that is not
      // a LinearLayout.
      LinearLayout llZiti = (LinearLayout) rootView;

      id = R.id.tv_merchant_phone2;
      TextView tvMerchantPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_order_status_ziti;
      TextView tvOrderStatusZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusZiti == null) {
        break missingId;
      }

      id = R.id.tv_store_address2;
      TextView tvStoreAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_store_name2;
      TextView tvStoreName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName2 == null) {
        break missingId;
      }

      id = R.id.tv_taker_time_ziti;
      TextView tvTakerTimeZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvTakerTimeZiti == null) {
        break missingId;
      }

      id = R.id.tv_ziti_time2;
      TextView tvZitiTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiTime2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new IncludeTakerViewDetailBinding((LinearLayout) rootView, llZiti, tvMerchantPhone2,
          tvOrderStatusZiti, tvStoreAddress2, tvStoreName2, tvTakerTimeZiti, tvZitiTime2);
    }
    // getResourceName turns the int id into a readable package:id/name string; a missing
    // tv_order_status_ziti, for example, yields one ending in id/tv_order_status_ziti. The failure
    // is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
