/*
 * Connects a MerchantOrdersTaskDetailActivity to its layout: the constructor finds each bound view
 * in source and assigns it to a field of the activity. Clicks from nine views all go to the
 * activity's single onViewClicked, which can tell them apart only by the View it receives. Each of
 * those nine views is also kept in a private field here so unbind can detach its listener. unbind
 * nulls the same activity fields, removes the nine listeners and clears target, after which a
 * second call throws.
 */
package com.welvonia.beautifualschool.ui.rider.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public class MerchantOrdersTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the bindings
   * as cleared.
   */
  private MerchantOrdersTaskDetailActivity target;

  /**
   * This and the eight fields below each hold one clickable view for unbind. Four of those views
   * (tv_call_taker, tv_call_delivery, tv_delivery_cancel_receive, tv_delivery_song_da) get no
   * activity field, so these fields are the only references to them.
   */
  private View view7f0905f4;

  private View view7f0905e8;

  private View view7f090734;

  private View view7f090323;

  private View view7f0906d2;

  private View view7f0905d4;

  private View view7f0905d3;

  private View view7f090602;

  private View view7f090608;

  /**
   * Uses the window's decor view as the root, so the lookups cover whatever content the activity
   * has set; if no layout holding these ids has been set yet, the first required lookup throws.
   */
  public MerchantOrdersTaskDetailActivity_ViewBinding(MerchantOrdersTaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so one missing id or one view of the wrong class throws
   * IllegalStateException. The activity is then left partly bound, with the fields assigned before
   * the failure already set.
   */
  public MerchantOrdersTaskDetailActivity_ViewBinding(final MerchantOrdersTaskDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is found once as a
    // plain View, then cast into the field and given the listener.
    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvYuJiTime = Utils.findRequiredViewAsType(source, R.id.tv_yu_ji_time, "field 'tvYuJiTime'", TextView.class);
    target.layoutTakerOpe = Utils.findRequiredViewAsType(source, R.id.layout_taker_ope, "field 'layoutTakerOpe'", LinearLayout.class);
    // The view is looked up untyped first so the same instance can be cast into tvCuiDan and also
    // get a listener. The description names both uses, so the error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_cui_dan, "field 'tvCuiDan' and method 'onViewClicked'");
    target.tvCuiDan = Utils.castView(view, R.id.tv_cui_dan, "field 'tvCuiDan'", SuperTextView.class);
    view7f0905f4 = view;
    // DebouncingOnClickListener ignores a click on this or any other debounced view until the main
    // thread has handled the click before it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view that was clicked, and it is the only value that tells the nine click
        // sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_merchant, "field 'tvContactMerchant' and method 'onViewClicked'");
    target.tvContactMerchant = Utils.castView(view, R.id.tv_contact_merchant, "field 'tvContactMerchant'", SuperTextView.class);
    view7f0905e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSongDa is cast to a plain TextView, unlike the SuperTextView casts above, so the element
    // behind tv_song_da only has to be some TextView.
    view = Utils.findRequiredView(source, R.id.tv_song_da, "field 'tvSongDa' and method 'onViewClicked'");
    target.tvSongDa = Utils.castView(view, R.id.tv_song_da, "field 'tvSongDa'", TextView.class);
    view7f090734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.imgGoodsTotal = Utils.findRequiredViewAsType(source, R.id.img_goods_total, "field 'imgGoodsTotal'", ImageView.class);
    // Bound as a LinearLayout; if the layout declares a class that is not a LinearLayout under
    // ll_goods_total, the cast throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.ll_goods_total, "field 'llGoodsTotal' and method 'onViewClicked'");
    target.llGoodsTotal = Utils.castView(view, R.id.ll_goods_total, "field 'llGoodsTotal'", LinearLayout.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv1 to tv4 must be SuperTextView instances, and each one is bound next to its own TextView
    // and RelativeLayout lookups. Any single missing id among them fails the whole constructor.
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
    target.tvHadDiscount = Utils.findRequiredViewAsType(source, R.id.tv_had_discount, "field 'tvHadDiscount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCommitOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_time, "field 'tvCommitOrderTime'", TextView.class);
    target.tvPaidStyle = Utils.findRequiredViewAsType(source, R.id.tv_paid_style, "field 'tvPaidStyle'", TextView.class);
    target.llPaidStyle = Utils.findRequiredViewAsType(source, R.id.ll_paid_style, "field 'llPaidStyle'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.tvOverMoneyDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overMoneyDeliveryFee, "field 'tvOverMoneyDeliveryFee'", TextView.class);
    target.tvOverWeightDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_overWeightDeliveryFee, "field 'tvOverWeightDeliveryFee'", TextView.class);
    // The field name differs from the id here, since mIvArrow is read from ic_store_arrow, so use
    // the id when tracing this view in the layout.
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ic_store_arrow, "field 'mIvArrow'", ImageView.class);
    target.layoutDeliveryOpe = Utils.findRequiredViewAsType(source, R.id.layout_delivery_ope, "field 'layoutDeliveryOpe'", LinearLayout.class);
    target.mLLTakerInfo = Utils.findRequiredViewAsType(source, R.id.ll_taker_info, "field 'mLLTakerInfo'", LinearLayout.class);
    target.mTakerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_taker_avatar, "field 'mTakerAvatar'", ImageView.class);
    target.mTvTakerName = Utils.findRequiredViewAsType(source, R.id.tv_taker_name, "field 'mTvTakerName'", TextView.class);
    target.mTvTakerPhone = Utils.findRequiredViewAsType(source, R.id.tv_taker_phone, "field 'mTvTakerPhone'", TextView.class);
    target.mLLDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info, "field 'mLLDeliveryInfo'", LinearLayout.class);
    target.mDeliveryAvatar = Utils.findRequiredViewAsType(source, R.id.iv_delivery_avatar, "field 'mDeliveryAvatar'", ImageView.class);
    target.mTvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'mTvDeliveryName'", TextView.class);
    target.mTvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tv_delivery_phone, "field 'mTvDeliveryPhone'", TextView.class);
    target.mTvOrderStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_state_desc, "field 'mTvOrderStateDesc'", TextView.class);
    target.mTvTook = Utils.findRequiredViewAsType(source, R.id.tv_took, "field 'mTvTook'", TextView.class);
    // mTvPickup comes from tv_pick_up. Like the other clickable fields, it is assigned on the
    // activity and also kept in view7f0906d2 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pick_up, "field 'mTvPickup' and method 'onViewClicked'");
    target.mTvPickup = Utils.castView(view, R.id.tv_pick_up, "field 'mTvPickup'", TextView.class);
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", LinearLayout.class);
    target.mRLCountDown = Utils.findRequiredViewAsType(source, R.id.rl_count_down, "field 'mRLCountDown'", RelativeLayout.class);
    target.tvReserveFlag = Utils.findRequiredViewAsType(source, R.id.tv_reserve_flag, "field 'tvReserveFlag'", TextView.class);
    target.ivUpstairsFlag = Utils.findRequiredViewAsType(source, R.id.iv_upstairs_flag, "field 'ivUpstairsFlag'", ImageView.class);
    // Bound as the general ViewGroup type, so layout_delivery_pics may be any container class.
    target.layoutDeliveryPics = Utils.findRequiredViewAsType(source, R.id.layout_delivery_pics, "field 'layoutDeliveryPics'", ViewGroup.class);
    target.rvDeliveryPics = Utils.findRequiredViewAsType(source, R.id.rv_delivery_pics, "field 'rvDeliveryPics'", RecyclerView.class);
    // The views from here on are only clickable. The description says "method" alone and no
    // activity field is assigned, so onViewClicked receives them only as its argument.
    view = Utils.findRequiredView(source, R.id.tv_call_taker, "method 'onViewClicked'");
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_delivery, "method 'onViewClicked'");
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_cancel_receive, "method 'onViewClicked'");
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_song_da, "method 'onViewClicked'");
    view7f090608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call it at most once. After it returns, the activity's bound fields are null and none of the
   * nine views will call onViewClicked.
   */
  @Override
  public void unbind() {
    MerchantOrdersTaskDetailActivity target = this.target;
    // The check runs before any field changes, so a repeated call throws and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. A field added to only one of
    // the two lists would stay set on the activity after unbind.
    target.swipeRefresh = null;
    target.tvYuJiTime = null;
    target.layoutTakerOpe = null;
    target.tvCuiDan = null;
    target.tvContactMerchant = null;
    target.tvSongDa = null;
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
    target.tvHadDiscount = null;
    target.tvPaidAmount = null;
    target.tvTime = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvCommitOrderTime = null;
    target.tvPaidStyle = null;
    target.llPaidStyle = null;
    target.tvNote = null;
    target.llNote = null;
    target.tvOverMoneyDeliveryFee = null;
    target.tvOverWeightDeliveryFee = null;
    target.mIvArrow = null;
    target.layoutDeliveryOpe = null;
    target.mLLTakerInfo = null;
    target.mTakerAvatar = null;
    target.mTvTakerName = null;
    target.mTvTakerPhone = null;
    target.mLLDeliveryInfo = null;
    target.mDeliveryAvatar = null;
    target.mTvDeliveryName = null;
    target.mTvDeliveryPhone = null;
    target.mTvOrderStateDesc = null;
    target.mTvTook = null;
    target.mTvPickup = null;
    target.mLLContent = null;
    target.mRLCountDown = null;
    target.tvReserveFlag = null;
    target.ivUpstairsFlag = null;
    target.layoutDeliveryPics = null;
    target.rvDeliveryPics = null;

    // Each listener is removed before its private field is nulled, so this binding holds no view
    // once unbind returns.
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
    view7f090734.setOnClickListener(null);
    view7f090734 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
  }
}
