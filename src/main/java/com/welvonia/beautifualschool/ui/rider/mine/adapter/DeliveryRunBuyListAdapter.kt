/*
 * Binds rider run and buy service orders to the same row layout as DeliveryOrderListAdapter. The
 * order number slot shows the order content, an icon marks the order type, the price fills the fee
 * slot, and the pickup address fills the store slot. The note is built from two demand objects. As
 * in the other adapter, each bind rewrites every view for recycled rows, and tapping the
 * receiver's phone places a call.
 */
package com.welvonia.beautifualschool.ui.rider.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.mine.entity.DiliveryRunBuyEntity
import com.welvonia.beautifualschool.utils.AppUtil

/**
 * @desc   : 骑手服务订单
 */
class DeliveryRunBuyListAdapter(data: List<DiliveryRunBuyEntity.ListBean?>) : BaseQuickAdapter<DiliveryRunBuyEntity.ListBean, BaseViewHolder>(R.layout.item_common_rider_order_list, data) {
    /**
     * Called for each visible row, so every field and visibility is set on each call instead of
     * keeping a recycled row's old state.
     */
    override fun convert(helper: BaseViewHolder, item: DiliveryRunBuyEntity.ListBean) {
        val tvOrderNumber = helper.getView<TextView>(R.id.tv_order_number)
        val img_run_buy = helper.getView<ImageView>(R.id.img_run_buy)
        val tv_distribution_fee = helper.getView<TextView>(R.id.tv_distribution_fee)
        val tv_store_name = helper.getView<TextView>(R.id.tv_store_name)
        val tv_store_address = helper.getView<TextView>(R.id.tv_store_address)
        val tv_student_name = helper.getView<TextView>(R.id.tv_student_name)
        val tv_student_address = helper.getView<TextView>(R.id.tv_student_address)
        val tv_robbing = helper.getView<SuperTextView>(R.id.tv_robbing)
        val tv_student_phone = helper.getView<TextView>(R.id.tv_student_phone)
        val tv_store_phone = helper.getView<TextView>(R.id.tv_store_phone)
        val tv_note = helper.getView<TextView>(R.id.tv_note)
        tv_student_phone.visibility = View.VISIBLE
        tv_note.visibility = View.VISIBLE
        img_run_buy.visibility = View.VISIBLE
        tv_student_phone.text = item.getReceiverPhone()
        tvOrderNumber.text = item.getContent()
        img_run_buy.visibility = View.VISIBLE
        // Only type "RUN" picks the run icon; any other value, null included, shows the buy icon.
        img_run_buy.setImageResource(if (item.getType() == "RUN") R.mipmap.icon_rider_run else R.mipmap.icon_rider_buy)
        // Rounds the price to two decimals using the default locale, so a price of 12.5 is shown
        // as "￥12.50".
        val df = String.format("%.2f", item.getPrice())
        tv_distribution_fee.text = "￥$df"
        tv_store_name.text = item.getPickUpAddress()
        // Any sex value other than "MALE", null included, is tagged "(女生)".
        tv_student_name.text = (item.getReceiverName()
                + (if (item.getReceiverSex() == "MALE") "(男生)" else "(女生)"))
        tv_student_address.text = item.getReceiverAddress()
        val demand = item.getDemand()
        val demandAppend = item.getDemandAppend()
        // The note is set only when both demand parts are present; otherwise it is cleared.
        if (demand != null && demandAppend != null) {
            // The two descriptions are joined by a space, so demand "A" with append "B" gives "备注:
            // A B".
            tv_note.text = "备注: " + demand.getDesc() + " " + demandAppend.getDesc()
        } else {
            tv_note.text = ""
        }
        // The grab button from the shared layout stays hidden in this list.
        tv_robbing.visibility = View.GONE
        tv_student_phone.setOnClickListener {
            // The phone is read at tap time, and a null number leaves the tap doing nothing.
            item.getReceiverPhone()?.let { it1 ->
                AppUtil.callPhone(mContext, it1,
                        it1
                )
            }
        }
        tv_store_phone.setOnClickListener { }
    }
}
