/*
 * Wires every view a CommitOrderActivity uses to a field of that activity, and sends clicks on
 * fifteen views to its single onViewClicked(View) handler. The two-argument constructor does all
 * lookups in one pass against one root. A missing id or a mismatched type throws out of the
 * constructor, leaving earlier fields set and later ones unset. The fifteen clickable views are
 * also kept here, because unbind must detach their listeners and four of them have no field in the
 * activity. Binding must come before the activity reads any bound field, and unbind ends the
 * binding for good.
 */
package com.welvonia.beautifualschool.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

/**
 * Implements Unbinder so the activity can keep this object and release every binding with a single
 * unbind call. The constructors are annotated to run on the UI thread, where view lookups and
 * listener changes belong.
 */
public class CommitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private CommitOrderActivity target;

    /**
     * Each ...ClickView field keeps a view whose listener this binding installed. Adding a
     * clickable view needs a field here, a listener block in the constructor and a detach pair in
     * unbind.
     */
    private View tvTimeClickView;
    private View llGoodsTotalClickView;
    private View relSelectCouponsClickView;
    private View relOrderNoteClickView;
    private View relTablewareNumberClickView;
    private View tvMerchantPhone2ClickView;
    private View tvZitiTime2ClickView;
    private View llSelectTime2ClickView;
    private View mIvDeliveryClickView;
    private View mTvWaiMaiClickView;
    private View mTvZiTiClickView;
    /**
     * This field and the three after it hold views the activity has no field for, so this binding
     * is the only place that can reach them later.
     */
    private View tvPayForAnotherClickView;
    private View relSelectAddressClickView;
    private View tvSureCommitOrderClickView;
    private View tvSettingHouseClickView;

    @UiThread
    public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the first lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found, uncast view long enough to cast it
        // into the activity field, remember it for unbind and attach the listener.
        View view;
        // findRequiredViewAsType finds and casts in one call and is used for views that only need
        // a field. Clickable views instead use findRequiredView plus castView, because the uncast
        // view must also be stored here.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The quoted description only feeds the exception message, naming both field and handler
        // so a missing tv_time points at both.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        // castView requires the view to be a TextView; if the layout widget changes type, binding
        // fails here instead of at first use in the activity.
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the current one, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous class captures the final target parameter, so while attached the
                // listener keeps the activity reachable from this view. The handler receives the
                // clicked view and must tell the fifteen sources apart by it alone.
                target.onViewClicked(p0);
            }
        });
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
        target.imgGoodsTotal = Utils.findRequiredViewAsType(source, R.id.img_goods_total, "field 'imgGoodsTotal'", ImageView.class);
        // The click source is the ll_goods_total view; tvGoodsTotal and imgGoodsTotal above get
        // fields but no listener.
        view = Utils.findRequiredView(source, R.id.ll_goods_total, "field 'llGoodsTotal' and method 'onViewClicked'");
        target.llGoodsTotal = Utils.castView(view, R.id.ll_goods_total, "field 'llGoodsTotal'", LinearLayout.class);
        llGoodsTotalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv1 to tv4 are SuperTextView instances; the cast fails at bind time if the layout puts a
        // plain TextView at these ids.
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
        // The cast follows the widget in the layout, LinearLayout here, not the rel prefix of the
        // id; a mismatch makes castView throw IllegalStateException.
        view = Utils.findRequiredView(source, R.id.rel_select_coupons, "field 'relSelectCoupons' and method 'onViewClicked'");
        target.relSelectCoupons = Utils.castView(view, R.id.rel_select_coupons, "field 'relSelectCoupons'", LinearLayout.class);
        relSelectCouponsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHadDiscount = Utils.findRequiredViewAsType(source, R.id.tv_had_discount, "field 'tvHadDiscount'", TextView.class);
        target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
        target.tvOrderNote = Utils.findRequiredViewAsType(source, R.id.tv_order_note, "field 'tvOrderNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_order_note, "field 'relOrderNote' and method 'onViewClicked'");
        target.relOrderNote = Utils.castView(view, R.id.rel_order_note, "field 'relOrderNote'", RelativeLayout.class);
        relOrderNoteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTablewareNumber gets only a field; the row view rel_tableware_number after it is the
        // click source.
        target.tvTablewareNumber = Utils.findRequiredViewAsType(source, R.id.tv_tableware_number, "field 'tvTablewareNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_tableware_number, "field 'relTablewareNumber' and method 'onViewClicked'");
        target.relTablewareNumber = Utils.castView(view, R.id.rel_tableware_number, "field 'relTablewareNumber'", RelativeLayout.class);
        relTablewareNumberClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommitPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_commit_paid_amount, "field 'tvCommitPaidAmount'", TextView.class);
        target.tvCommitDiscount = Utils.findRequiredViewAsType(source, R.id.tv_commit_discount, "field 'tvCommitDiscount'", TextView.class);
        target.tvStoreName2 = Utils.findRequiredViewAsType(source, R.id.tv_store_name2, "field 'tvStoreName2'", TextView.class);
        // Same lookup, cast, store and listen sequence as tv_time. The listener must go on the
        // same instance that unbind later clears.
        view = Utils.findRequiredView(source, R.id.tv_merchant_phone2, "field 'tvMerchantPhone2' and method 'onViewClicked'");
        target.tvMerchantPhone2 = Utils.castView(view, R.id.tv_merchant_phone2, "field 'tvMerchantPhone2'", TextView.class);
        tvMerchantPhone2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStoreAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_store_address2, "field 'tvStoreAddress2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ziti_time2, "field 'tvZitiTime2' and method 'onViewClicked'");
        target.tvZitiTime2 = Utils.castView(view, R.id.tv_ziti_time2, "field 'tvZitiTime2'", TextView.class);
        tvZitiTime2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_select_time2 and tv_ziti_time2 are separate click sources that both land in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_select_time2, "field 'llSelectTime2' and method 'onViewClicked'");
        target.llSelectTime2 = Utils.castView(view, R.id.ll_select_time2, "field 'llSelectTime2'", LinearLayout.class);
        llSelectTime2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three edit fields get only a field here, no listener.
        target.etCanZhuoNumber = Utils.findRequiredViewAsType(source, R.id.et_can_zhuo_number, "field 'etCanZhuoNumber'", EditText.class);
        target.etName2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'etName2'", EditText.class);
        target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", EditText.class);
        target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
        target.llWaiMai = Utils.findRequiredViewAsType(source, R.id.ll_waimai, "field 'llWaiMai'", LinearLayout.class);
        target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
        target.tvOverMoneyDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overMoneyDeliveryFee, "field 'tvOverMoneyDeliveryFee'", TextView.class);
        target.tvOverWeightDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overWeightDeliveryFee, "field 'tvOverWeightDeliveryFee'", TextView.class);
        target.tvOverDistanceDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overDistanceDeliveryFee, "field 'tvOverDistanceDeliveryFee'", TextView.class);
        // ImageView cast; the delivery icon is its own click source, separate from the rb_waimai
        // and rb_ziti views below.
        view = Utils.findRequiredView(source, R.id.iv_delivery, "field 'mIvDelivery' and method 'onViewClicked'");
        target.mIvDelivery = Utils.castView(view, R.id.iv_delivery, "field 'mIvDelivery'", ImageView.class);
        mIvDeliveryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as TextView, so the activity can rely only on TextView members through mTvWaiMai
        // and mTvZiTi, whatever subclass the layout holds.
        view = Utils.findRequiredView(source, R.id.rb_waimai, "field 'mTvWaiMai' and method 'onViewClicked'");
        target.mTvWaiMai = Utils.castView(view, R.id.rb_waimai, "field 'mTvWaiMai'", TextView.class);
        mTvWaiMaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_ziti, "field 'mTvZiTi' and method 'onViewClicked'");
        target.mTvZiTi = Utils.castView(view, R.id.rb_ziti, "field 'mTvZiTi'", TextView.class);
        mTvZiTiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvStoreArrow = Utils.findRequiredViewAsType(source, R.id.ic_store_arrow, "field 'mIvStoreArrow'", ImageView.class);
        target.mLLPayWays = Utils.findRequiredViewAsType(source, R.id.ll_pay_ways, "field 'mLLPayWays'", LinearLayout.class);
        // layoutSelHouse and ivSelHouseGuide are fields only; tv_setting_house, bound near the
        // end, is the click source.
        target.layoutSelHouse = Utils.findRequiredViewAsType(source, R.id.ll_sel_house, "field 'layoutSelHouse'", RelativeLayout.class);
        target.ivSelHouseGuide = Utils.findRequiredViewAsType(source, R.id.iv_setting_house_guide, "field 'ivSelHouseGuide'", ImageView.class);
        target.layoutCustomFee = Utils.findRequiredViewAsType(source, R.id.layout_custom_fee, "field 'layoutCustomFee'", LinearLayout.class);
        target.layoutShopManjian = Utils.findRequiredViewAsType(source, R.id.layout_shop_manjian, "field 'layoutShopManjian'", LinearLayout.class);
        target.tvManjianFace1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_manjian_face1, "field 'tvManjianFace1'", TextView.class);
        target.tvManjianFace2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_manjian_face2, "field 'tvManjianFace2'", TextView.class);
        target.tvManjianDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_manjian_desc, "field 'tvManjianDesc'", TextView.class);
        // The only lookup here without a type: the found view is stored as is, so any widget at
        // ll_upstairs is accepted.
        target.layoutUpstairs = Utils.findRequiredView(source, R.id.ll_upstairs, "field 'layoutUpstairs'");
        target.tvUpstairsTip = Utils.findRequiredViewAsType(source, R.id.tv_upstairs_tip, "field 'tvUpstairsTip'", TextView.class);
        // Switch here is android.widget.Switch, as imported; the widget at switch_upstairs must be
        // that class or a subclass.
        target.switchUpstairs = Utils.findRequiredViewAsType(source, R.id.switch_upstairs, "field 'switchUpstairs'", Switch.class);
        target.tvSwitchUp = Utils.findRequiredViewAsType(source, R.id.tv_switch_up, "field 'tvSwitchUp'", TextView.class);
        target.tvSwitchDown = Utils.findRequiredViewAsType(source, R.id.tv_switch_down, "field 'tvSwitchDown'", TextView.class);
        // From here on each click target has no activity field. The description names only the
        // method, and the view lives solely in this binding.
        view = Utils.findRequiredView(source, R.id.tv_pay_for_another, "method 'onViewClicked'");
        tvPayForAnotherClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_select_address, "method 'onViewClicked'");
        relSelectAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_commit_order, "method 'onViewClicked'");
        tvSureCommitOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_house, "method 'onViewClicked'");
        tvSettingHouseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target before anything else, so a second unbind throws below instead of
        // nulling fields twice. The local copy serves the writes that follow.
        CommitOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every injected field goes back to null in binding order, dropping the activity's
        // references to its views; activity code that runs after unbind sees null here.
        target.tvAddress = null;
        target.tvName = null;
        target.tvTime = null;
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
        target.tvOrderNote = null;
        target.relOrderNote = null;
        target.tvTablewareNumber = null;
        target.relTablewareNumber = null;
        target.tvCommitPaidAmount = null;
        target.tvCommitDiscount = null;
        target.tvStoreName2 = null;
        target.tvMerchantPhone2 = null;
        target.tvStoreAddress2 = null;
        target.tvZitiTime2 = null;
        target.llSelectTime2 = null;
        target.etCanZhuoNumber = null;
        target.etName2 = null;
        target.etPhone2 = null;
        target.llZiti = null;
        target.llWaiMai = null;
        target.llOrderDetail = null;
        target.tvOverMoneyDeliveryFee = null;
        target.tvOverWeightDeliveryFee = null;
        target.tvOverDistanceDeliveryFee = null;
        target.mIvDelivery = null;
        target.mTvWaiMai = null;
        target.mTvZiTi = null;
        target.mIvStoreArrow = null;
        target.mLLPayWays = null;
        target.layoutSelHouse = null;
        target.ivSelHouseGuide = null;
        target.layoutCustomFee = null;
        target.layoutShopManjian = null;
        target.tvManjianFace1 = null;
        target.tvManjianFace2 = null;
        target.tvManjianDesc = null;
        target.layoutUpstairs = null;
        target.tvUpstairsTip = null;
        target.switchUpstairs = null;
        target.tvSwitchUp = null;
        target.tvSwitchDown = null;

        // Listeners are detached through the views kept in this binding rather than through the
        // activity's fields. Those fields are already null by now, and four of these views never
        // had one.
        tvTimeClickView.setOnClickListener(null);
        // Each kept view is nulled only after its listener is removed, because once the field is
        // cleared the view can no longer be reached from here.
        tvTimeClickView = null;
        llGoodsTotalClickView.setOnClickListener(null);
        llGoodsTotalClickView = null;
        relSelectCouponsClickView.setOnClickListener(null);
        relSelectCouponsClickView = null;
        relOrderNoteClickView.setOnClickListener(null);
        relOrderNoteClickView = null;
        relTablewareNumberClickView.setOnClickListener(null);
        relTablewareNumberClickView = null;
        tvMerchantPhone2ClickView.setOnClickListener(null);
        tvMerchantPhone2ClickView = null;
        tvZitiTime2ClickView.setOnClickListener(null);
        tvZitiTime2ClickView = null;
        llSelectTime2ClickView.setOnClickListener(null);
        llSelectTime2ClickView = null;
        mIvDeliveryClickView.setOnClickListener(null);
        mIvDeliveryClickView = null;
        mTvWaiMaiClickView.setOnClickListener(null);
        mTvWaiMaiClickView = null;
        mTvZiTiClickView.setOnClickListener(null);
        mTvZiTiClickView = null;
        tvPayForAnotherClickView.setOnClickListener(null);
        tvPayForAnotherClickView = null;
        relSelectAddressClickView.setOnClickListener(null);
        relSelectAddressClickView = null;
        tvSureCommitOrderClickView.setOnClickListener(null);
        tvSureCommitOrderClickView = null;
        // The last pair matches the last listener installed. A listener added in the constructor
        // without a matching pair here would keep capturing the activity after unbind.
        tvSettingHouseClickView.setOnClickListener(null);
        tvSettingHouseClickView = null;
    }
}
