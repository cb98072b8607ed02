/*
 * Gives typed access to the view_ziti layout: three EditTexts, four TextViews and a LinearLayout,
 * all under a LinearLayout root. Both inflate overloads build the layout and pass its root to
 * bind. bind resolves the eight children by ID in a fixed order and reuses the root as llZiti. It
 * then builds the holder, and since every field is final, its references stay fixed for the
 * instance's life. The first failed lookup stops bind, which throws with that view's resource
 * name.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ViewZitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCanZhuoNumber;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final LinearLayout llSelectTime2;

  /**
   * Not looked up by ID: bind sets it to the root, so it is the same object getRoot returns.
   */
  @Nullable
  public final LinearLayout llZiti;

  @NonNull
  public final TextView tvMerchantPhone2;

  @NonNull
  public final TextView tvStoreAddress2;

  @NonNull
  public final TextView tvStoreName2;

  @NonNull
  public final TextView tvZitiTime2;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * confirmed exist.
   */
  private ViewZitiBinding(@NonNull LinearLayout rootView, @NonNull EditText etCanZhuoNumber,
      @NonNull EditText etName2, @NonNull EditText etPhone2, @NonNull LinearLayout llSelectTime2,
      @Nullable LinearLayout llZiti, @NonNull TextView tvMerchantPhone2,
      @NonNull TextView tvStoreAddress2, @NonNull TextView tvStoreName2,
      @NonNull TextView tvZitiTime2) {
    this.rootView = rootView;
    this.etCanZhuoNumber = etCanZhuoNumber;
    this.etName2 = etName2;
    this.etPhone2 = etPhone2;
    this.llSelectTime2 = llSelectTime2;
    this.llZiti = llZiti;
    this.tvMerchantPhone2 = tvMerchantPhone2;
    this.tvStoreAddress2 = tvStoreAddress2;
    this.tvStoreName2 = tvStoreName2;
    this.tvZitiTime2 = tvZitiTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root manually keeps bind's argument the layout root even
    // when attaching.
    View root = inflater.inflate(R.layout.view_ziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZitiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The order runs from et_can_zhuo_number to tv_ziti_time2; e.g. if et_phone2 and
    // tv_store_name2 are both absent, only R.id.et_phone2 is reported.
    missingId: {
      id = R.id.et_can_zhuo_number;
      EditText etCanZhuoNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCanZhuoNumber == null) {
        break missingId;
      }

      id = R.id.et_name2;
      EditText etName2 = ViewBindings.findChildViewById(rootView, id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.ll_select_time2;
      LinearLayout llSelectTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime2 == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a non-LinearLayout root, a missing view among the
      // first four is reported before the ClassCastException would be thrown.
      LinearLayout llZiti = (LinearLayout) rootView;

      id = R.id.tv_merchant_phone2;
      TextView tvMerchantPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPhone2 == null) {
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

      id = R.id.tv_ziti_time2;
      TextView tvZitiTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiTime2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ViewZitiBinding((LinearLayout) rootView, etCanZhuoNumber, etName2, etPhone2,
          llSelectTime2, llZiti, tvMerchantPhone2, tvStoreAddress2, tvStoreName2, tvZitiTime2);
    }
    // Turns the last ID tried, the one that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
