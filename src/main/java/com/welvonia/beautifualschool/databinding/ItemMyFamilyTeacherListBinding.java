/*
 * Gives typed access to the root LinearLayout and eight TextViews of the
 * item_my_family_teacher_list layout. Both inflate overloads end in bind. bind resolves every
 * child by id in a fixed order and only then calls the private constructor, so a returned binding
 * never holds a null view. When a child is absent, bind throws rather than returning a partial
 * object.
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

public final class ItemMyFamilyTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKeHour;

  @NonNull
  public final TextView tvKePrice;

  @NonNull
  public final TextView tvNoteViewCount;

  @NonNull
  public final TextView tvOpenKeTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherType;

  @NonNull
  public final TextView tvTime;

  private ItemMyFamilyTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKeHour, @NonNull TextView tvKePrice, @NonNull TextView tvNoteViewCount,
      @NonNull TextView tvOpenKeTime, @NonNull TextView tvPrice, @NonNull TextView tvSubject,
      @NonNull TextView tvTeacherType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvKeHour = tvKeHour;
    this.tvKePrice = tvKePrice;
    this.tvNoteViewCount = tvNoteViewCount;
    this.tvOpenKeTime = tvOpenKeTime;
    this.tvPrice = tvPrice;
    this.tvSubject = tvSubject;
    this.tvTeacherType = tvTeacherType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFamilyTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFamilyTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build the root's layout params from
    // it and still return the item root, not the parent.
    View root = inflater.inflate(R.layout.item_my_family_teacher_list, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFamilyTeacherListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // The order below decides which id is reported when several are absent. If tv_ke_hour is found
    // but tv_ke_price is not, id holds R.id.tv_ke_price on exit and the later ids are never
    // checked.
    missingId: {
      id = R.id.tv_ke_hour;
      // findChildViewById returns null rather than throwing when no view beneath rootView has the
      // id, and the null checks depend on that.
      TextView tvKeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvKeHour == null) {
        break missingId;
      }

      id = R.id.tv_ke_price;
      TextView tvKePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKePrice == null) {
        break missingId;
      }

      id = R.id.tv_note_view_count;
      TextView tvNoteViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteViewCount == null) {
        break missingId;
      }

      id = R.id.tv_open_ke_time;
      TextView tvOpenKeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenKeTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher_type;
      TextView tvTeacherType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast limits bind to a root that is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemMyFamilyTeacherListBinding((LinearLayout) rootView, tvKeHour, tvKePrice,
          tvNoteViewCount, tvOpenKeTime, tvPrice, tvSubject, tvTeacherType, tvTime);
    }
    // getResourceName turns the numeric id into its readable name, for example one ending in
    // id/tv_ke_price, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
