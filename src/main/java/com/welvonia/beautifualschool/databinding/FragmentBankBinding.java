/*
 * Gives typed access to fragment_bank: three EditTexts and two TextViews under a LinearLayout
 * root. Either inflate overload creates the tree and delegates to bind, which resolves the five
 * ids in a fixed order. The holder is constructed only when all are found; an absent view ends
 * binding with an exception naming it. Fields are final, so one instance always refers to the same
 * views.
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

import com.welvonia.beautifualschool.R;

public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBackNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSubBackName;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvCommit;

  private FragmentBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etBackNumber, @NonNull EditText etName, @NonNull EditText etSubBackName, @NonNull TextView tvBackName, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etBackNumber = etBackNumber;
    this.etName = etName;
    this.etSubBackName = etSubBackName;
    this.tvBackName = tvBackName;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the layout itself is what gets bound.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run et_back_number, et_name, et_sub_back_name, tv_back_name, tv_commit. If
    // tv_back_name and tv_commit are both absent, the first three succeed and the break happens
    // with id set to R.id.tv_back_name. That is the only name reported.
    missingId: {
      id = R.id.et_back_number;
      EditText etBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBackNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sub_back_name;
      EditText etSubBackName = ViewBindings.findChildViewById(rootView, id);
      if (etSubBackName == null) {
        break missingId;
      }

      id = R.id.tv_back_name;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // all five lookups have succeeded.
      return new FragmentBankBinding((LinearLayout) rootView, etBackNumber, etName, etSubBackName, tvBackName, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
