/*
 * Binds each delivery order row: it fills the order, merchant, receiver, payment and picker
 * fields, then picks which action buttons show from the page mode `currentId`. It runs a per-row
 * countdown to the order's finish time and keeps each `CountDownTimer` in `countdownMap`, so that
 * a rebind cancels the old timer and `cancelTimer` can stop them all. Row checkbox state is
 * written back into the item, so batch selection survives scrolling, and button taps are passed to
 * the adapter's child-click listener.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.delivery.pages.entity.GrabOrdersListEntity.GrabOrderItemEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 配送单列表 adapter
 */
class DeliveryOrderAdapter() : BaseQuickAdapter<GrabOrderItemEntity, BaseViewHolder>(R.layout.layout_item_delivery_order) {

    /**
     * Maps the hashCode of a row's countdown `TextView` to the timer now driving it, so there is
     * at most one stored timer per bound view.
     */
    private val countdownMap = SparseArray<CountDownTimer>()

    /**
     * currentId =
     * 0 （领餐状态）配送单列表页
     * 1 配送中
     * 2 配送完成
     */
    var currentId: Int = 0

    /**
     * In BaseQuickAdapter, `setGone(id, true)` shows a view and `false` removes it from layout,
     * while `setVisible(id, false)` hides it but keeps its space.
     */
    override fun convert(helper: BaseViewHolder, item: GrabOrderItemEntity) {

        helper.setText(R.id.tv_order_num, "订单号：${item.orderNo}")
                .setText(R.id.tv_today_num, item.todayNum)
                .setText(R.id.tv_delivery_fee, "¥${item.deliveryFee}")
                .setText(R.id.tv_merchant_name, item.merchantName)
                .setText(R.id.tv_merchant_address, item.merchantAddress)
                .setGone(R.id.ll_appointment, "Y" == item.reserveFlag)
                .setText(R.id.tv_time_appointment, item.estimatedTime)
                .setText(R.id.tv_merchant_phone, item.merchantPhone)//商户电话
                .setText(R.id.tv_receipt_name, "${item.receiver}${if ("MALE" == item.sex) "（男生）" else "（女生）"}")//收货人姓名
                .setText(R.id.tv_shipping_address, item.receiveAddress)//收货地址
                .setText(R.id.tv_receipt_phone, item.receiverPhone)//收货电话
                .setText(R.id.tv_remark, "备注：${if (TextUtils.isEmpty(item.postRemark)) "~" else item.postRemark}")

                .setGone(R.id.tv_remark, currentId == 1 || currentId == 2)
                .setGone(R.id.ll_total_pay, false)
                .setText(R.id.tv_pay_time, "支付时间：${if (TextUtils.isEmpty(item.payTime)) "" else item.payTime}")//支付时间
                .setText(R.id.tv_total_price, "¥${item.actualAmount}")//总支付金额

                .setGone(R.id.view_line1, "Y" == item.takeMealsFlag)
                .setGone(R.id.ll_taker_info, "Y" == item.takeMealsFlag)
                .setText(R.id.tv_taker_name, item.picker)
                .setText(R.id.tv_taker_phone, item.pickerPhone)

        // The picker avatar loads from `pickerPhoto` with the default avatar drawable and a
        // CenterCrop transform passed to ImageLoaderV4.
        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.pickerPhoto, helper.getView(R.id.iv_avatar) as ImageView,
                R.drawable.icon_avatar_default, CenterCrop())

        // Mode 0 shows only `tv_delivery_order`; any other mode shows the `ll_delivery` block,
        // whose cancel and deliver buttons stay visible only in mode 1 and keep their space in
        // other modes.
        if (currentId == 0) {
            helper.setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_delivery_order, true)
        } else {
            helper.setGone(R.id.ll_delivery, true)
                    .setGone(R.id.tv_delivery_order, false)
            helper.setVisible(R.id.tv_cancel_delivery, (currentId == 1))
                    .setVisible(R.id.tv_delivery, (currentId == 1))
        }

        //setup countDown view
        val tvCountDown = (helper.getView(R.id.tv_count_down) as TextView)

        // Rows are recycled, so the timer left from the previous item bound to this `TextView`
        // must stop first, or both would write to the same view.
        countdownMap[tvCountDown.hashCode()]?.cancel()
        val nowTimeMills = System.currentTimeMillis()
        // `finishedTimeSecond` is subtracted from `System.currentTimeMillis()`, so it is used as
        // an epoch time in milliseconds; e.g. 90,000 ms ahead gives a first tick near 90 s, shown
        // as "01:30".
        val millsInFuture = (item.finishedTimeSecond - nowTimeMills)
        if (millsInFuture <= 0) {
            helper.setText(R.id.tv_count_down, getCountTime(0L))
        } else {
            val countDownTimer: CountDownTimer = object : CountDownTimer(millsInFuture, 1000) {
                // The remaining milliseconds are floored to whole seconds before formatting, so
                // 59,400 ms shows "00:59".
                override fun onTick(millsUntilFinished: Long) {
                    val time = millsUntilFinished / 1000;
                    helper.setText(R.id.tv_count_down, getCountTime(time))
                }

                override fun onFinish() {
                    helper.setText(R.id.tv_count_down, getCountTime(0L))
                }
            }.start()

            //store countDownTimer
            countdownMap.put(tvCountDown.hashCode(), countDownTimer)
        }

        //checkBox for batch operation
        val cbxBatch = helper.getView(R.id.cbx_batch) as CheckBox
        cbxBatch.setOnCheckedChangeListener { compoundButton, isChecked ->
            item.isCbxChecked = isChecked
        }
        // The listener is replaced before `isChecked` is set, so the old listener cannot write
        // this row's value into the previously bound item.
        cbxBatch.isChecked = item.isCbxChecked

        //is show checkbox
        cbxBatch.visibility = if (item.isShowCbx) View.VISIBLE else View.GONE

        //add click listener
        helper.addOnClickListener(R.id.tv_merchant_phone)
                .addOnClickListener(R.id.tv_receipt_phone)
                .addOnClickListener(R.id.tv_taker_phone)
                .addOnClickListener(R.id.tv_details_take)
                .addOnClickListener(R.id.tv_details_delivery)
                .addOnClickListener(R.id.tv_details_finished)
                .addOnClickListener(R.id.tv_take_meals)
                .addOnClickListener(R.id.tv_grab)
                .addOnClickListener(R.id.tv_delivery)
                .addOnClickListener(R.id.tv_delivery_order)
                .addOnClickListener(R.id.tv_cancel_delivery)
                .addOnClickListener(R.id.iv_delivery_take_photo)

        //上楼标志 U-上楼，D-下楼 N-不需要加楼层
        val ivUpStairFlag = helper.getView(R.id.iv_upstairs_flag) as ImageView
        // An empty or "N" floor flag hides the icon; "U" picks the upstairs image and any other
        // value, such as "D", the downstairs one.
        ivUpStairFlag.visibility = if (TextUtils.isEmpty(item.upFloorFlag) || "N" == item.upFloorFlag) View.GONE else View.VISIBLE
        ivUpStairFlag.setImageResource(if ("U" == item.upFloorFlag) R.mipmap.ic_upstairs_flag2 else R.mipmap.ic_downstairs_flag2)
    }

    /**
     * Formats seconds as zero-padded "mm:ss", with no cap on minutes: 125 gives "02:05" and 3725
     * gives "62:05". Zero or negative input gives "00:00".
     */
    internal fun getCountTime(countSecond: Long): String {
        var minStr = ""
        var secondStr = ""
        if (countSecond <= 0L) {
            return "00:00"
        } else {
            val min = countSecond / 60L
            val second = countSecond % 60L
            minStr = "$min"
            secondStr = "$second"

            if (minStr.toInt() < 10) {
                minStr = "0$min"
            }
            if (secondStr.toInt() < 10) {
                secondStr = "0$second"
            }
        }

        return "$minStr:$secondStr"
    }

    /**
     * Cancels every stored timer, since a `CountDownTimer` keeps ticking until cancelled; the
     * entries stay in the map.
     */
    fun cancelTimer() {
        for (index: Int in 0 until countdownMap.size()) {
            countdownMap[countdownMap.keyAt(index)]?.cancel()
        }
    }
}
