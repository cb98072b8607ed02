/*
 * Wraps the pop_select_standard layout and keeps fourteen children: two TagFlowLayout groups with
 * their title views, add, subtract and close images, two LinearLayout sections, and text views for
 * the count, goods name, price, selected list and add-to-cart action. inflate builds the tree and
 * bind resolves each child by id in the order the fields are declared, constructing the instance
 * only when every lookup succeeds. A returned binding therefore never holds a null view, and
 * callers can read the public fields straight away without checks. Its fields are final, so it
 * keeps the views it was bound to for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopSelectStandardBinding implements ViewBinding {
  /**
   * Root of the popup. bind casts the given view to LinearLayout after all lookups succeed, so a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flSideDish;

  @NonNull
  public final TagFlowLayout flStandard;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llAttrs;

  @NonNull
  public final LinearLayout llSingleStandard;

  @NonNull
  public final TextView tvAddCarts;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectedList;

  @NonNull
  public final TextView tvTitleSideDish;

  @NonNull
  public final TextView tvTitleStandard;

  private PopSelectStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flSideDish, @NonNull TagFlowLayout flStandard,
      @NonNull ImageView ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivSub,
      @NonNull LinearLayout llAttrs, @NonNull LinearLayout llSingleStandard,
      @NonNull TextView tvAddCarts, @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectedList,
      @NonNull TextView tvTitleSideDish, @NonNull TextView tvTitleStandard) {
    this.rootView = rootView;
    this.flSideDish = flSideDish;
    this.flStandard = flStandard;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivSub = ivSub;
    this.llAttrs = llAttrs;
    this.llSingleStandard = llSingleStandard;
    this.tvAddCarts = tvAddCarts;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSelectedList = tvSelectedList;
    this.tvTitleSideDish = tvTitleSideDish;
    this.tvTitleStandard = tvTitleStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root's layout_ attributes from the XML are not turned into
    // layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the popup's own root rather than the
    // parent, and bind receives the right view. A non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.pop_select_standard, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectStandardBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, and any null result breaks out of the labelled
    // block, skipping all later lookups and the constructor. For example, if fl_side_dish and
    // fl_standard are found but iv_add is not, id is left at R.id.iv_add and the exception names
    // iv_add, not any of the eleven views after it.
    missingId: {
      id = R.id.fl_side_dish;
      TagFlowLayout flSideDish = ViewBindings.findChildViewById(rootView, id);
      if (flSideDish == null) {
        break missingId;
      }

      id = R.id.fl_standard;
      TagFlowLayout flStandard = ViewBindings.findChildViewById(rootView, id);
      if (flStandard == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_attrs;
      LinearLayout llAttrs = ViewBindings.findChildViewById(rootView, id);
      if (llAttrs == null) {
        break missingId;
      }

      id = R.id.ll_single_standard;
      LinearLayout llSingleStandard = ViewBindings.findChildViewById(rootView, id);
      if (llSingleStandard == null) {
        break missingId;
      }

      id = R.id.tv_add_carts;
      TextView tvAddCarts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarts == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_list;
      TextView tvSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedList == null) {
        break missingId;
      }

      id = R.id.tv_title_side_dish;
      TextView tvTitleSideDish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSideDish == null) {
        break missingId;
      }

      id = R.id.tv_title_standard;
      TextView tvTitleStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStandard == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new PopSelectStandardBinding((LinearLayout) rootView, flSideDish, flStandard, ivAdd,
          ivClose, ivSub, llAttrs, llSingleStandard, tvAddCarts, tvCount, tvGoodsName, tvPrice,
          tvSelectedList, tvTitleSideDish, tvTitleStandard);
    }
    // getResourceName turns the id into a name such as one ending in id/tv_price for the message.
    // It throws Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
