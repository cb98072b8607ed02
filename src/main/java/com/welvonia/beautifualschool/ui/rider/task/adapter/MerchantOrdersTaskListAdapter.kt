/*
 * Binds each merchant delivery task to a row of item_common_rider_task_sub_order_list. A row shows
 * the order and pickup numbers, a countdown or an overdue label, the fee, store and student
 * details, the optional note, the payment time and a goods total. Tapping the action button passes
 * the row's item and its current position to a listener set through setOnItemDeliverListener.
 * Tapping either phone number passes that number to AppUtil.callPhone.
 */
package com.welvonia.beautifualschool.ui.rider.task.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.task.entity.MerchantOrdersTaskEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.countdown.CountdownView

class MerchantOrdersTaskListAdapter(data: List<MerchantOrdersTaskEntity.ListBean>) : BaseQuickAdapter<MerchantOrdersTaskEntity.ListBean, BaseViewHolder>(R.layout.item_common_rider_task_sub_order_list, data) {

    /**
     * Null until setOnItemDeliverListener is called; until then, taps on the action button do
     * nothing.
     */
    private var onSetItemDeliverListener: OnSetItemDeliverListener? = null

    override fun convert(helper: BaseViewHolder, item: MerchantOrdersTaskEntity.ListBean) {
        val tvOrderNumber: TextView = helper.getView(R.id.tv_order_number)
        val tvTodayNum: TextView = helper.getView(R.id.tv_today_num)
        val tvDaoJiTime: TextView = helper.getView(R.id.tv_dao_ji_time)
        val tvDelivery: TextView = helper.getView(R.id.tv_song_da)
        val tvTime: CountdownView = helper.getView(R.id.tv_time)


        val tvDistributionFee: TextView = helper.getView(R.id.tv_distribution_fee)
        val tvStoreName: TextView = helper.getView(R.id.tv_store_name)
        val tvStoreAddress: TextView = helper.getView(R.id.tv_store_address)

        val tvStudentName: TextView = helper.getView(R.id.tv_student_name)
        val tvStudentAddress: TextView = helper.getView(R.id.tv_student_address)
        val tvStudentPhone: TextView = helper.getView(R.id.tv_student_phone)
        val tvStorePhone: TextView = helper.getView(R.id.tv_store_phone)

        val tvNote: TextView = helper.getView(R.id.tv_note)
        val tvCommitOrderTime: TextView = helper.getView(R.id.tv_commit_order_time)
        val tvTotalPrice: TextView = helper.getView(R.id.tv_total_price)

        val tv_robbing: SuperTextView = helper.getView(R.id.tv_robbing)


        tvOrderNumber.setText("订单号: " + item.orderNo)
        tvTodayNum.setText("取餐号: " + item.todayNum)
        tvTodayNum.setVisibility(View.VISIBLE)


        // A zero or negative expectedTime shows the overdue label and hides the two countdown
        // captions. Both branches set visibility explicitly because rows are recycled.
        if (item.expectedTime <= 0) {
            tvTime.setText("已超时")
            tvDaoJiTime.setVisibility(View.GONE)
            tvDelivery.setVisibility(View.GONE)
        } else {
            // expectedTime is scaled by 60 before it goes to the countdown, so 15 becomes 900; the
            // adapter position at bind time is passed as a string tag.
            val time = item.expectedTime * 60
            tvTime.setCountdownTime(time.toLong(), helper.adapterPosition.toString())
            tvDaoJiTime.setVisibility(View.VISIBLE)
            tvDelivery.setVisibility(View.VISIBLE)
        }


        val deliveryFee = String.format("%.2f", item.deliveryFee)
        tvDistributionFee.setText("￥$deliveryFee")
        tvStoreName.setText(item.merchantName)
        tvStoreAddress.setText(item.merchantAddress)
        tvStorePhone.setText(item.merchantPhone)
        // Any sex other than the exact string "MALE", including null, gets the female-student
        // suffix.
        tvStudentName.setText(item.memberName + if (item.sex == "MALE") "(男同学)" else "(女同学)")
        tvStudentAddress.setText(item.receiveAddress)
        tvStudentPhone.setText(item.memberPhone)

        // 备注不为空时设置显示，否则不显示
        if (!TextUtils.isEmpty(item.postRemark)) {
            tvNote.setText("备注: " + item.postRemark)
            tvNote.setVisibility(View.VISIBLE)
        } else {
            tvNote.setVisibility(View.GONE)
        }

        tvCommitOrderTime.setText("支付时间: " + item.orderTime)


        // Adds each goods entry's nowPrice once, so 12.5 plus 3.0 shows ￥15.50; a null goods list
        // leaves 0.0, shown as ￥0.00.
        var priceCount = 0.0

        item.orderGoodsList?.let {
            for (subBean in it) {
                priceCount += subBean.nowPrice

            }
        }

        val priceCountString = String.format("%.2f", priceCount)
        tvTotalPrice.setText("￥$priceCountString")


        // adapterPosition is read when the button is tapped, not when the row was bound, so the
        // listener gets the row's position at that moment.
        tv_robbing.setOnClickListener { onSetItemDeliverListener?.setOnDeliverListener(item, helper.adapterPosition) }
        tvStudentPhone.setOnClickListener {
            // A null phone number makes the tap do nothing.
            item.memberPhone?.let { phone ->
                AppUtil.callPhone(mContext, phone, phone)
            }
        }

        tvStorePhone.setOnClickListener {
            item.merchantPhone?.let { phone ->
                AppUtil.callPhone(mContext, phone, phone)
            }
        }


    }

    fun setOnItemDeliverListener(onSetItemDeliverListener: OnSetItemDeliverListener) {
        this.onSetItemDeliverListener = onSetItemDeliverListener
    }

    /**
     * Callback for the row's action button; it receives the bound item and its adapter position.
     */
    interface OnSetItemDeliverListener {
        fun setOnDeliverListener(item: MerchantOrdersTaskEntity.ListBean, position: Int)
    }
}
