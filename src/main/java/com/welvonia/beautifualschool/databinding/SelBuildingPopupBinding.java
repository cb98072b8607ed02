/*
 * Inflates or wraps the sel_building_popup layout, whose root is a CardView, and binds six
 * children: two RadioButtons, a RadioGroup, a RecyclerView and two TextViews. Both inflate
 * overloads lead to bind. bind looks each child up in a fixed order and builds the binding only
 * when all six are present. Otherwise it throws, naming the first id it could not resolve.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class SelBuildingPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton rbBuilding;

  @NonNull
  public final RadioButton rbMerchant;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvBuilding;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private SelBuildingPopupBinding(@NonNull CardView rootView, @NonNull RadioButton rbBuilding,
      @NonNull RadioButton rbMerchant, @NonNull RadioGroup rgTab,
      @NonNull RecyclerView rvBuilding, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rbBuilding = rbBuilding;
    this.rbMerchant = rbMerchant;
    this.rgTab = rgTab;
    this.rvBuilding = rvBuilding;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelBuildingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not applied until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelBuildingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root, not parent; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.sel_building_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelBuildingPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in order, and the first missing one stops the rest; for example, a
    // missing rv_building means tv_cancel and tv_confirm are never searched.
    missingId: {
      id = R.id.rb_building;
      RadioButton rbBuilding = ViewBindings.findChildViewById(rootView, id);
      if (rbBuilding == null) {
        break missingId;
      }

      id = R.id.rb_merchant;
      RadioButton rbMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchant == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rv_building;
      RecyclerView rvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (rvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new SelBuildingPopupBinding((CardView) rootView, rbBuilding, rbMerchant, rgTab,
          rvBuilding, tvCancel, tvConfirm);
    }
    // id holds the failed lookup's id, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
