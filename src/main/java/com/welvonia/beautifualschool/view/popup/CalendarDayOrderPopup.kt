/*
 * Shows one day's orders in a centred popup. onCreate wires the close icon to dismiss, builds the
 * title from the date string and lists the orders in a vertical RecyclerView through
 * CalendarDayOrderAdapter. Size is capped relative to the screen.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.adapter.CalendarDayOrderAdapter
import com.welvonia.beautifualschool.ui.find.entity.XiajiMonthOrderEntity

/**
 * 订单明细
 */
class CalendarDayOrderPopup(
    context: Context,
    private val orderDate: String,
    private val mOrderList: List<XiajiMonthOrderEntity>?
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val ivClose = findViewById<ImageView>(R.id.iv_calendar_day_order_pop_close)
        ivClose.setOnClickListener {
            dismiss()
        }

        val tvTitle = findViewById<TextView>(R.id.tv_calendar_day_order_title)
        // A value with exactly three dash-separated parts, such as "A-B-C", gets the title
        // "B月C日订单明细". Any other count, such as "A-B", puts the whole string in the title as
        // "A-B订单明细".
        val split = orderDate.split("-")
        if (split.size == 3) {
            tvTitle.text = String.format("%s月%s日订单明细", split[1], split[2])
        } else {
            tvTitle.text = String.format("%s订单明细", orderDate)
        }

        val mRv = findViewById<RecyclerView>(R.id.rv_calendar_day_order)
        mRv.layoutManager = LinearLayoutManager(context)
        // A null order list is replaced by an empty list, so the adapter always receives a
        // non-null list.
        mRv.adapter = CalendarDayOrderAdapter(mOrderList ?: listOf())
    }

    override fun getMaxWidth(): Int {
        // The width cap is the screen width minus 90dp. At density 3 on a 1080px-wide screen that
        // is 1080 - 270 = 810px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100f)
    }



    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_calendar_day_order
    }
}
