/*
 * Holds typed references to the views of the include_taker_view layout, so callers can reach them
 * without repeated lookups. An instance is built only through bind. bind can be called on an
 * existing view tree, or reached through inflate, which creates the tree first. bind checks each
 * required child in a fixed order and throws as soon as one is absent, so a returned binding has
 * every field set. The root must be a LinearLayout; getRoot returns it, and llZiti holds it too.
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

public final class IncludeTakerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llZiti;

  @NonNull
  public final LinearLayout llZitiAddress;

  @NonNull
  public final LinearLayout llZitiState;

  @NonNull
  public final TextView tvMerchantPhone2;

  @NonNull
  public final TextView tvOrderStatusSelf;

  @NonNull
  public final TextView tvStoreAddress2;

  @NonNull
  public final TextView tvStoreName2;

  @NonNull
  public final TextView tvTakerTimeZiti;

  @NonNull
  public final TextView tvZitiTime2;

  private IncludeTakerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llZiti,
      @NonNull LinearLayout llZitiAddress, @NonNull LinearLayout llZitiState,
      @NonNull TextView tvMerchantPhone2, @NonNull TextView tvOrderStatusSelf,
      @NonNull TextView tvStoreAddress2, @NonNull TextView tvStoreName2,
      @NonNull TextView tvTakerTimeZiti, @NonNull TextView tvZitiTime2) {
    this.rootView = rootView;
    this.llZiti = llZiti;
    this.llZitiAddress = llZitiAddress;
    this.llZitiState = llZitiState;
    this.tvMerchantPhone2 = tvMerchantPhone2;
    this.tvOrderStatusSelf = tvOrderStatusSelf;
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
  public static IncludeTakerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTakerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps the
    // inflater from attaching, which is done just below instead.
    View root = inflater.inflate(R.layout.include_taker_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTakerViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id being searched for,
    // and the code after the block turns it into the error message.
    missingId: {
      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      LinearLayout llZiti = (LinearLayout) rootView;

      // id is set before each lookup, so a break reports the exact view that was missing, and only
      // the first missing one.
      id = R.id.ll_ziti_address;
      LinearLayout llZitiAddress = ViewBindings.findChildViewById(rootView, id);
      if (llZitiAddress == null) {
        break missingId;
      }

      id = R.id.ll_ziti_state;
      LinearLayout llZitiState = ViewBindings.findChildViewById(rootView, id);
      if (llZitiState == null) {
        break missingId;
      }

      id = R.id.tv_merchant_phone2;
      TextView tvMerchantPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_order_status_self;
      TextView tvOrderStatusSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusSelf == null) {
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

      return new IncludeTakerViewBinding((LinearLayout) rootView, llZiti, llZitiAddress,
          llZitiState, tvMerchantPhone2, tvOrderStatusSelf, tvStoreAddress2, tvStoreName2,
          tvTakerTimeZiti, tvZitiTime2);
    }
    // For example, if ll_ziti_state is absent, id equals R.id.ll_ziti_state and the message ends
    // with that resource name in package:id/ll_ziti_state form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
