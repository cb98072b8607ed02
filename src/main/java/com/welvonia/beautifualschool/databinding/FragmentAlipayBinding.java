/*
 * Binds fragment_alipay, a LinearLayout root with two EditText fields and a TextView, to public
 * final fields. inflate builds the tree and hands it to bind. bind looks up et_alipay_account,
 * et_name and tv_commit in that order and creates the holder only when all three are present.
 * Otherwise it throws with the first missing id's resource name.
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

public final class FragmentAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlipayAccount, @NonNull EditText etName, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etName = etName;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment, when asked for, goes through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If et_name is missing, et_alipay_account has already been found, id is R.id.et_name at the
    // break, and tv_commit is not searched for.
    missingId: {
      id = R.id.et_alipay_account;
      EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentAlipayBinding((LinearLayout) rootView, etAlipayAccount, etName, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
