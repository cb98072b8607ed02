/*
 * Collects the fifteen views of the fragment_shop_detail layout into final fields in one pass.
 * Either inflate overload inflates the layout and delegates to bind. bind checks fourteen child
 * ids in declaration order and takes the NestedScrollView root itself as nestedScrollView. If any
 * id is absent, it throws, naming that id. The only constructor is private and is called by bind
 * once every lookup has succeeded, so each public field is non-null on a returned instance.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class FragmentShopDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cardDineIn;

  @NonNull
  public final LinearLayout cardKitchenOpen;

  @NonNull
  public final LinearLayout cardShopInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout relBusiness;

  @NonNull
  public final RecyclerView rvDineInPhotos;

  @NonNull
  public final RecyclerView rvKitchenPhotos;

  @NonNull
  public final TextView tvJubaoShop;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTagDineIn;

  @NonNull
  public final TextView tvTagOpenKitchen;

  private FragmentShopDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cardDineIn, @NonNull LinearLayout cardKitchenOpen,
      @NonNull LinearLayout cardShopInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout relBusiness, @NonNull RecyclerView rvDineInPhotos,
      @NonNull RecyclerView rvKitchenPhotos, @NonNull TextView tvJubaoShop,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopName, @NonNull TextView tvShopPhone,
      @NonNull TextView tvShopTime, @NonNull TextView tvShopType, @NonNull TextView tvTagDineIn,
      @NonNull TextView tvTagOpenKitchen) {
    this.rootView = rootView;
    this.cardDineIn = cardDineIn;
    this.cardKitchenOpen = cardKitchenOpen;
    this.cardShopInfo = cardShopInfo;
    this.nestedScrollView = nestedScrollView;
    this.relBusiness = relBusiness;
    this.rvDineInPhotos = rvDineInPhotos;
    this.rvKitchenPhotos = rvKitchenPhotos;
    this.tvJubaoShop = tvJubaoShop;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopTime = tvShopTime;
    this.tvShopType = tvShopType;
    this.tvTagDineIn = tvTagDineIn;
    this.tvTagOpenKitchen = tvTagOpenKitchen;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params. A caller adding it to a container
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than parent; attaching,
    // if requested, is done afterwards with addView. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If card_dine_in and card_kitchen_open are found but card_shop_info is not, the break leaves
    // id holding R.id.card_shop_info, and none of the later ids are looked up.
    missingId: {
      id = R.id.card_dine_in;
      LinearLayout cardDineIn = ViewBindings.findChildViewById(rootView, id);
      if (cardDineIn == null) {
        break missingId;
      }

      id = R.id.card_kitchen_open;
      LinearLayout cardKitchenOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardKitchenOpen == null) {
        break missingId;
      }

      id = R.id.card_shop_info;
      LinearLayout cardShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardShopInfo == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast rather than searched for;
      // findChildViewById only looks below rootView. The cast sits between lookups, so a root of
      // another type throws ClassCastException here, before rel_business and the ids after it are
      // checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rel_business;
      LinearLayout relBusiness = ViewBindings.findChildViewById(rootView, id);
      if (relBusiness == null) {
        break missingId;
      }

      id = R.id.rv_dine_in_photos;
      RecyclerView rvDineInPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvDineInPhotos == null) {
        break missingId;
      }

      id = R.id.rv_kitchen_photos;
      RecyclerView rvKitchenPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvKitchenPhotos == null) {
        break missingId;
      }

      id = R.id.tv_jubao_shop;
      TextView tvJubaoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJubaoShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_tag_dine_in;
      TextView tvTagDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDineIn == null) {
        break missingId;
      }

      id = R.id.tv_tag_open_kitchen;
      TextView tvTagOpenKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOpenKitchen == null) {
        break missingId;
      }

      // The root appears twice in this call: once as rootView, returned by getRoot, and once as
      // the public nestedScrollView field.
      return new FragmentShopDetailBinding((NestedScrollView) rootView, cardDineIn, cardKitchenOpen,
          cardShopInfo, nestedScrollView, relBusiness, rvDineInPhotos, rvKitchenPhotos,
          tvJubaoShop, tvShopAddress, tvShopName, tvShopPhone, tvShopTime, tvShopType, tvTagDineIn,
          tvTagOpenKitchen);
    }
    // Reached only through a break, with id set to the one lookup that returned null.
    // getResourceName turns it into a readable name such as <package>:id/tv_shop_name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
