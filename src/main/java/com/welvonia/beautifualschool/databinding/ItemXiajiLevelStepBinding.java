/*
 * Wraps the item_xiaji_level_step layout: a LinearLayout root holding an ImageView, a TextView and
 * two plain View children. Either inflate overload produces the view tree and hands it to bind.
 * bind resolves the four children by id in declaration order and builds the binding only when all
 * four exist. The first child that is missing aborts binding with an exception that names its
 * resource entry.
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

public final class ItemXiajiLevelStepBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root without checking before it reaches the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemXiajiLevelStepIvLogo;

  @NonNull
  public final TextView itemXiajiLevelStepTvDay;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View itemXiajiLevelStepVDivideLeft;

  @NonNull
  public final View itemXiajiLevelStepVDivideRight;

  private ItemXiajiLevelStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemXiajiLevelStepIvLogo, @NonNull TextView itemXiajiLevelStepTvDay,
      @NonNull View itemXiajiLevelStepVDivideLeft, @NonNull View itemXiajiLevelStepVDivideRight) {
    this.rootView = rootView;
    this.itemXiajiLevelStepIvLogo = itemXiajiLevelStepIvLogo;
    this.itemXiajiLevelStepTvDay = itemXiajiLevelStepTvDay;
    this.itemXiajiLevelStepVDivideLeft = itemXiajiLevelStepVDivideLeft;
    this.itemXiajiLevelStepVDivideRight = itemXiajiLevelStepVDivideRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attach. The root carries no LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static ItemXiajiLevelStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent, so bind always receives the layout root. When
   * attachToParent is true, the addView below does the attaching.
   */
  @NonNull
  public static ItemXiajiLevelStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xiaji_level_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiajiLevelStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.item_xiaji_level_step_iv_logo;
      ImageView itemXiajiLevelStepIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiLevelStepIvLogo == null) {
        break missingId;
      }

      id = R.id.item_xiaji_level_step_tv_day;
      TextView itemXiajiLevelStepTvDay = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiLevelStepTvDay == null) {
        break missingId;
      }

      id = R.id.item_xiaji_level_step_v_divide_left;
      View itemXiajiLevelStepVDivideLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiLevelStepVDivideLeft == null) {
        break missingId;
      }

      id = R.id.item_xiaji_level_step_v_divide_right;
      View itemXiajiLevelStepVDivideRight = ViewBindings.findChildViewById(rootView, id);
      if (itemXiajiLevelStepVDivideRight == null) {
        break missingId;
      }

      // All four children were found. A root of any class other than LinearLayout throws
      // ClassCastException at this cast.
      return new ItemXiajiLevelStepBinding((LinearLayout) rootView, itemXiajiLevelStepIvLogo,
          itemXiajiLevelStepTvDay, itemXiajiLevelStepVDivideLeft, itemXiajiLevelStepVDivideRight);
    }
    // id keeps the value of the check that broke out. For example, when both divider views are
    // missing, divide_left is tested first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
