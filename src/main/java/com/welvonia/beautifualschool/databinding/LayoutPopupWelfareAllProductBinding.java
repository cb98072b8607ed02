/*
 * Binds the layout_popup_welfare_all_product resource, whose root must be a CardView, and exposes
 * a close ImageView and a RecyclerView. Either inflate overload produces the root and passes it to
 * bind. bind resolves the two children in a fixed order and builds the instance only when both are
 * found.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutPopupWelfareAllProductBinding implements ViewBinding {
  /**
   * Holds the CardView cast from the view given to bind; a root of any other class throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView welfareProductAllPopIvClose;

  @NonNull
  public final RecyclerView welfareProductAllRv;

  private LayoutPopupWelfareAllProductBinding(@NonNull CardView rootView,
      @NonNull ImageView welfareProductAllPopIvClose, @NonNull RecyclerView welfareProductAllRv) {
    this.rootView = rootView;
    this.welfareProductAllPopIvClose = welfareProductAllPopIvClose;
    this.welfareProductAllRv = welfareProductAllRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWelfareAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWelfareAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout params; attaching is done separately so that bind receives the
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_popup_welfare_all_product, parent, false);
    // When attachToRoot is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWelfareAllProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first missing child: if the close image is absent, the RecyclerView is
      // never searched for.
      id = R.id.welfare_product_all_pop_iv_close;
      ImageView welfareProductAllPopIvClose = ViewBindings.findChildViewById(rootView, id);
      if (welfareProductAllPopIvClose == null) {
        break missingId;
      }

      id = R.id.welfare_product_all_rv;
      RecyclerView welfareProductAllRv = ViewBindings.findChildViewById(rootView, id);
      if (welfareProductAllRv == null) {
        break missingId;
      }

      return new LayoutPopupWelfareAllProductBinding((CardView) rootView,
          welfareProductAllPopIvClose, welfareProductAllRv);
    }
    // For example, a missing welfare_product_all_rv leaves id equal to
    // R.id.welfare_product_all_rv, and its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
