/*
 * Connects ShopSearchActivity to its layout. Required views are found by id and stored in the
 * activity's fields, and three of them get debounced click listeners that call the activity's
 * onViewClicked. The private view fields exist only so unbind can detach those listeners. unbind
 * may be called once, and afterwards the activity's view fields are null.
 */
package com.welvonia.beautifualschool.ui.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Kept only for unbind. car_limit and tv_clear_cart have no activity field, so these fields are
   * their only references here.
   */
  private View packedPriceView;

  private View carLimitView;

  private View clearCartView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw IllegalStateException naming
    // the field, and binding stops there.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.carContainer = Utils.findRequiredViewAsType(source, R.id.car_container, "field 'carContainer'", LinearLayout.class);
    target.shopCarView = Utils.findRequiredViewAsType(source, R.id.car_mainfl, "field 'shopCarView'", ShopCarView.class);
    target.blackView = Utils.findRequiredView(source, R.id.blackview, "field 'blackView'");
    target.carRecView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'carRecView'", RecyclerView.class);
    target.shopBottom = Utils.findRequiredViewAsType(source, R.id.shop_bottom, "field 'shopBottom'", CoordinatorLayout.class);
    target.mPackingFee = Utils.findRequiredViewAsType(source, R.id.tv_packing_fee, "field 'mPackingFee'", TextView.class);
    target.mTvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_amount, "field 'mTvNowPrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_amount, "field 'mTvOriginPrice'", TextView.class);
    target.mTvShipFee = Utils.findRequiredViewAsType(source, R.id.tv_ship_free, "field 'mTvShipFee'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvDiscountCart = Utils.findRequiredViewAsType(source, R.id.tv_discount_cart, "field 'mTvDiscountCart'", TextView.class);
    // layoutPackedPrice is cast only to ViewGroup, and the same instance also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_packed_price, "field 'layoutPackedPrice' and method 'onViewClicked'");
    target.layoutPackedPrice = Utils.castView(view, R.id.ll_packed_price, "field 'layoutPackedPrice'", ViewGroup.class);
    packedPriceView = view;
    // The listener captures target and is debounced: a click that arrives before clicking is
    // re-enabled after the previous one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // car_limit is bound only for clicks here, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.car_limit, "method 'onViewClicked'");
    carLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cart, "method 'onViewClicked'");
    clearCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before touching the activity makes a repeat call throw instead of
    // running again.
    ShopSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's references to its views; later reads of these fields return null.
    target.rootView = null;
    target.etContent = null;
    target.tvSearch = null;
    target.rvGoods = null;
    target.carContainer = null;
    target.shopCarView = null;
    target.blackView = null;
    target.carRecView = null;
    target.shopBottom = null;
    target.mPackingFee = null;
    target.mTvNowPrice = null;
    target.mTvOriginPrice = null;
    target.mTvShipFee = null;
    target.mTvDiscount = null;
    target.mTvDiscountCart = null;
    target.layoutPackedPrice = null;

    // Each listener is detached before its reference is cleared, so the view no longer holds the
    // activity through the captured target.
    packedPriceView.setOnClickListener(null);
    packedPriceView = null;
    carLimitView.setOnClickListener(null);
    carLimitView = null;
    clearCartView.setOnClickListener(null);
    clearCartView = null;
  }
}
