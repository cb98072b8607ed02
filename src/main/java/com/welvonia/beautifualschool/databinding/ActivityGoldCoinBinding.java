/*
 * Binds the activity_gold_coin layout, a LinearLayout root holding one required TextView with id
 * tv_gold_coin_count. inflate inflates the layout and passes the root to bind, which either
 * returns a binding holding that view or throws, naming its id, when the view is absent.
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

public final class ActivityGoldCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoldCoinCount;

  /**
   * Called only from bind, after the single lookup has succeeded.
   */
  private ActivityGoldCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoldCoinCount) {
    this.rootView = rootView;
    this.tvGoldCoinCount = tvGoldCoinCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the root is added to the parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gold_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Only one view is checked, so the break below fires only when tv_gold_coin_count is absent.
    missingId: {
      id = R.id.tv_gold_coin_count;
      TextView tvGoldCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinCount == null) {
        break missingId;
      }

      // The root is cast only after the lookup; a root of another type fails with
      // ClassCastException.
      return new ActivityGoldCoinBinding((LinearLayout) rootView, tvGoldCoinCount);
    }
    // getResourceName turns the stored numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
