/*
 * Binds grab-order entities into list rows for a rider screen, and picks which action buttons
 * appear from the tab index currentId and the rider's workState, both set from outside before
 * binding. Each bound row also gets a per-second countdown toward the item's finish time. Timers
 * are kept in countdownMap, keyed by the countdown TextView's hash, so a recycled row cancels the
 * timer of the item it showed before, and cancelTimer stops all of them. Batch selection state
 * lives on each entity: setShowCbx and setCbxChecked update every entity and rebind, and
 * getCheckedOrderIdList collects the ids of the entities whose box is shown and checked.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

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
import com.welvonia.beautifualschool.ui.rider.pages.entity.GrabOrdersListEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import java.util.ArrayList

class GrabOrderAdapter : BaseQuickAdapter<GrabOrdersListEntity.GrabOrderItemEntity,
        BaseViewHolder>(R.layout.layout_item_grab_order) {


    /**
     * Tab index: 0 all orders, 1 waiting for pickup, 2 delivering, 3 finished, matching the
     * branches in convert.
     */
    var currentId = 0
    /**
     * Compared against "on" and "off", and only tab 0 reads it; any other value, null included,
     * hides every action button on that tab.
     */
    var workState: String? = null

    /**
     * One timer per countdown TextView, keyed by its hashCode, so a reused view replaces its timer
     * instead of stacking a second one.
     */
    private val countdownMap = SparseArray<CountDownTimer>()
    /**
     * Copied into every entity's isShowCbx on each bind, so it overrides any value set on the
     * entity.
     */
    private var isItemShow = false//是否显示CheckBox

    override fun convert(helper: BaseViewHolder, item: GrabOrdersListEntity.GrabOrderItemEntity) {
        helper.setText(R.id.tv_order_num, "订单号：${item.orderNo}")//订单号
            .setText(R.id.tv_today_num, item.todayNum)//取餐号
            .setText(R.id.tv_delivery_fee, "¥${item.deliveryFee}")//跑腿费
            .setText(R.id.tv_merchant_name, item.merchantName)//商家名称
            .setText(R.id.tv_merchant_address, item.merchantAddress)//商家地址
            .setGone(R.id.ll_appointment, item.reserveFlag == "Y")//预约时间
            .setText(R.id.tv_time_appointment, item.estimatedTime)
            .setText(R.id.tv_merchant_phone, item.merchantPhone)//商家电话
            .setText(R.id.tv_receipt_name, "${item.memberName}${if (item.sex == "MALE") "（男生）" else "（女生）"}")//收件人
            .setText(R.id.tv_shipping_address, item.receiveAddress)//收货地址
            .setText(R.id.tv_receipt_phone, item.memberPhone)//收件人电话
            .setText(R.id.tv_remark, StringBuilder("备注：")
                .append(if (TextUtils.isEmpty(item.postRemark)) "~" else item
                    .postRemark).toString())//备注留言

            .setGone(R.id.tv_remark, currentId == 1 || currentId == 2)//备注
            .setGone(R.id.ll_total_pay, false)//总付金额
            .setText(R.id.tv_pay_time, "支付时间：${item.payTime}")
            .setText(R.id.tv_total_price, "¥${item.actualAmount}")

            .setGone(R.id.view_line1, item.takeMealsFlag == "Y")
            .setGone(R.id.ll_taker_info, item.takeMealsFlag == "Y")
            .setText(R.id.tv_taker_name, item.picker)
            .setText(R.id.tv_taker_phone, item.pickerPhone)

        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.pickerPhoto, helper
            .getView(R.id.iv_avatar), R.drawable.icon_avatar_default, CenterCrop())

        // A currentId outside 0 to 3 has no branch, so these views keep whatever visibility the
        // recycled row last had.
        when (currentId) {
            0 -> if (workState == "on") {//全部
                helper.setGone(R.id.tv_picked_up, item.takeMealsFlag == "Y")
                    .setGone(R.id.ll_grab, true)
                    .setGone(R.id.ll_take, false)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_details_finished, false)
                    .setGone(R.id.tv_work_off, false)
            } else if (workState == "off") {
                helper.setGone(R.id.tv_picked_up, item.takeMealsFlag == "Y")
                    .setGone(R.id.ll_grab, false)
                    .setGone(R.id.ll_take, false)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_details_finished, false)
                    .setGone(R.id.tv_work_off, true)
            } else {
                helper.setGone(R.id.tv_picked_up, item.takeMealsFlag == "Y")
                    .setGone(R.id.ll_grab, false)
                    .setGone(R.id.ll_take, false)
                    .setGone(R.id.ll_delivery, false)
                    .setGone(R.id.tv_details_finished, false)
                    .setGone(R.id.tv_work_off, false)
            }
            1 -> helper.setGone(R.id.ll_grab, false)//待取餐
                .setGone(R.id.ll_take, true)
                .setGone(R.id.ll_delivery, false)
                .setGone(R.id.tv_details_finished, false)
                .setGone(R.id.tv_work_off, false)

            2 -> helper.setGone(R.id.ll_grab, false)//配送中
                .setGone(R.id.ll_take, false)
                .setGone(R.id.ll_delivery, true)
                .setGone(R.id.tv_details_finished, false)
                .setGone(R.id.tv_work_off, false)

            3 -> helper.setGone(R.id.ll_grab, false)//已完成
                .setGone(R.id.ll_take, false)
                .setGone(R.id.ll_delivery, false)
                .setGone(R.id.tv_work_off, false)
                .setGone(R.id.tv_details_finished, true)

        }

        //倒计时
        val view = helper.getView<TextView>(R.id.tv_count_down)
        // Cancel the timer still running for this view from an earlier binding, so it stops
        // writing another order's time into this row.
        var timer = countdownMap.get(view.hashCode())
        if (null != timer) {
            timer.cancel()
        }
        val currentTimeMillis = System.currentTimeMillis()
        // The difference from System.currentTimeMillis() is used as the remaining milliseconds;
        // for example a value 90000 above the current time starts a 90-second countdown.
        val endTime = item.finishedTimeSecond - currentTimeMillis

        // An order whose time has already passed shows "00:00" and gets no timer, so nothing is
        // stored in the map for it.
        if (endTime <= 0) {
            helper.setText(R.id.tv_count_down, getCountTime(0))
        } else {
            //倒计时
            timer = object : CountDownTimer(endTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The whole seconds left, truncated, go to getCountTime to produce the
                    // minutes:seconds text.
                    helper.setText(R.id.tv_count_down, getCountTime(millisUntilFinished / 1000))
                }

                override fun onFinish() {
                    helper.setText(R.id.tv_count_down, getCountTime(0))
                }
            }
            timer.start()
            //保存新的倒计时
            countdownMap.put(view.hashCode(), timer)
        }


        val cbx_batch = helper.getView<CheckBox>(R.id.cbx_batch)

        // The listener is replaced before isChecked is restored, so the restore writes the item's
        // own value back to the current item and not to the item this recycled CheckBox showed
        // before.
        cbx_batch.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCbxChecked = isChecked
        }
        cbx_batch.isChecked = item.isCbxChecked
        item.isShowCbx = isItemShow
        cbx_batch.visibility = if (item.isShowCbx) View.VISIBLE else View.GONE


        // Registers child clicks so the adapter's item-child click listener receives them together
        // with the row position.
        helper.addOnClickListener(R.id.tv_merchant_phone)//商家电话
            .addOnClickListener(R.id.tv_receipt_phone)//收件人电话
            .addOnClickListener(R.id.tv_taker_phone)//拿水拿餐人员电话
            .addOnClickListener(R.id.tv_details_take)//取单详情
            .addOnClickListener(R.id.tv_details_delivery)//配送详情
            .addOnClickListener(R.id.tv_details_finished)//完成详情
            .addOnClickListener(R.id.tv_take_meals)//取餐
            .addOnClickListener(R.id.tv_grab)//抢单
            .addOnClickListener(R.id.tv_delivery)//配送
            .addOnClickListener(R.id.iv_delivery_take_photo)//拍照上传
        val iv_upstairs_flag = helper.getView<ImageView>(R.id.iv_upstairs_flag)
        // The icon is hidden when the flag is empty or "N"; "U" picks the upstairs icon and every
        // other value picks the downstairs one.
        iv_upstairs_flag.visibility = if (TextUtils.isEmpty(item.upFloorFlag) || item.upFloorFlag == "N")
            View.GONE else View.VISIBLE
        iv_upstairs_flag.setImageResource(if (item.upFloorFlag == "U") R.mipmap.ic_upstairs_flag2 else R.mipmap.ic_downstairs_flag2)
    }

    /**
     * Formats seconds as minutes:seconds and pads each part to two digits; minutes are not capped,
     * so 125 gives "02:05" and 3725 gives "62:05", while zero or a negative value gives "00:00".
     */
    internal fun getCountTime(estimatedTimeSecond: Long): String {
        if (estimatedTimeSecond <= 0) return "00:00"
        var field = (estimatedTimeSecond / 60L).toString()
        var second = (estimatedTimeSecond % 60L).toString()
        if (Integer.parseInt(field) < 10) {
            field = String.format("0%s", field)
        }
        if (Integer.parseInt(second) < 10) {
            second = String.format("0%s", second)
        }
        return "$field:$second"
    }

    //取消倒计时
    fun cancelTimer() {
        // Cancels every stored timer but leaves the entries in the map, so the rows they update
        // stop changing.
        if (null == countdownMap) return
        for (i in 0 until countdownMap.size()) {
            val timer = countdownMap.get(countdownMap.keyAt(i))
            timer?.cancel()
        }
    }

    //显示CheckBox
    fun setShowCbx(isShow: Boolean) {
        // The setting is stored as well, so rows bound later also pick it up.
        isItemShow = isShow
        for (entity in data) {
            entity.isShowCbx = isShow
        }
        notifyDataSetChanged()
    }

    //全选或取消全选
    fun setCbxChecked(isChecked: Boolean) {
        // Select-all or clear-all runs over every entity, whether or not its box is visible; the
        // rebind then redraws each CheckBox from isCbxChecked.
        for (entity in data) {
            entity.isCbxChecked = isChecked
        }
        notifyDataSetChanged()
    }

    //获取被选中的item id (默认使用订单id)
    fun getCheckedOrderIdList(isOrderNo: Boolean): List<String> {
        // Only entities whose box is shown and checked count. isOrderNo true collects orderNo and
        // false collects orderId, and null ids are skipped, so the list can be empty even when
        // boxes are checked.
        val orderIdList = ArrayList<String>()
        for (entity in data) {
            if (entity.isShowCbx && entity.isCbxChecked)
                (if (isOrderNo) entity.orderNo else entity.orderId)?.let { orderIdList.add(it) }
        }
        return orderIdList
    }
}
