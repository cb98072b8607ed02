/*
 * Binds the search screen layout to typed fields: inflate builds activity_search and passes the
 * root to bind, which finds nine views by id and either returns an instance or throws a
 * NullPointerException naming the first that is missing. Callers reach the search box, the history
 * and hot tag layouts, the result RecyclerView and the cancel text through the public fields, with
 * getRoot giving the LinearLayout root.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.SearchEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Holds a TagFlowLayout; rvHot is the same type, and only rvMerchant is a RecyclerView.
   */
  @NonNull
  public final TagFlowLayout rvHistory;

  @NonNull
  public final TagFlowLayout rvHot;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller, so every field of an instance is non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull SearchEditText etSearch,
      @NonNull ImageView imgDeleteHistory, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llSearch,
      @NonNull TagFlowLayout rvHistory, @NonNull TagFlowLayout rvHot,
      @NonNull RecyclerView rvMerchant, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgDeleteHistory = imgDeleteHistory;
    this.llHistory = llHistory;
    this.llHot = llHot;
    this.llSearch = llSearch;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvMerchant = rvMerchant;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, giving a detached root that the caller adds wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the id it was looking for, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.et_search;
      // The result is cast to SearchEditText; a view with this id of another class raises
      // ClassCastException rather than the missing-view exception.
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_delete_history;
      ImageView imgDeleteHistory = ViewBindings.findChildViewById(rootView, R.id.img_delete_history);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, R.id.ll_history);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, R.id.ll_hot);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_history;
      TagFlowLayout rvHistory = ViewBindings.findChildViewById(rootView, R.id.rv_history);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      TagFlowLayout rvHot = ViewBindings.findChildViewById(rootView, R.id.rv_hot);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_merchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, R.id.rv_merchant);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, imgDeleteHistory,
          llHistory, llHot, llSearch, rvHistory, rvHot, rvMerchant, tvCancel);
    }
    // Example: if ll_hot were absent, et_search through ll_history succeed, id becomes
    // R.id.ll_hot, and the message ends with id/ll_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
