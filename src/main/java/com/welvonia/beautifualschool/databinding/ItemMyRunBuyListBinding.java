/*
 * Binds the item_my_run_buy_list layout, a LinearLayout root holding one ExpandableTextView and
 * five TextViews, exposed as final public fields. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by id and builds the object only when all six are
 * present. A missing child ends in an exception that names it, so no instance carries a null
 * field.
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
import com.welvonia.beautifualschool.view.ExpandableTextView;

public final class ItemMyRunBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView expandTv;

  @NonNull
  public final TextView tvLostFindType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoteViewCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMyRunBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandTv, @NonNull TextView tvLostFindType,
      @NonNull TextView tvMoney, @NonNull TextView tvNoteViewCount, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.expandTv = expandTv;
    this.tvLostFindType = tvLostFindType;
    this.tvMoney = tvMoney;
    this.tvNoteViewCount = tvNoteViewCount;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRunBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to take layout params from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRunBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root; the parent still supplies layout
    // params, and the next step adds the root only when asked.
    View root = inflater.inflate(R.layout.item_my_run_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRunBuyListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Children are checked in declaration order starting at expand_tv. If expand_tv and
    // tv_lost_find_type are present but tv_money is absent, the exit leaves id at R.id.tv_money.
    missingId: {
      id = R.id.expand_tv;
      // The result is assigned straight to ExpandableTextView, so a view with this id but an
      // unrelated class fails with ClassCastException instead of taking the missing-view path.
      ExpandableTextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.tv_lost_find_type;
      TextView tvLostFindType = ViewBindings.findChildViewById(rootView, id);
      if (tvLostFindType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note_view_count;
      TextView tvNoteViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteViewCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All six children were found; rootView must be a LinearLayout for this cast to succeed.
      return new ItemMyRunBuyListBinding((LinearLayout) rootView, expandTv, tvLostFindType, tvMoney,
          tvNoteViewCount, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
