/*
 * Binds the item_car layout, a LinearLayout root holding an AddWidget and two TextViews for a name
 * and a price. inflate creates the tree and passes its root to bind. bind finds the three children
 * by id and returns them in one instance, or throws naming the first one that is absent.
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
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddWidget carAddwidget;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull AddWidget carAddwidget,
      @NonNull TextView carName, @NonNull TextView carPrice) {
    this.rootView = rootView;
    this.carAddwidget = carAddwidget;
    this.carName = carName;
    this.carPrice = carPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    int id;
    // The order is car_addwidget, car_name, car_price. id always holds the one searched last,
    // which on a break is the missing one.
    missingId: {
      id = R.id.car_addwidget;
      // item_car2 uses the same id car_addwidget, but here the view must be an AddWidget, because
      // the declared type decides what the lookup result is cast to.
      AddWidget carAddwidget = ViewBindings.findChildViewById(rootView, id);
      if (carAddwidget == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ItemCarBinding((LinearLayout) rootView, carAddwidget, carName, carPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
