/*
 * Binds the layout_recommend_goods_home resource, whose root must be a FrameLayout, and exposes
 * two Banner views from the com.youth.banner library. Callers inflate a new root or bind an
 * existing one, and both routes go through bind, which finds both banners before building the
 * instance. A missing banner stops construction with an exception naming its id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.youth.banner.Banner;

public final class LayoutRecommendGoodsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.recommend_goods_banner_1; it is set only after a successful lookup, so it is
   * never null in a built instance.
   */
  @NonNull
  public final Banner recommendGoodsBanner1;

  @NonNull
  public final Banner recommendGoodsBanner2;

  private LayoutRecommendGoodsHomeBinding(@NonNull FrameLayout rootView,
      @NonNull Banner recommendGoodsBanner1, @NonNull Banner recommendGoodsBanner2) {
    this.rootView = rootView;
    this.recommendGoodsBanner1 = recommendGoodsBanner1;
    this.recommendGoodsBanner2 = recommendGoodsBanner2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGoodsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGoodsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent, if any, supplies layout params only; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_recommend_goods_home, parent, false);
    // attachToRoot true with a null parent throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGoodsHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The two banners are checked in order, so if both are missing, the error reports
      // recommend_goods_banner_1.
      id = R.id.recommend_goods_banner_1;
      Banner recommendGoodsBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsBanner1 == null) {
        break missingId;
      }

      id = R.id.recommend_goods_banner_2;
      Banner recommendGoodsBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsBanner2 == null) {
        break missingId;
      }

      return new LayoutRecommendGoodsHomeBinding((FrameLayout) rootView, recommendGoodsBanner1,
          recommendGoodsBanner2);
    }
    // id holds whichever banner id failed last; getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
