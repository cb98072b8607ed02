/*
 * Gives typed, non-null access to the five child views of the order note layout and to its
 * LinearLayout root. inflate creates the tree from R.layout.activity_order_note and passes it to
 * bind. bind looks up each id, throws naming the first missing one, and otherwise builds the
 * immutable holder that getRoot exposes.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.welvonia.beautifualschool.R;

/**
 * Fields are final and set once by the private constructor, so every reference stays tied to the
 * one tree bind received.
 */
public final class ActivityOrderNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final FlexboxLayout flexboxQuickRemark;

  @NonNull
  public final FlexboxLayout flexboxRemarkHistory;

  @NonNull
  public final TextView tvLength;

  private ActivityOrderNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFinish,
      @NonNull EditText etNote, @NonNull FlexboxLayout flexboxQuickRemark,
      @NonNull FlexboxLayout flexboxRemarkHistory, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etNote = etNote;
    this.flexboxQuickRemark = flexboxQuickRemark;
    this.flexboxRemarkHistory = flexboxRemarkHistory;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the method returns the layout root. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_order_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path with id left at the failing entry. If btn_finish
    // and et_note exist but flexbox_quick_remark does not, the message names flexbox_quick_remark.
    missingId: {
      id = R.id.btn_finish;
      ImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.flexbox_quick_remark;
      FlexboxLayout flexboxQuickRemark = ViewBindings.findChildViewById(rootView, id);
      if (flexboxQuickRemark == null) {
        break missingId;
      }

      id = R.id.flexbox_remark_history;
      FlexboxLayout flexboxRemarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexboxRemarkHistory == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another class throws
      // ClassCastException here even though all lookups passed.
      return new ActivityOrderNoteBinding((LinearLayout) rootView, btnFinish, etNote,
          flexboxQuickRemark, flexboxRemarkHistory, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
