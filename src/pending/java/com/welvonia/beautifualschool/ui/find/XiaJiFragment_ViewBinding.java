/*
 * Looks up each required child view of the fragment's root by resource id, casts it to the
 * expected widget type and stores it in the matching field of the target fragment. Four views also
 * get debounced click listeners, and all four forward to the fragment's single onViewClicked(View)
 * handler, which must tell them apart by the view it is passed. This binder keeps those four views
 * in its own fields so unbind() can detach their listeners later. unbind() may run only once;
 * afterwards every bound field of the fragment is null.
 */
package com.welvonia.beautifualschool.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.welvonia.beautifualschool.R;

/**
 * Fragment的View配置类
 */
public class XiaJiFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind() sets this to null to mark the bindings as
     * cleared.
     */
    private XiaJiFragment target;

    /**
     * All views are bound at once, and any missing id or wrong widget type makes the ButterKnife
     * lookup throw, so the source layout must contain every id used here.
     */
    public XiaJiFragment_ViewBinding(final XiaJiFragment target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the lookup fails.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_tv_city, "field 'tvCity'", TextView.class);
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_iv_weather, "field 'ivWeather'", ImageView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_tv_weather, "field 'tvWeather'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_tv_temp, "field 'tvTemp'", TextView.class);
        target.tvTempRange = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_tv_temp_range, "field 'tvTempRange'", TextView.class);

        target.rgLevel = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_rg_level, "field 'rgLevel'", RadioGroup.class);
        target.ivPreLevel = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_iv_pre_level, "field 'ivPreLevel'", ImageView.class);
        target.ivNextLevel = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_iv_next_level, "field 'ivNextLevel'", ImageView.class);
        target.vpLevel = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_vp_level, "field 'vpLevel'", ViewPager.class);
        target.tvTotalOrderCount = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_total_order_count, "field 'tvTotalOrderCount'", TextView.class);
        target.rvLevelStep = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_rv_level_step, "field 'rvLevelStep'", RecyclerView.class);
        target.rvLevelStepBg = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_rv_level_step_bg, "field 'rvLevelStepBg'", RecyclerView.class);

        target.ivCouponBg = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_coupon_iv_bg, "field 'ivCouponBg'", ImageView.class);

        // Reused for each clickable view: it is looked up once as a plain View, cast for the
        // fragment field, and kept for later listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.frg_xiaji_yhq_layout, "field 'layoutCouponHeader' and method 'onViewClicked'");
        target.layoutCouponHeader = Utils.castView(view, R.id.frg_xiaji_yhq_layout, "field 'layoutCouponHeader'", RelativeLayout.class);
        this.couponHeaderView = view;
        // The debouncing listener ignores a click that comes right after another one, so rapid
        // taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frg_xiaji_xb_layout, "field 'layoutXbHeader' and method 'onViewClicked'");
        target.layoutXbHeader = Utils.castView(view, R.id.frg_xiaji_xb_layout, "field 'layoutXbHeader'", RelativeLayout.class);
        this.xbHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvYhqCount = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_yhq_tv_count, "field 'tvYhqCount'", TextView.class);
        target.tvXbCount = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_xb_tv_count, "field 'tvXbCount'", TextView.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_yhq_rv, "field 'rvCoupon'", RecyclerView.class);

        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_tv_order_count, "field 'tvOrderCount'", TextView.class);

        // Another clickable view that is also stored as a typed field, so the fragment can both
        // update its text and react to taps on it.
        view = Utils.findRequiredView(source, R.id.frg_xiaji_tv_order_total, "field 'tvOrderTotal' and method 'onViewClicked'");
        target.tvOrderTotal = Utils.castView(view, R.id.frg_xiaji_tv_order_total, "field 'tvOrderTotal'", TextView.class);
        this.orderTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so the fragment can use only View methods on this
        // field.
        target.layoutCalendarContent = Utils.findRequiredView(source, R.id.frg_xiaji_layout_calendar, "field 'layoutCalendarContent'");

        target.calendarView = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_calendar, "field 'calendarView'", MaterialCalendarView.class);

        // This view is only a click target: no fragment field receives it, so it is reachable only
        // through aiSearchView here and through the v argument of onViewClicked.
        view = Utils.findRequiredView(source, R.id.frg_xiaji_iv_ai_search, "method 'onViewClicked'");
        this.aiSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable while its fields are cleared, even though
        // this.target is nulled first.
        XiaJiFragment target = this.target;
        // A second call fails here because the first call already nulled target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Nulling the view fields releases the old view hierarchy while the fragment object itself
        // may live on.
        target.tvCity = null;
        target.ivWeather = null;
        target.tvWeather = null;
        target.tvTemp = null;
        target.tvTempRange = null;

        target.rgLevel = null;
        target.ivPreLevel = null;
        target.ivNextLevel = null;
        target.vpLevel = null;
        target.tvTotalOrderCount = null;
        target.rvLevelStep = null;
        target.rvLevelStepBg = null;

        target.ivCouponBg = null;
        target.layoutCouponHeader = null;
        target.layoutXbHeader = null;
        target.tvYhqCount = null;
        target.tvXbCount = null;
        target.rvCoupon = null;

        target.tvOrderCount = null;
        target.tvOrderTotal = null;
        target.layoutCalendarContent = null;
        target.calendarView = null;

        // Each anonymous listener holds the fragment, so the listeners are removed before the
        // references are dropped.
        this.couponHeaderView.setOnClickListener(null);
        this.couponHeaderView = null;
        this.xbHeaderView.setOnClickListener(null);
        this.xbHeaderView = null;
        this.orderTotalView.setOnClickListener(null);
        this.orderTotalView = null;
        this.aiSearchView.setOnClickListener(null);
        this.aiSearchView = null;
    }

    /**
     * The views that carry click listeners, held only so unbind() can clear them.
     */
    private View couponHeaderView;
    private View xbHeaderView;
    private View orderTotalView;
    private View aiSearchView;
}
