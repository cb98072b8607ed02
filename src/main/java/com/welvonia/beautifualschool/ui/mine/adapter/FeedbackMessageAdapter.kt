/*
 * Shows each feedback message's remarks and creation date in item_message_feedback. The adapter
 * starts with no data, so items must be supplied later through the base adapter.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.FeedbackMessageItemEntity

class FeedbackMessageAdapter:
    BaseQuickAdapter<FeedbackMessageItemEntity,BaseViewHolder>(R.layout.item_message_feedback) {
    override fun convert(helper: BaseViewHolder, item: FeedbackMessageItemEntity) {
        helper.setText(R.id.tv_message_content,item.remarks)
            .setText(R.id.tv_time,item.createDate)
    }
}
