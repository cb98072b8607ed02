/*
 * Gives typed access to the three text views of the item_horn_record layout: the date, the horn
 * number and the title. inflate turns the layout into a view tree and passes it to bind, which may
 * also be called directly on an existing tree. bind returns a built instance only when all three
 * views exist, so each field is non-null; otherwise it throws with the name of the first missing
 * view.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemHornRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRecordHornNum;

  @NonNull
  public final TextView tvRecordTitle;

  private ItemHornRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRecordDate,
      @NonNull TextView tvRecordHornNum, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordHornNum = tvRecordHornNum;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHornRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHornRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params. The
    // view is added below only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_horn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHornRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are searched as date, horn number, then title, and the first null one ends the search.
    // If only tv_record_horn_num is missing, the exception names it and tv_record_title is not
    // looked up.
    missingId: {
      id = R.id.tv_record_date;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_record_horn_num;
      TextView tvRecordHornNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHornNum == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast fails even though every child was found.
      return new ItemHornRecordBinding((RelativeLayout) rootView, tvRecordDate, tvRecordHornNum,
          tvRecordTitle);
    }
    // Reached only through a break, so id holds the view that was not found and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
