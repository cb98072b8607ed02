/*
 * Binds errand-run and proxy-purchase order entities into list rows. It fills in the order
 * details, joins two demand descriptions into one remark, and shows the picker's information only
 * when a picker is set. Which action controls appear depends on the tab index currentId and the
 * rider's workState, both set from outside before binding. Button taps are reported through the
 * adapter's child click listener.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

import android.text.TextUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.pages.entity.RunBuyOrdersListEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class RunBuyOrderAdapter : BaseQuickAdapter<RunBuyOrdersListEntity.RunBuyOrderItemEntity,
        BaseViewHolder>(R.layout.layout_item_run_buy_order) {


    var currentId = 0
    var workState: String? = null

    override fun convert(helper: BaseViewHolder, item: RunBuyOrdersListEntity.RunBuyOrderItemEntity) {
        // "RUN" shows the errand label, and every other type, null included, shows the purchase
        // label.
        helper.setText(R.id.tv_type, if (item.type == "RUN") "跑腿" else "代购")

        // Joins the demand and demandAppend descriptions with a full-width comma and skips null or
        // empty ones; for example "less ice" and "no straw" become "less ice，no straw", and if
        // only the second is present the result is just "no straw".
        val remarks = StringBuilder()
        val demand = item.demand
        val demandAppend = item.demandAppend
        if (demand != null && !TextUtils.isEmpty(demand.desc)) {
            remarks.append(demand.desc)
        }
        if (demandAppend != null && !TextUtils.isEmpty(demandAppend.desc)) {
            if (remarks.isNotEmpty()) {
                remarks.append("，")
            }
            remarks.append(demandAppend.desc)
        }
        helper.setText(R.id.tv_order_desc, item.content)
            .setText(R.id.tv_delivery_fee, "¥${item.price}")//跑腿费
            .setText(R.id.tv_remark, if (TextUtils.isEmpty(remarks.toString())) "备注：~" else "备注：$remarks")//备注留言
            .setText(R.id.tv_pick_address, item.pickUpAddress)//取货地址
            .setText(R.id.tv_receipt_name, "${item.receiverName}${if (item.receiverSex ==
                    "MALE") "（男生）" else "（女生）"}")//收件人
            .setText(R.id.tv_shipping_address, item.receiverAddress)//收货地址
            .setText(R.id.tv_receipt_phone, item.receiverPhone)//收件人电话

            .setGone(R.id.ll_taker_info, !TextUtils.isEmpty(item.picker))
            .setGone(R.id.view_line2, !TextUtils.isEmpty(item.picker))
            .setGone(R.id.view_line3, !TextUtils.isEmpty(item.picker))
            .setText(R.id.tv_taker_name, item.picker)//拿水拿餐人员
            .setText(R.id.tv_taker_phone, item.pickerPhone)//电话

            .setText(R.id.tv_order_no, "订单号：${item.orderNo}")//订单号
            .setText(R.id.tv_pay_time, "支付时间：${item.payTime}")//支付时间


        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.pickerPhoto, helper
            .getView(R.id.iv_avatar), R.drawable.icon_avatar_default, CenterCrop())

        // Tab 0 shows the grab button only while workState is "on" and the off-work notice only
        // while it is "off"; any other value hides both. A currentId outside 0 to 3 has no branch
        // and keeps the recycled row's last visibility.
        when (currentId) {
            0 -> if (workState == "on") {//全部
                helper
                    .setGone(R.id.tv_grab_order, true)
                    .setGone(R.id.tv_pick_up_order, false)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_work_off, false)
            } else if (workState == "off") {
                helper
                    .setGone(R.id.tv_grab_order, false)
                    .setGone(R.id.tv_pick_up_order, false)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_work_off, true)
            } else {
                helper
                    .setGone(R.id.tv_grab_order, false)
                    .setGone(R.id.tv_pick_up_order, false)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_work_off, false)
            }
            // All three workState branches show only the pick-up button, so on this tab workState
            // does not change the result.
            1 -> if (workState == "on") {//待取餐
                helper
                    .setGone(R.id.tv_grab_order, false)
                    .setGone(R.id.tv_pick_up_order, true)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_work_off, false)
            } else if (workState == "off") {
                helper
                    .setGone(R.id.tv_grab_order, false)
                    .setGone(R.id.tv_pick_up_order, true)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_work_off, false)
            } else {
                helper
                    .setGone(R.id.tv_grab_order, false)
                    .setGone(R.id.tv_pick_up_order, true)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_work_off, false)
            }
            2 -> helper//配送中
                .setGone(R.id.tv_grab_order, false)
                .setGone(R.id.tv_pick_up_order, false)
                .setGone(R.id.ll_delivery, true)
                .setGone(R.id.tv_work_off, false)
            // Only the finished tab also hides the whole operation row ll_operate.
            3 -> helper//已完成
                .setGone(R.id.tv_grab_order, false)
                .setGone(R.id.tv_pick_up_order, false)
                .setGone(R.id.ll_delivery, false)
                .setGone(R.id.tv_work_off, false)
                .setGone(R.id.ll_operate, false)
        }


        helper.addOnClickListener(R.id.tv_receipt_phone)//收件人电话
            .addOnClickListener(R.id.tv_taker_phone)//拿水拿餐人员电话
            .addOnClickListener(R.id.tv_grab_order)//抢单
            .addOnClickListener(R.id.tv_pick_up_order)//取单
            .addOnClickListener(R.id.tv_confirm_delivered)//确认送达
    }
}
