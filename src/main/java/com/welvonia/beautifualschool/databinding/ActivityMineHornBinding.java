/*
 * Binds a layout holding a count label, a RecyclerView and a SwipeRefreshLayout to typed final
 * fields. inflate builds the layout and passes it to bind. bind finds the three children by id and
 * builds the object only when all three exist, otherwise throwing a NullPointerException that
 * names the missing id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityMineHornBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineHornTvCount;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so an instance comes only from bind with each view already checked against null.
   */
  private ActivityMineHornBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineHornTvCount, @NonNull RecyclerView rvMerchant,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mineHornTvCount = mineHornTvCount;
    this.rvMerchant = rvMerchant;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineHornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params and addView below does the
    // attaching, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_mine_horn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineHornBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks here to the throw with id still set to the missing view;
    // lookups run in the order count label, list, refresh layout, so only the first gap is
    // reported.
    missingId: {
      id = R.id.mine_horn_tv_count;
      TextView mineHornTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mineHornTvCount == null) {
        break missingId;
      }

      id = R.id.rv_merchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All three were found; the cast expects the root itself to be a LinearLayout.
      return new ActivityMineHornBinding((LinearLayout) rootView, mineHornTvCount, rvMerchant,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
