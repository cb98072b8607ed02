/*
 * Binds the item_bank_list layout, a LinearLayout root with an ImageView and a TextView, to typed
 * fields. The inflate overloads create the tree and hand its root to bind. bind looks up both
 * children by id and throws if either is missing.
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

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvBackName;

  private ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvBackName) {
    this.rootView = rootView;
    this.img = img;
    this.tvBackName = tvBackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, because there is nothing to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    int id;
    // img is looked up first and tv_back_name second. The break leaves id set to the one not
    // found, so the exception below can name it.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_back_name;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      // The root is cast, not looked up. A view that is not a LinearLayout fails here with a
      // ClassCastException even when both children exist.
      return new ItemBankListBinding((LinearLayout) rootView, img, tvBackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
