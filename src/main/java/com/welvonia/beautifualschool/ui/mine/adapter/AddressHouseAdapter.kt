/*
 * Binds one HouseFloorEntity row with the same layout and rules as the floor rows. The label is
 * set, and isLocalSelect shows the check icon, the highlight text colour and a tinted background.
 * Unselected rows get the default colour and a background of 0, which is transparent, so a
 * recycled row loses its highlight.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.HouseFloorEntity

class AddressHouseAdapter :
    BaseQuickAdapter<HouseFloorEntity, BaseViewHolder>(R.layout.item_address_house_floor) {
    override fun convert(helper: BaseViewHolder, item: HouseFloorEntity) {

        //楼栋选中状态
        helper
            .setText(R.id.tv, item.label)
            .setVisible(R.id.iv_select, item.isLocalSelect)
            .setTextColor(
                R.id.tv,
                ContextCompat.getColor(
                    mContext,
                    if (item.isLocalSelect) R.color.color_EB7535 else R.color.color_333333
                )
            )
            .setBackgroundColor(
                R.id.ll_item,
                if (item.isLocalSelect) ContextCompat.getColor(
                    mContext,
                    R.color.color_FFF5F0
                ) else 0
            )

    }
}
