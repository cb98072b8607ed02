/*
 * Renders each tab's title, arrow and count badge, and styles the selected tab differently. A
 * selected tab shows its background and top arrow with bold white text. Other tabs use
 * normal-weight `color_333333` text.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity

class TabAdapter(data: MutableList<TabEntity>): BaseQuickAdapter<TabEntity, BaseViewHolder>(R.layout.layout_item_tab, data) {

    override fun convert(helper: BaseViewHolder, item: TabEntity) {
        // `setVisible` keeps the arrow's space when it is hidden. The count is gone unless
        // `tabNum` is non-empty and not "0", so "3" shows and "0" hides.
        helper.setText(R.id.tv_tab_name, item.tabName)
            .setVisible(R.id.iv_arrow, item.isShowArrow)
            .setText(R.id.tv_count, item.tabNum)
            .setGone(R.id.tv_count, !TextUtils.isEmpty(item.tabNum) && "0" != item.tabNum)
            .setVisible(R.id.iv_bg, item.isSelect)
            .setVisible(R.id.icon_tab_arrow_top, item.isSelect)

        if (item.isSelect) {
            helper.setTypeface(R.id.tv_tab_name, Typeface.DEFAULT_BOLD)
            helper.setTextColor(R.id.tv_tab_name, ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.setTypeface(R.id.tv_tab_name, Typeface.DEFAULT)
            helper.setTextColor(R.id.tv_tab_name, ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }

}
