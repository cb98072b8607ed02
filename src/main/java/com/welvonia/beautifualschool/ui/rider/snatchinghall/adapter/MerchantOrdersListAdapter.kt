/*
 * Binds merchant delivery orders to rows of the shared rider order layout for a BaseQuickAdapter
 * list. convert fills each row from a MerchantOrdersEntity.ListBean and styles it by the
 * isGoOffWork flag. When off work, the grab button is hidden and the order number, store name and
 * student name are greyed. setGoOffWork only stores the flag, so rows already on screen keep their
 * look until the list rebinds them. A host registers an OnSetItemRobbingListener to receive the
 * item and its row position when the grab button is tapped.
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
import com.welvonia.beautifualschool.ui.rider.snatchinghall.entity.MerchantOrdersEntity

class MerchantOrdersListAdapter(
    data: List<MerchantOrdersEntity.ListBean>,
    private var type: Int
) : BaseQuickAdapter<MerchantOrdersEntity.ListBean, BaseViewHolder>(R.layout.item_common_rider_order_list, data) {

    private var isGoOffWork = false
    private var onSetItemRobbingListener: OnSetItemRobbingListener? = null
    /**
     * The grey is used in the off-work state and the dark colour in the normal state; both are
     * parsed once per adapter.
     */
    private val grayColor = Color.parseColor("#999999")
    private val blackColor = Color.parseColor("#505050")

    /**
     * Callback for the grab button; position is the adapter position read at the moment of the
     * tap.
     */
    interface OnSetItemRobbingListener {
        fun setOnRobbingListener(item: MerchantOrdersEntity.ListBean, position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: MerchantOrdersEntity.ListBean) {
        val tvOrderNumber = helper.getView<TextView>(R.id.tv_order_number)
        val tvTodayNum = helper.getView<TextView>(R.id.tv_today_num)
        val imgRunBuy = helper.getView<ImageView>(R.id.img_run_buy)
        val tvDistributionFee = helper.getView<TextView>(R.id.tv_distribution_fee)
        val tvPaidTime = helper.getView<TextView>(R.id.tv_paid_time)
        val tvStoreName = helper.getView<TextView>(R.id.tv_store_name)
        val tvStoreAddress = helper.getView<TextView>(R.id.tv_store_address)
        val tvStudentName = helper.getView<TextView>(R.id.tv_student_name)
        val tvStudentAddress = helper.getView<TextView>(R.id.tv_student_address)
        val tvRobbing = helper.getView<SuperTextView>(R.id.tv_robbing)
        val tvStudentPhone = helper.getView<TextView>(R.id.tv_student_phone)
        val tvStorePhone = helper.getView<TextView>(R.id.tv_store_phone)
        val tvNote = helper.getView<TextView>(R.id.tv_note)
        
        // Visibilities are set on every bind because rows are recycled, and RunBuyAdapter shows
        // the run/buy icon in this same layout.
        tvPaidTime.visibility = View.VISIBLE
        imgRunBuy.visibility = View.GONE
        tvOrderNumber.text = "订单号: ${item.orderNo}"
        tvTodayNum.text = "取餐号: ${item.todayNum}"
        tvTodayNum.visibility = View.VISIBLE
        // Formats to two decimals, e.g. a fee of 3.5 appears as 3.50 after the currency sign.
        tvDistributionFee.text = "￥${String.format("%.2f", item.deliveryFee)}"
        tvPaidTime.text = "支付时间: ${item.orderTime}"
        tvStoreName.text = item.merchantName
        tvStoreAddress.text = item.merchantAddress
        // Any sex value other than exactly "MALE" gets the female-student suffix.
        tvStudentName.text = "${item.memberName}${if ("MALE" == item.sex) "(男同学)" else "(女同学)"}"
        tvStudentAddress.text = item.receiveAddress

        tvRobbing.setOnClickListener {
            // A fresh listener per bind captures this row's item; adapterPosition can be
            // RecyclerView.NO_POSITION if the row was removed before the tap.
            onSetItemRobbingListener?.setOnRobbingListener(item, helper.adapterPosition)
        }

        // Both branches set every styled property, so a recycled row never keeps the other state's
        // look.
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

    fun setGoOffWork(goOffWork: Boolean) {
        isGoOffWork = goOffWork
    }

    fun setOnItemRobbingListener(onSetItemRobbingListener: OnSetItemRobbingListener) {
        this.onSetItemRobbingListener = onSetItemRobbingListener
    }
}
