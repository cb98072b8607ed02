/*
 * Binds a popup whose root is a CardView to a RecyclerView and a TextView inside it. The inflate
 * overloads create the tree from the layout resource and pass it to bind, which requires both
 * children. The resulting binding returns the root as a CardView from getRoot, so callers use
 * CardView methods without casting.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupShelvesGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvShelves;

  @NonNull
  public final TextView tvConfirm;

  private LayoutPopupShelvesGoodsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvShelves, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvShelves = rvShelves;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupShelvesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupShelvesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_popup_shelves_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupShelvesGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // rv_shelves is checked first, so while it is absent, any problem with tv_confirm stays
    // hidden.
    missingId: {
      id = R.id.rv_shelves;
      RecyclerView rvShelves = ViewBindings.findChildViewById(rootView, id);
      if (rvShelves == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout root is any other type.
      return new LayoutPopupShelvesGoodsBinding((CardView) rootView, rvShelves, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
