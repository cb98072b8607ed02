/*
 * Shows withdrawal records in the same item_rider_balance_detail layout used for balance details,
 * filling in title, time, amount text and arrival status. The amount text is coloured by whether
 * it carries a plus sign.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.WithDrawListEntity

class WithDrawListAdapter(data: List<WithDrawListEntity.ListBean>) :
    BaseQuickAdapter<WithDrawListEntity.ListBean, BaseViewHolder>(
        R.layout.item_rider_balance_detail,
        data
    ) {
    /**
     * Same two colours as the balance list, parsed once when the adapter is built.
     */
    private val colorAccent: Int = Color.parseColor("#FD6E12")
    private val colorTitle: Int = Color.parseColor("#505050")

    override fun convert(helper: BaseViewHolder, item: WithDrawListEntity.ListBean) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvMoneyType = helper.getView<TextView>(R.id.tv_money_type)
        val tvMoneyStatus = helper.getView<TextView>(R.id.tv_money_status)

        tvName.text = item.title
        tvTime.text = item.createTime
        tvMoneyType.text = item.moneyDesc
        // "+30.00" is drawn in the accent colour, and "-30.00" or a null description in the title
        // colour. The check only looks for a "+" character anywhere in the text.
        tvMoneyType.setTextColor(if ((item.moneyDesc ?: "").contains("+")) colorAccent else colorTitle)
        tvMoneyStatus.text = item.arriveStatus
    }
}
