/*
 * Binds each run-or-buy task to a row of item_common_rider_order_list. The row shows the task
 * description, a run or buy icon, the fee, the pickup address, the receiver's details and a remark
 * built from the demand fields. The action button is relabelled to confirm delivery and passes the
 * item and its current position to a listener set through setOnItemDeliverListener. Tapping the
 * receiver's phone number calls it.
 */
package com.welvonia.beautifualschool.ui.rider.task.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.snatchinghall.entity.RunBuyOrdersEntity
import com.welvonia.beautifualschool.utils.AppUtil

class RunBuyTaskListAdapter(data: List<RunBuyOrdersEntity.ListBean>) : BaseQuickAdapter<RunBuyOrdersEntity.ListBean, BaseViewHolder>(R.layout.item_common_rider_order_list, data) {
    private var onSetItemDeliverListener: OnSetItemDeliverListener? = null

    override fun convert(helper: BaseViewHolder, item: RunBuyOrdersEntity.ListBean) {
        val tvOrderNumber: TextView = helper.getView(R.id.tv_order_number)


        val imgRunBuy: ImageView = helper.getView(R.id.img_run_buy)
        val tvDistributionFee: TextView = helper.getView(R.id.tv_distribution_fee)
        val tvStoreName: TextView = helper.getView(R.id.tv_store_name)
        val tvStoreAddress: TextView = helper.getView(R.id.tv_store_address)
        val tvStudentName: TextView = helper.getView(R.id.tv_student_name)
        val tvStudentAddress: TextView = helper.getView(R.id.tv_student_address)

        val tvRobbing: SuperTextView = helper.getView(R.id.tv_robbing)
        val tvStudentPhone: TextView = helper.getView(R.id.tv_student_phone)
        val tvStorePhone: TextView = helper.getView(R.id.tv_store_phone)

        val itemRemark: TextView = helper.getView(R.id.tv_note)
        // Visibility is set on every bind because rows are recycled: the receiver phone and the
        // remark are shown, and the store phone stays hidden.
        tvStudentPhone.visibility = View.VISIBLE
        tvStorePhone.visibility = View.GONE
        itemRemark.visibility = View.VISIBLE


        imgRunBuy.visibility = View.VISIBLE


        tvOrderNumber.text = item.content
        imgRunBuy.visibility = View.VISIBLE

        // Only the exact type "RUN" gets the run icon; any other value, including null, gets the
        // buy icon.
        imgRunBuy.setImageResource(if (item.type == "RUN") R.mipmap.icon_rider_run else R.mipmap.icon_rider_buy)
        val deliveryFee = String.format("%.2f", item.price)


        tvDistributionFee.text = "￥$deliveryFee"
        // In this row, the store-name view carries the pickup address.
        tvStoreName.text = item.pickUpAddress
        tvStudentPhone.text = item.receiverPhone
        tvStudentName.text = item.receiverName + if (item.receiverSex == "MALE") "(男生)" else "(女生)"
        tvStudentAddress.text = item.receiverAddress

        val demand = item.demand
        val demandAppend = item.demandAppend
        // The remark text is only set when both parts are present; otherwise it is
        // cleared.
        if (demand != null && demandAppend != null) {
            itemRemark.text = "备注: " + demand.desc + " " + demandAppend.desc
        } else {
            // Clearing the text keeps a recycled row from showing the previous task's remark.
            itemRemark.text = ""
        }

        tvRobbing.text = "确认送达"


        // The listener gets the adapter position read at tap time; with no listener set, the tap
        // does nothing.
        tvRobbing.setOnClickListener { onSetItemDeliverListener?.setOnDeliverListener(item, helper.adapterPosition) }
        tvStudentPhone.setOnClickListener {
            item.receiverPhone?.let { phone ->
                AppUtil.callPhone(mContext, phone, phone)

            }
        }
        tvStorePhone.setOnClickListener { }

    }

    fun setOnItemDeliverListener(onSetItemDeliverListener: OnSetItemDeliverListener) {
        this.onSetItemDeliverListener = onSetItemDeliverListener
    }

    /**
     * Callback for the confirm-delivery button; it receives the bound task and its adapter
     * position.
     */
    interface OnSetItemDeliverListener {
        fun setOnDeliverListener(item: RunBuyOrdersEntity.ListBean, position: Int)
    }
}
