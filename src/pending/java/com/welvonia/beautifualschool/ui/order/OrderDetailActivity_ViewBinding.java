/*
 * Connects an OrderDetailActivity to its layout. The constructor looks up each view by id under a
 * root view and assigns it to a field on the activity. It also attaches debounced click listeners
 * that all forward to the activity's single onViewClicked method. Twelve clickable views are also
 * kept in this object's own fields, because four of them have no field on the activity and unbind
 * needs a handle on every one to detach its listener. unbind nulls the activity's fields and
 * removes the listeners, and it may run only once after construction.
 */
package com.welvonia.beautifualschool.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * References to each view that gets a click listener. They are held here so unbind can remove
   * the listeners, including on views that have no matching field on the activity.
   */
  private View tvStatus1View;
  private View llPayForAnotherView;
  private View tvStatus2View;
  private View llGoodsTotalView;
  private View imgRiderPhoneView;
  private View llStoreNameView;
  private View tvStoreName2View;
  private View ivDeliveryView;
  private View tvMerchantPhone2View;
  private View tvStorePhoneView;
  private View tvOrderAgainView;
  private View tvCallDeliveryView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or every required lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each lookup is required: a
   * missing id or a view of the wrong class raises an exception whose message uses the description
   * string. Any bindings made before that point stay in place.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener. The view is
    // looked up untyped, cast into the field, saved for unbind, then given its listener.
    View view;
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
    // The description names both the field and the method, so a failed lookup can report what
    // depended on this id.
    view = Utils.findRequiredView(source, R.id.tv_status_1, "field 'tvStatus_1' and method 'onViewClicked'");
    target.tvStatus_1 = Utils.castView(view, R.id.tv_status_1, "field 'tvStatus_1'", SuperTextView.class);
    tvStatus1View = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it stays disabled until a posted re-enable runs on the main thread, so a fast
    // second tap on any bound view in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener hands the clicked view to the same method, so the activity must tell the
        // sources apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_for_another, "field 'll_pay_for_another' and method 'onViewClicked'");
    target.ll_pay_for_another = Utils.castView(view, R.id.ll_pay_for_another, "field 'll_pay_for_another'", LinearLayout.class);
    llPayForAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_2, "field 'tvStatus_2' and method 'onViewClicked'");
    target.tvStatus_2 = Utils.castView(view, R.id.tv_status_2, "field 'tvStatus_2'", SuperTextView.class);
    tvStatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views that only display data are bound with a single typed lookup and get no
    // listener.
    target.llStatus_1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'llStatus_1'", LinearLayout.class);
    target.llStatus_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_2, "field 'llStatus_2'", LinearLayout.class);
    target.mTvTakerTime = Utils.findRequiredViewAsType(source, R.id.tv_taker_time_ziti, "field 'mTvTakerTime'", TextView.class);
    target.mTvStateZiti = Utils.findRequiredViewAsType(source, R.id.tv_order_status_ziti, "field 'mTvStateZiti'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.imgGoodsTotal = Utils.findRequiredViewAsType(source, R.id.img_goods_total, "field 'imgGoodsTotal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_total, "field 'llGoodsTotal' and method 'onViewClicked'");
    target.llGoodsTotal = Utils.castView(view, R.id.ll_goods_total, "field 'llGoodsTotal'", LinearLayout.class);
    llGoodsTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 to tv4 are cast to SuperTextView, so the layout must declare these ids with that class
    // or the cast throws.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", SuperTextView.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", SuperTextView.class);
    target.tvPackingFee = Utils.findRequiredViewAsType(source, R.id.tv_packing_fee, "field 'tvPackingFee'", TextView.class);
    target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", SuperTextView.class);
    target.tvDistributionFee = Utils.findRequiredViewAsType(source, R.id.tv_distribution_fee, "field 'tvDistributionFee'", TextView.class);
    target.rel3 = Utils.findRequiredViewAsType(source, R.id.rel_3, "field 'rel3'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", SuperTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.rel4 = Utils.findRequiredViewAsType(source, R.id.rel_4, "field 'rel4'", RelativeLayout.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    // relSelectCoupons is cast to LinearLayout, so the element with this id must be a LinearLayout
    // whatever its prefix suggests.
    target.relSelectCoupons = Utils.findRequiredViewAsType(source, R.id.rel_select_coupons, "field 'relSelectCoupons'", LinearLayout.class);
    target.tvHadDiscount = Utils.findRequiredViewAsType(source, R.id.tv_had_discount, "field 'tvHadDiscount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_rider_phone, "field 'imgRiderPhone' and method 'onViewClicked'");
    target.imgRiderPhone = Utils.castView(view, R.id.img_rider_phone, "field 'imgRiderPhone'", ImageView.class);
    imgRiderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCommitOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_time, "field 'tvCommitOrderTime'", TextView.class);
    target.tvPaidStyle = Utils.findRequiredViewAsType(source, R.id.tv_paid_style, "field 'tvPaidStyle'", TextView.class);
    target.llPaidStyle = Utils.findRequiredViewAsType(source, R.id.ll_paid_style, "field 'llPaidStyle'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    // swipeRefresh is only located here. Any refresh listener or colours must be set by the
    // activity itself.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.relRiderInfo = Utils.findRequiredViewAsType(source, R.id.rel_rider_info, "field 'relRiderInfo'", RelativeLayout.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.llTakerTime = Utils.findRequiredViewAsType(source, R.id.ll_taker_time, "field 'llTakerTime'", LinearLayout.class);
    target.tvTakerTime = Utils.findRequiredViewAsType(source, R.id.tv_taker_time, "field 'tvTakerTime'", TextView.class);
    // The field is mLLStoreNameWaimai while the saved reference is llStoreNameView. Both point at
    // the same ll_store_name view.
    view = Utils.findRequiredView(source, R.id.ll_store_name, "field 'mLLStoreNameWaimai' and method 'onViewClicked'");
    target.mLLStoreNameWaimai = Utils.castView(view, R.id.ll_store_name, "field 'mLLStoreNameWaimai'", LinearLayout.class);
    llStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name2, "field 'tvStoreName2' and method 'onViewClicked'");
    target.tvStoreName2 = Utils.castView(view, R.id.tv_store_name2, "field 'tvStoreName2'", TextView.class);
    tvStoreName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_store_address2, "field 'tvStoreAddress2'", TextView.class);
    target.tvZitiTime2 = Utils.findRequiredViewAsType(source, R.id.tv_ziti_time2, "field 'tvZitiTime2'", TextView.class);
    target.tvOverMoneyDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overMoneyDeliveryFee, "field 'tvOverMoneyDeliveryFee'", TextView.class);
    target.tvOverWeightDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overWeightDeliveryFee, "field 'tvOverWeightDeliveryFee'", TextView.class);
    target.tvOverDistanceDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overDistanceDeliveryFee, "field 'tvOverDistanceDeliveryFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delivery, "field 'mIvDelivery' and method 'onViewClicked'");
    target.mIvDelivery = Utils.castView(view, R.id.iv_delivery, "field 'mIvDelivery'", ImageView.class);
    ivDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", LinearLayout.class);
    target.mLLOrderAgain = Utils.findRequiredViewAsType(source, R.id.ll_order_again, "field 'mLLOrderAgain'", LinearLayout.class);
    target.mLLPayForAnotherInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_for_another_info, "field 'mLLPayForAnotherInfo'", LinearLayout.class);
    target.mTvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'mTvPayInfo'", TextView.class);
    target.ivSelfDeliverFlag = Utils.findRequiredViewAsType(source, R.id.iv_self_deliver_flag, "field 'ivSelfDeliverFlag'", ImageView.class);
    target.selfDeliverCard = Utils.findRequiredViewAsType(source, R.id.self_deliver_card, "field 'selfDeliverCard'", CardView.class);
    // The merchant logo is cast to the app's own ShapeImageView from its utils package, so the
    // layout must use that class for this id.
    target.ivMerchantLogo = Utils.findRequiredViewAsType(source, R.id.iv_merchant_logo, "field 'ivMerchantLogo'", ShapeImageView.class);
    target.tvMerchantDeliver = Utils.findRequiredViewAsType(source, R.id.tv_merchant_deliver, "field 'tvMerchantDeliver'", TextView.class);
    target.tvMerchantPhone = Utils.findRequiredViewAsType(source, R.id.tv_merchant_phone, "field 'tvMerchantPhone'", TextView.class);
    target.layoutCustomFee = Utils.findRequiredViewAsType(source, R.id.layout_custom_fee, "field 'layoutCustomFee'", LinearLayout.class);
    target.mLLDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info, "field 'mLLDeliveryInfo'", LinearLayout.class);
    target.mDeliveryAvatar = Utils.findRequiredViewAsType(source, R.id.iv_delivery_avatar, "field 'mDeliveryAvatar'", ImageView.class);
    target.mTvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'mTvDeliveryName'", TextView.class);
    target.mTvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tv_delivery_phone, "field 'mTvDeliveryPhone'", TextView.class);
    target.mTvApplyRefund = Utils.findRequiredViewAsType(source, R.id.apply_refund, "field 'mTvApplyRefund'", TextView.class);
    target.ivUpstairsFlag = Utils.findRequiredViewAsType(source, R.id.iv_upstairs_flag, "field 'ivUpstairsFlag'", ImageView.class);
    // layoutDeliveryPics is typed only as ViewGroup, so any container class in the layout
    // satisfies the cast.
    target.layoutDeliveryPics = Utils.findRequiredViewAsType(source, R.id.layout_delivery_pics, "field 'layoutDeliveryPics'", ViewGroup.class);
    target.rvDeliveryPics = Utils.findRequiredViewAsType(source, R.id.rv_delivery_pics, "field 'rvDeliveryPics'", RecyclerView.class);
    // The remaining four views have no activity field. Only a listener is attached, and the saved
    // reference is the sole handle unbind has on each of them.
    view = Utils.findRequiredView(source, R.id.tv_merchant_phone2, "method 'onViewClicked'");
    tvMerchantPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_phone, "method 'onViewClicked'");
    tvStorePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-again row is bound above as mLLOrderAgain, but clicks are taken on tv_order_again,
    // which the activity cannot reach through a field.
    view = Utils.findRequiredView(source, R.id.tv_order_again, "method 'onViewClicked'");
    tvOrderAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_delivery, "method 'onViewClicked'");
    tvCallDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so the fields can still be cleared after this.target is nulled.
    // Nulling this.target first makes any later call fail at the check.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding these views. Code in the activity that
    // touches them after unbind will see null.
    target.tvOrderStatus = null;
    target.tvRiderStatus = null;
    target.tvStatus_1 = null;
    target.ll_pay_for_another = null;
    target.tvStatus_2 = null;
    target.llStatus_1 = null;
    target.llStatus_2 = null;
    target.mTvTakerTime = null;
    target.mTvStateZiti = null;
    target.cardView = null;
    target.tvStoreName = null;
    target.rvGoods = null;
    target.tvGoodsTotal = null;
    target.imgGoodsTotal = null;
    target.llGoodsTotal = null;
    target.tv1 = null;
    target.tvGoodsAmount = null;
    target.rel1 = null;
    target.tv2 = null;
    target.tvPackingFee = null;
    target.rel2 = null;
    target.tv3 = null;
    target.tvDistributionFee = null;
    target.rel3 = null;
    target.tv4 = null;
    target.tvDiscount = null;
    target.rel4 = null;
    target.tvDiscountMoney = null;
    target.relSelectCoupons = null;
    target.tvHadDiscount = null;
    target.tvPaidAmount = null;
    target.tvRiderName = null;
    target.imgRiderPhone = null;
    target.tvTime = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvCommitOrderTime = null;
    target.tvPaidStyle = null;
    target.llPaidStyle = null;
    target.tvNote = null;
    target.llNote = null;
    target.swipeRefresh = null;
    target.relRiderInfo = null;
    target.llSendInfo = null;
    target.llTakerTime = null;
    target.tvTakerTime = null;
    target.mLLStoreNameWaimai = null;
    target.llZiti = null;
    target.tvStoreName2 = null;
    target.tvStoreAddress2 = null;
    target.tvZitiTime2 = null;
    target.tvOverMoneyDeliveryFee = null;
    target.tvOverWeightDeliveryFee = null;
    target.tvOverDistanceDeliveryFee = null;
    target.mIvDelivery = null;
    target.mLLContent = null;
    target.mLLOrderAgain = null;
    target.mLLPayForAnotherInfo = null;
    target.mTvPayInfo = null;
    target.ivSelfDeliverFlag = null;
    target.selfDeliverCard = null;
    target.ivMerchantLogo = null;
    target.tvMerchantDeliver = null;
    target.tvMerchantPhone = null;
    target.layoutCustomFee = null;
    target.mLLDeliveryInfo = null;
    target.mDeliveryAvatar = null;
    target.mTvDeliveryName = null;
    target.mTvDeliveryPhone = null;
    target.mTvApplyRefund = null;
    target.ivUpstairsFlag = null;
    target.layoutDeliveryPics = null;
    target.rvDeliveryPics = null;

    // Listener removal uses this object's saved references rather than the activity's fields,
    // which were just nulled. This also covers the four views never stored on the activity. Each
    // listener captured the activity, so detaching it also drops that reference from the views.
    tvStatus1View.setOnClickListener(null);
    tvStatus1View = null;
    llPayForAnotherView.setOnClickListener(null);
    llPayForAnotherView = null;
    tvStatus2View.setOnClickListener(null);
    tvStatus2View = null;
    llGoodsTotalView.setOnClickListener(null);
    llGoodsTotalView = null;
    imgRiderPhoneView.setOnClickListener(null);
    imgRiderPhoneView = null;
    llStoreNameView.setOnClickListener(null);
    llStoreNameView = null;
    tvStoreName2View.setOnClickListener(null);
    tvStoreName2View = null;
    ivDeliveryView.setOnClickListener(null);
    ivDeliveryView = null;
    tvMerchantPhone2View.setOnClickListener(null);
    tvMerchantPhone2View = null;
    tvStorePhoneView.setOnClickListener(null);
    tvStorePhoneView = null;
    tvOrderAgainView.setOnClickListener(null);
    tvOrderAgainView = null;
    tvCallDeliveryView.setOnClickListener(null);
    tvCallDeliveryView = null;
  }
}
