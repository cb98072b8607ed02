/*
 * Connects XiaHornFragment to a view hierarchy that the caller passes in. Four display views are
 * stored in the fragment's fields. Five other views get only debounced click listeners, which call
 * the fragment's onViewClicked. unbind clears those fields and detaches the listeners, and it can
 * run only once per binding.
 */
package com.welvonia.beautifualschool.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MarqueeView;

public class XiaHornFragment_ViewBinding implements Unbinder {
  private XiaHornFragment target;

  /**
   * This field and the four below are the only references to the click-only views, kept so unbind
   * can remove their listeners.
   */
  private View hornRecordView;

  private View hornMerchantGoView;

  private View hornOrderGoView;

  private View hornReviewGoView;

  private View xiaQuanRecordView;

  /**
   * There is no one-argument form, so the caller must supply the root to search. Any required id
   * missing under that root throws IllegalStateException.
   */
  public XiaHornFragment_ViewBinding(final XiaHornFragment target, View source) {
    this.target = target;

    View view;
    // banner must be a MarqueeView; a view of another class under exchangeBanner makes binding
    // fail.
    target.banner = Utils.findRequiredViewAsType(source, R.id.exchangeBanner, "field 'banner'", MarqueeView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvHornCount = Utils.findRequiredViewAsType(source, R.id.tv_merchant_horn_count, "field 'tvHornCount'", TextView.class);
    target.rvExchange = Utils.findRequiredViewAsType(source, R.id.rv_horn_exchange, "field 'rvExchange'", RecyclerView.class);
    // The description names only the method, since this view has no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_horn_record, "method 'onViewClicked'");
    hornRecordView = view;
    // The listener captures target; clicks on any debounced view are dropped until clicking is
    // re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_horn_merchant_go, "method 'onViewClicked'");
    hornMerchantGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_horn_order_go, "method 'onViewClicked'");
    hornOrderGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_horn_review_go, "method 'onViewClicked'");
    hornReviewGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xia_quan_record, "method 'onViewClicked'");
    xiaQuanRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second call throw.
    XiaHornFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.banner = null;
    target.tvMerchantName = null;
    target.tvHornCount = null;
    target.rvExchange = null;

    // Detaching the listeners removes each view's reference back to the fragment before the
    // private fields are nulled.
    hornRecordView.setOnClickListener(null);
    hornRecordView = null;
    hornMerchantGoView.setOnClickListener(null);
    hornMerchantGoView = null;
    hornOrderGoView.setOnClickListener(null);
    hornOrderGoView = null;
    hornReviewGoView.setOnClickListener(null);
    hornReviewGoView = null;
    xiaQuanRecordView.setOnClickListener(null);
    xiaQuanRecordView = null;
  }
}
