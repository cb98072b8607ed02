/*
 * Inflates or wraps the activity_paid_pass_word layout and keeps typed references to its
 * LinearLayout root, one EditText, two SuperTextViews and one TextView. Both inflate overloads end
 * in bind. bind resolves every child by ID before the constructor runs, so an instance exists only
 * when all four children were found. If any is missing, bind throws instead of returning a partial
 * binding.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityPaidPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SuperTextView tvGetSmsCode;

  @NonNull
  public final SuperTextView tvNext;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way to build one. It stores the references without checking them
   * and relies on bind having already rejected every null lookup.
   */
  private ActivityPaidPassWordBinding(@NonNull LinearLayout rootView, @NonNull EditText etSmsCode,
      @NonNull SuperTextView tvGetSmsCode, @NonNull SuperTextView tvNext,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived layout parameters and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout parameters
    // while attachment is decided here. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_paid_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidPassWordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      SuperTextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      SuperTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast makes it a precondition that the layout root is a LinearLayout; any other root
      // type fails here with ClassCastException.
      return new ActivityPaidPassWordBinding((LinearLayout) rootView, etSmsCode, tvGetSmsCode,
          tvNext, tvPhone);
    }
    // id still holds the ID of the lookup that failed. For example, if et_sms_code and
    // tv_get_sms_code are found but tv_next is absent, the block breaks with id equal to
    // R.id.tv_next and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
