/*
 * Binds each tab cell of the delivery management bar: it shows the tab name and a count badge, and
 * styles the cell by its `isSelect` flag. Selected cells get a background, a top arrow and bold
 * white text.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.adapter

import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.delivery.pages.entity.TabEntity

/**
 * 配送管理 tab adapter
 */
class DeliveryTabAdapter(data: List<TabEntity>) : BaseQuickAdapter<TabEntity, BaseViewHolder>(R.layout
        .layout_item_delivery_tab, data) {
    override fun convert(helper: BaseViewHolder, item: TabEntity) {
        helper.setText(R.id.tv_tab_name, item.tabName)
                .setVisible(R.id.iv_arrow, item.isShowArrow)
                .setText(R.id.tv_count, item.tabNum)
                .setGone(R.id.tv_count, !(TextUtils.isEmpty(item.tabNum) || item.tabNum == "0"))
                .setVisible(R.id.iv_bg, item.isSelect)
                .setVisible(R.id.icon_tab_arrow_top, item.isSelect)

        // Both branches set typeface and colour, so a recycled cell never keeps the selected
        // styling of an earlier tab.
        if (item.isSelect) {
            helper.setTypeface(R.id.tv_tab_name, Typeface.DEFAULT_BOLD)
                    .setTextColor(R.id.tv_tab_name, ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.setTypeface(R.id.tv_tab_name, Typeface.DEFAULT)
                    .setTextColor(R.id.tv_tab_name, ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }
}
