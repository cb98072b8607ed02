/*
 * Gives typed access to a popup built on a FrameLayout root, exposing its close image, a
 * RecyclerView and a title TextView. Callers inflate through either factory or bind a view they
 * already have. bind checks the close image, the list and the title in that order and throws on
 * the first one it cannot find, so a binding never holds a null field.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupCalendarDayOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCalendarDayOrderPopClose;

  @NonNull
  public final RecyclerView rvCalendarDayOrder;

  @NonNull
  public final TextView tvCalendarDayOrderTitle;

  private LayoutPopupCalendarDayOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCalendarDayOrderPopClose, @NonNull RecyclerView rvCalendarDayOrder,
      @NonNull TextView tvCalendarDayOrderTitle) {
    this.rootView = rootView;
    this.ivCalendarDayOrderPopClose = ivCalendarDayOrderPopClose;
    this.rvCalendarDayOrder = rvCalendarDayOrder;
    this.tvCalendarDayOrderTitle = tvCalendarDayOrderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCalendarDayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and its XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCalendarDayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_calendar_day_order, parent, false);
    // Attachment is done here rather than by the inflater, so the caller must supply a non-null
    // parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCalendarDayOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Lookups run in field order, and a null result jumps out of this block to the error path
    // below with id unchanged.
    missingId: {
      id = R.id.iv_calendar_day_order_pop_close;
      ImageView ivCalendarDayOrderPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarDayOrderPopClose == null) {
        break missingId;
      }

      id = R.id.rv_calendar_day_order;
      RecyclerView rvCalendarDayOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarDayOrder == null) {
        break missingId;
      }

      id = R.id.tv_calendar_day_order_title;
      TextView tvCalendarDayOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDayOrderTitle == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast needs the layout root to be
      // a FrameLayout, or it throws ClassCastException.
      return new LayoutPopupCalendarDayOrderBinding((FrameLayout) rootView,
          ivCalendarDayOrderPopClose, rvCalendarDayOrder, tvCalendarDayOrderTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, which ends in
    // id/rv_calendar_day_order when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
