/*
 * Wraps the layout_cart layout, whose CoordinatorLayout root contains three included sub-layouts.
 * bind finds each include's root by id and passes it to that include's own binding class. The
 * result is a tree of bindings, so callers reach views inside an include through the nested
 * binding fields. shopBottom needs no lookup because it is the root itself.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

/**
 * 购物车
 */
public final class LayoutCartBinding implements ViewBinding {
  /**
   * Holds the same object as shopBottom.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the view found under include_view_black, not a raw View.
   */
  @NonNull
  public final ViewBlackBinding includeViewBlack;

  @NonNull
  public final ViewCarBinding includeViewCar;

  @NonNull
  public final ViewCarpopBinding includeViewCarpop;

  /**
   * bind assigns the cast root to both this field and rootView, so shopBottom and getRoot() return
   * the same view.
   */
  @NonNull
  public final CoordinatorLayout shopBottom;

  private LayoutCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewBlackBinding includeViewBlack, @NonNull ViewCarBinding includeViewCar,
      @NonNull ViewCarpopBinding includeViewCarpop, @NonNull CoordinatorLayout shopBottom) {
    this.rootView = rootView;
    this.includeViewBlack = includeViewBlack;
    this.includeViewCar = includeViewCar;
    this.includeViewCarpop = includeViewCarpop;
    this.shopBottom = shopBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that bind gets the cart root, not the parent. With a parent, the
   * root still receives LayoutParams of the parent's type.
   */
  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.include_view_black;
      View includeViewBlack = ViewBindings.findChildViewById(rootView, id);
      if (includeViewBlack == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so this nested binding is built before the
      // next include id is searched.
      ViewBlackBinding binding_includeViewBlack = ViewBlackBinding.bind(includeViewBlack);

      id = R.id.include_view_car;
      View includeViewCar = ViewBindings.findChildViewById(rootView, id);
      if (includeViewCar == null) {
        break missingId;
      }
      ViewCarBinding binding_includeViewCar = ViewCarBinding.bind(includeViewCar);

      id = R.id.include_view_carpop;
      View includeViewCarpop = ViewBindings.findChildViewById(rootView, id);
      if (includeViewCarpop == null) {
        break missingId;
      }
      ViewCarpopBinding binding_includeViewCarpop = ViewCarpopBinding.bind(includeViewCarpop);

      // No findChildViewById call here: the lookups search only below the root, and shopBottom is
      // the root.
      CoordinatorLayout shopBottom = (CoordinatorLayout) rootView;

      // A root that is not a CoordinatorLayout throws ClassCastException. The cast on the previous
      // line would already have failed.
      return new LayoutCartBinding((CoordinatorLayout) rootView, binding_includeViewBlack,
          binding_includeViewCar, binding_includeViewCarpop, shopBottom);
    }
    // Only the three include ids can be reported here, checked in the order black, car, carpop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
