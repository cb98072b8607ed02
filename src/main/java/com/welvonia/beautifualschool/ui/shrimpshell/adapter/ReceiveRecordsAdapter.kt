/*
 * Fills one list row per points record with its remark, time and points, and the library calls
 * convert for each row it shows.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralRecordsEntity

class ReceiveRecordsAdapter :
    BaseQuickAdapter<IntegralRecordsEntity.IntegralRecordsItemEntity, BaseViewHolder>(R.layout.item_shrimp_shell_receive_records) {

    override fun convert(helper: BaseViewHolder, item: IntegralRecordsEntity.IntegralRecordsItemEntity) {
        // The plus sign marks points gained, mirroring the minus sign in ConvertRecordsAdapter.
        helper.setText(R.id.tv_title,item.integralRemark)
                .setText(R.id.tv_time,item.createTime)
                .setText(R.id.tv_integral,"+${item.integral}")
    }
}
