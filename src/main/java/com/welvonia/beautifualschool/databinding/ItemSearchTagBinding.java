/*
 * Wraps the item_search_tag layout, whose root is itself a SuperTextView. The binding therefore
 * holds no children, and both rootView and tvTag refer to the root. inflate builds the layout and
 * passes it to bind, which only checks for null and casts.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tvTag;

  private ItemSearchTagBinding(@NonNull SuperTextView rootView, @NonNull SuperTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. There is no id lookup, so an id on the
    // root is not checked.
    SuperTextView tvTag = (SuperTextView) rootView;

    return new ItemSearchTagBinding((SuperTextView) rootView, tvTag);
  }
}
