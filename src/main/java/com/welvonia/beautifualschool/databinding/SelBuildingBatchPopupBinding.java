/*
 * Inflates or wraps the sel_building_batch_popup layout, binding its LinearLayout root and two
 * TextViews, tvSelBatch and tvSelBuilding. inflate creates the views and passes the root to bind,
 * which finds both children or throws with the name of the first missing one. The resulting fields
 * are final and non-null.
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

public final class SelBuildingBatchPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelBatch;

  @NonNull
  public final TextView tvSelBuilding;

  private SelBuildingBatchPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelBatch, @NonNull TextView tvSelBuilding) {
    this.rootView = rootView;
    this.tvSelBatch = tvSelBatch;
    this.tvSelBuilding = tvSelBuilding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelBuildingBatchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelBuildingBatchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, so bind gets the right view; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.sel_building_batch_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelBuildingBatchPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_sel_batch is found but tv_sel_building is not, id was set to
    // tv_sel_building before that failed lookup, so the exception names that view.
    missingId: {
      id = R.id.tv_sel_batch;
      TextView tvSelBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelBatch == null) {
        break missingId;
      }

      id = R.id.tv_sel_building;
      TextView tvSelBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvSelBuilding == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new SelBuildingBatchPopupBinding((LinearLayout) rootView, tvSelBatch, tvSelBuilding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
