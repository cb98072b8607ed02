/*
 * Binds each horn record row with its title, date and signed count. The sign depends only on the
 * tab id fixed at construction.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.HornRecordDataEntity

/**
 * 虾角记录 adapter: tab 0 lists horns earned (shown with "+"), any other tab horns spent ("-").
 */
class HornRecordAdapter(private val currentId: Int) :
    BaseQuickAdapter<HornRecordDataEntity.ListBean, BaseViewHolder>(R.layout.item_horn_record) {

    override fun convert(helper: BaseViewHolder, item: HornRecordDataEntity.ListBean) {
        // A null hornNum shows as 0 with the sign, giving "+0" on tab 0; a count of 5 on any other
        // tab gives "-5".
        helper.setText(R.id.tv_record_title, item.title)
            .setText(R.id.tv_record_date, item.createDate)
            .setText(R.id.tv_record_horn_num, (if (currentId == 0) "+" else "-") + (item.hornNum ?: "0"))
    }
}
