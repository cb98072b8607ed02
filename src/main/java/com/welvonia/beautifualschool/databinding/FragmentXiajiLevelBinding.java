/*
 * Gives typed access to the four ImageViews of R.layout.fragment_xiaji_level under its
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks each image
 * up by id in a fixed order. It returns a binding only when all four exist; otherwise it throws
 * with the first missing id's name. No image content or listener is set here.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class FragmentXiajiLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields hold ImageViews as laid out; which drawable each shows is set by the caller.
   */
  @NonNull
  public final ImageView frgXiajiIvBubbleLevel;

  @NonNull
  public final ImageView frgXiajiIvBubbleLevelLogo;

  @NonNull
  public final ImageView frgXiajiLevelIvDesc;

  @NonNull
  public final ImageView frgXiajiLevelIvPic;

  private FragmentXiajiLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView frgXiajiIvBubbleLevel, @NonNull ImageView frgXiajiIvBubbleLevelLogo, @NonNull ImageView frgXiajiLevelIvDesc, @NonNull ImageView frgXiajiLevelIvPic) {
    this.rootView = rootView;
    this.frgXiajiIvBubbleLevel = frgXiajiIvBubbleLevel;
    this.frgXiajiIvBubbleLevelLogo = frgXiajiIvBubbleLevelLogo;
    this.frgXiajiLevelIvDesc = frgXiajiLevelIvDesc;
    this.frgXiajiLevelIvPic = frgXiajiLevelIvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiajiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiajiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so parent only lends layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xiaji_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiajiLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup and a break carries it to the throw, so a missing
    // frg_xiaji_level_iv_desc is reported even if frg_xiaji_level_iv_pic is also absent.
    missingId: {
      id = R.id.frg_xiaji_iv_bubble_level;
      ImageView frgXiajiIvBubbleLevel = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiIvBubbleLevel == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_iv_bubble_level_logo;
      ImageView frgXiajiIvBubbleLevelLogo = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiIvBubbleLevelLogo == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_level_iv_desc;
      ImageView frgXiajiLevelIvDesc = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiLevelIvDesc == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_level_iv_pic;
      ImageView frgXiajiLevelIvPic = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiLevelIvPic == null) {
        break missingId;
      }

      // Casting the root requires rootView to be a LinearLayout.
      return new FragmentXiajiLevelBinding((LinearLayout) rootView, frgXiajiIvBubbleLevel, frgXiajiIvBubbleLevelLogo, frgXiajiLevelIvDesc, frgXiajiLevelIvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
