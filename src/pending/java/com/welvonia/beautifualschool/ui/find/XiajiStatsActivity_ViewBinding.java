/*
 * Binds the statistics screen's text views and content layout into the activity and wires its back
 * button, whose debounced click calls the activity's no-argument onViewClicked(). The activity can
 * bind against its own window decor view or against any given root view that contains all the ids.
 * unbind() clears the fields and the back button's listener and may run only once.
 */
package com.welvonia.beautifualschool.ui.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class XiajiStatsActivity_ViewBinding implements Unbinder {
	private XiajiStatsActivity target;

	/**
	 * The back button, kept only so unbind() can remove its listener.
	 */
	private View backView;

	/**
	 * Uses the whole window's decor view as the root, so the content view must already be set or
	 * the required lookups fail.
	 */
	public XiajiStatsActivity_ViewBinding(XiajiStatsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public XiajiStatsActivity_ViewBinding(final XiajiStatsActivity target, View source) {
		this.target = target;

		View view;
		target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.xiaji_stats_tv_total_money, "field 'tvTotalMoney'", TextView.class);
		target.tvRange = Utils.findRequiredViewAsType(source, R.id.xiaji_stats_tv_range, "field 'tvRange'", TextView.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.xiaji_stats_tv_month, "field 'tvMonth'", TextView.class);
		target.tvXdMoney = Utils.findRequiredViewAsType(source, R.id.xiaji_stats_tv_xd_money, "field 'tvXdMoney'", TextView.class);
		target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.xiaji_stats_tv_yh_money, "field 'tvYhMoney'", TextView.class);
		target.layoutContent = Utils.findRequiredViewAsType(source, R.id.xiaji_stats_layout_content, "field 'layoutContent'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.xiaji_stats_iv_back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The click is forwarded without the view argument because this is the only click
				// target.
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		XiajiStatsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTotalMoney = null;
		target.tvRange = null;
		target.tvMonth = null;
		target.tvXdMoney = null;
		target.tvYhMoney = null;
		target.layoutContent = null;

		// Removing the listener drops the reference that the anonymous listener holds on the
		// activity.
		backView.setOnClickListener(null);
		backView = null;
	}
}
