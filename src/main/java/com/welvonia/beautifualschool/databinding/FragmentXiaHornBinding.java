/*
 * Gives typed access to the views of R.layout.fragment_xia_horn: a MarqueeView banner, an exchange
 * list and a set of text views. inflate builds the tree and passes its root to bind, which looks
 * up nine views by id in a fixed order and builds the binding only when all are present. The
 * binding only stores references. It sets no text, adapter or listener, so every field shows what
 * the layout defined until the caller fills it.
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
import com.welvonia.beautifualschool.view.MarqueeView;

public final class FragmentXiaHornBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's MarqueeView, so the view at this id must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeView exchangeBanner;

  /**
   * No adapter or layout manager is set here; the caller must supply both before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView rvHornExchange;

  @NonNull
  public final TextView tvHornMerchantGo;

  @NonNull
  public final TextView tvHornOrderGo;

  @NonNull
  public final TextView tvHornRecord;

  @NonNull
  public final TextView tvHornReviewGo;

  @NonNull
  public final TextView tvMerchantHornCount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvXiaQuanRecord;

  private FragmentXiaHornBinding(@NonNull LinearLayout rootView, @NonNull MarqueeView exchangeBanner, @NonNull RecyclerView rvHornExchange, @NonNull TextView tvHornMerchantGo, @NonNull TextView tvHornOrderGo, @NonNull TextView tvHornRecord, @NonNull TextView tvHornReviewGo, @NonNull TextView tvMerchantHornCount, @NonNull TextView tvMerchantName, @NonNull TextView tvXiaQuanRecord) {
    this.rootView = rootView;
    this.exchangeBanner = exchangeBanner;
    this.rvHornExchange = rvHornExchange;
    this.tvHornMerchantGo = tvHornMerchantGo;
    this.tvHornOrderGo = tvHornOrderGo;
    this.tvHornRecord = tvHornRecord;
    this.tvHornReviewGo = tvHornReviewGo;
    this.tvMerchantHornCount = tvMerchantHornCount;
    this.tvMerchantName = tvMerchantName;
    this.tvXiaQuanRecord = tvXiaQuanRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiaHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiaHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so parent still gives layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_xia_horn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiaHornBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step stores the id before its lookup, so leaving the block by break keeps the id of
    // the first view that was missing; the order below decides which one is reported when several
    // are absent.
    missingId: {
      id = R.id.exchangeBanner;
      MarqueeView exchangeBanner = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBanner == null) {
        break missingId;
      }

      id = R.id.rv_horn_exchange;
      RecyclerView rvHornExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvHornExchange == null) {
        break missingId;
      }

      id = R.id.tv_horn_merchant_go;
      TextView tvHornMerchantGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHornMerchantGo == null) {
        break missingId;
      }

      id = R.id.tv_horn_order_go;
      TextView tvHornOrderGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHornOrderGo == null) {
        break missingId;
      }

      id = R.id.tv_horn_record;
      TextView tvHornRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHornRecord == null) {
        break missingId;
      }

      id = R.id.tv_horn_review_go;
      TextView tvHornReviewGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHornReviewGo == null) {
        break missingId;
      }

      id = R.id.tv_merchant_horn_count;
      TextView tvMerchantHornCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantHornCount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_xia_quan_record;
      TextView tvXiaQuanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaQuanRecord == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other type throws ClassCastException here even
      // when all children were found.
      return new FragmentXiaHornBinding((LinearLayout) rootView, exchangeBanner, rvHornExchange, tvHornMerchantGo, tvHornOrderGo, tvHornRecord, tvHornReviewGo, tvMerchantHornCount, tvMerchantName, tvXiaQuanRecord);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
