/*
 * Shows each report as its content text and creation date in an item_message_report row, with no
 * click handling.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.ReportMessageItemEntity

/**
 * 举报信息Adapter
 */
class ReportMessageAdapter : BaseQuickAdapter<ReportMessageItemEntity, BaseViewHolder>(R.layout.item_message_report) {

    /**
     * The setText calls are chained, so each sets the next view on the same holder.
     */
    override fun convert(helper: BaseViewHolder, item: ReportMessageItemEntity) {
        helper.setText(R.id.tv_message_content, item.reportContent)
                .setText(R.id.tv_time,item.createDate)
    }
}
