/*
 * Holds typed references to the three child views of the item_customer_help layout, whose root is
 * a LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * img_jt, tv_answer and tv_question in that order, then either builds the holder or throws a
 * NullPointerException naming the first id missing.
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

public final class ItemCustomerHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemCustomerHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJt,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgJt = imgJt;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false here; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_customer_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerHelpBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_jt;
      ImageView imgJt = ViewBindings.findChildViewById(rootView, id);
      if (imgJt == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Only reached with all three children found; the LinearLayout cast fails with
      // ClassCastException for a root of another type.
      return new ItemCustomerHelpBinding((LinearLayout) rootView, imgJt, tvAnswer, tvQuestion);
    }
    // For example, if only tv_answer is absent, id holds R.id.tv_answer here, and its resource
    // name, ending in id/tv_answer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
