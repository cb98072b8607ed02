/*
 * Binds errand orders to the same rider order layout used by MerchantOrdersListAdapter, with the
 * same off-work flag, grab-button callback and colour scheme. convert puts the order content in
 * the order-number slot and the pickup address in the store-name slot. It also shows a type icon,
 * the price, the receiver and a note built from the demand fields. As with the merchant adapter,
 * changing the off-work flag affects only rows bound afterwards. The host learns of grab taps
 * through OnSetItemRobbingListener, with the item and its position at tap time.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.snatchinghall.entity.RunBuyOrdersEntity

class RunBuyAdapter(
    data: List<RunBuyOrdersEntity.ListBean>,
    private var type: Int
) : BaseQuickAdapter<RunBuyOrdersEntity.ListBean, BaseViewHolder>(R.layout.item_common_rider_order_list, data) {

    private var isGoOffWork = false
    private var onSetItemRobbingListener: OnSetItemRobbingListener? = null
    private val grayColor = Color.parseColor("#999999")
    private val blackColor = Color.parseColor("#505050")

    interface OnSetItemRobbingListener {
        fun setOnRobbingListener(item: RunBuyOrdersEntity.ListBean, position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: RunBuyOrdersEntity.ListBean) {
        val tvOrderNumber = helper.getView<TextView>(R.id.tv_order_number)
        val imgRunBuy = helper.getView<ImageView>(R.id.img_run_buy)
        val tvDistributionFee = helper.getView<TextView>(R.id.tv_distribution_fee)
        val tvStoreName = helper.getView<TextView>(R.id.tv_store_name)
        val tvStoreAddress = helper.getView<TextView>(R.id.tv_store_address)
        val tvStudentName = helper.getView<TextView>(R.id.tv_student_name)
        val tvStudentAddress = helper.getView<TextView>(R.id.tv_student_address)
        val tvRobbing = helper.getView<SuperTextView>(R.id.tv_robbing)
        val tvStudentPhone = helper.getView<TextView>(R.id.tv_student_phone)
        val tvStorePhone = helper.getView<TextView>(R.id.tv_store_phone)
        val tvNote = helper.getView<TextView>(R.id.tv_note)

        tvOrderNumber.text = item.content
        // The icon is made visible here because the merchant adapter hides it in the shared
        // layout; a type of exactly "RUN" picks the run icon, and any other value picks the buy
        // icon.
        imgRunBuy.visibility = View.VISIBLE
        imgRunBuy.setImageResource(
            if (item.type == "RUN") R.mipmap.icon_rider_run 
            else R.mipmap.icon_rider_buy
        )
        // Formats the price to two decimals, e.g. 12 appears as 12.00 after the currency sign.
        tvDistributionFee.text = "￥${String.format("%.2f", item.price)}"
        tvStoreName.text = item.pickUpAddress
        // Only a receiverSex of exactly "MALE" gets the male suffix; any other value gets the
        // female one.
        tvStudentName.text = "${item.receiverName}${if ("MALE" == item.receiverSex) "(男生)" else "(女生)"}"
        tvStudentAddress.text = item.receiverAddress
        // The note view stays visible even when its text is cleared below.
        tvNote.visibility = View.VISIBLE
        
        // Read into locals so the null check below applies to the same values that are then
        // dereferenced.
        val demand = item.demand
        val demandAppend = item.demandAppend
        // Note text is only written when both parts are present; otherwise the note is cleared.
        if (demand != null && demandAppend != null) {
            // For example, desc values "A" and "B" give the label followed by "A B", with one
            // space between the parts.
            tvNote.text = "备注: ${demand.desc} ${demandAppend.desc}"
        } else {
            tvNote.text = ""
        }

        tvRobbing.setOnClickListener {
            onSetItemRobbingListener?.setOnRobbingListener(item, helper.adapterPosition)
        }

        // Applies the same off-work styling as the merchant adapter: the grab button is hidden and
        // the three main texts are greyed.
        if (isGoOffWork) {
            tvRobbing.visibility = View.GONE
            tvOrderNumber.setTextColor(grayColor)
            tvStoreName.setTextColor(grayColor)
            tvStudentName.setTextColor(grayColor)
        } else {
            tvRobbing.visibility = View.VISIBLE
            tvOrderNumber.setTextColor(blackColor)
            tvStoreName.setTextColor(blackColor)
            tvStudentName.setTextColor(blackColor)
        }
    }

    /**
     * Only stores the flag; visible rows change once they are rebound, e.g. after
     * notifyDataSetChanged.
     */
    fun setGoOffWork(goOffWork: Boolean) {
        isGoOffWork = goOffWork
    }

    fun setOnItemRobbingListener(onSetItemRobbingListener: OnSetItemRobbingListener) {
        this.onSetItemRobbingListener = onSetItemRobbingListener
    }
}
