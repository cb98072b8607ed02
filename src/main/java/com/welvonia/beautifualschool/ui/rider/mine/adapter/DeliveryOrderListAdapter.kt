/*
 * Binds each rider delivery order to the row layout it shares with the run/buy adapter, filling in
 * the order number, the delivery fee, the merchant address, the receiver's name with a sex tag,
 * the receiver's address and an optional remark. Rows are recycled, so each bind sets every
 * visibility and text again. Tapping the receiver's phone number places a call through
 * AppUtil.callPhone.
 */
package com.welvonia.beautifualschool.ui.rider.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.mine.entity.DeliveryOrderEntity
import com.welvonia.beautifualschool.utils.AppUtil

/**
 * @desc   : 骑手配送订单
 */
class DeliveryOrderListAdapter(data: List<DeliveryOrderEntity.ListBean?>) : BaseQuickAdapter<DeliveryOrderEntity.ListBean, BaseViewHolder>(R.layout.item_common_rider_order_list, data) {
    /**
     * BaseQuickAdapter calls this for each row it shows, reusing old views, so every field is
     * written here and layout defaults cannot be relied on.
     */
    override fun convert(helper: BaseViewHolder, item:DeliveryOrderEntity.ListBean) {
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
        // The run/buy adapter shows this icon in the same layout, so it has to be hidden again
        // here.
        img_run_buy.visibility = View.GONE
        tv_student_phone.text = item.getReceiverUserPhone()
        tvOrderNumber.text = item.getOrderNo()
        // "%.2f" rounds to two decimals (3.456 becomes "3.46"), and String.format without a locale
        // uses the device's default locale.
        val df = String.format("%.2f", item.getDeliveryFee())
        tv_distribution_fee.text = "￥$df"
        tv_store_name.text = item.getMerchantAddress()
        // Any sex value other than "MALE", null included, gets the "(女生)" tag.
        tv_student_name.text = (item.getReceiverUserName()
                + (if (item.getReceiverUserSex() == "MALE") "(男生)" else "(女生)"))
        tv_student_address.text = item.getReceiverAddress()
        // With no remark the text is cleared, so a recycled row does not keep a previous order's
        // remark.
        if (item.getPostRemark() != null) {
            tv_note.text = "备注: " + item.getPostRemark()
        } else {
            tv_note.text = ""
        }
        // The grab button from the shared layout is never shown in this list.
        tv_robbing.visibility = View.GONE
        tv_student_phone.setOnClickListener {
            // The phone number is read when the user taps, and a null number makes the tap do
            // nothing.
            item.getReceiverUserPhone()?.let { it1 ->
                AppUtil.callPhone(mContext, it1,
                        it1
                )
            }
        }
        tv_store_phone.setOnClickListener {

        }
    }

}
