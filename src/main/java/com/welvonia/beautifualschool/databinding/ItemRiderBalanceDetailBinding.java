/*
 * Binds item_rider_balance_detail, whose LinearLayout root contains four TextViews, and exposes
 * them as final fields. The inflate overloads create the layout without attaching it, attach it
 * only on request, and pass it to bind. bind resolves the four ids in the order tv_money_status,
 * tv_money_type, tv_name, tv_time and stops at the first absent one.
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

public final class ItemRiderBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoneyStatus;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRiderBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoneyStatus, @NonNull TextView tvMoneyType, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoneyStatus = tvMoneyStatus;
    this.tvMoneyType = tvMoneyType;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiderBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiderBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call; the one-argument overload
    // supplies null with false, so it never reaches that call.
    View root = inflater.inflate(R.layout.item_rider_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiderBalanceDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the message after the block always reflects the
      // last attempted id. If tv_money_type is absent, for instance, tv_name and tv_time are never
      // searched.
      id = R.id.tv_money_status;
      TextView tvMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStatus == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructs only after all four lookups returned views; a root that is not a LinearLayout
      // fails this cast.
      return new ItemRiderBalanceDetailBinding((LinearLayout) rootView, tvMoneyStatus, tvMoneyType,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
