/*
 * Shows each CommonSortEntity as one line of text in Android's built-in simple list row.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.ui.center.CommonSortEntity

/**
 * One row per complaint type in the complaint type popup, showing the type's label.
 */
class ComplaintTypeAdapter :
    BaseQuickAdapter<CommonSortEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(helper: BaseViewHolder, item: CommonSortEntity) {
        // simple_list_item_1 is a single TextView with id text1, so the label fills the whole row.
        helper.setText(android.R.id.text1, item.label)
    }
}
