/*
 * Binds item_product_comment_type_list2, a layout made of a lone TextView that serves both as root
 * and as cbItem. Both inflate overloads end in bind, which only null-checks and casts, so it does
 * no id lookup and never reports a missing view.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ItemProductCommentTypeList2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cbItem;

  private ItemProductCommentTypeList2Binding(@NonNull TextView rootView,
      @NonNull TextView cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentTypeList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentTypeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_comment_type_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentTypeList2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the root, so a change made through cbItem is a change to getRoot().
    TextView cbItem = (TextView) rootView;
    return new ItemProductCommentTypeList2Binding((TextView) rootView, cbItem);
  }
}
