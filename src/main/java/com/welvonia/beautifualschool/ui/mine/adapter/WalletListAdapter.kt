/*
 * Renders wallet entries as an icon and title in item_wallet rows. Any exception while binding is
 * caught and logged instead of propagating.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.WalletEntity
import com.welvonia.beautifualschool.utils.MyLog

class WalletListAdapter : BaseQuickAdapter<WalletEntity, BaseViewHolder> {
    constructor(data: MutableList<WalletEntity>) : super(R.layout.item_wallet, data)

    override fun convert(helper: BaseViewHolder, item: WalletEntity) {
        try {
            val img = helper.getView<ImageView>(R.id.img)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            // If icon is null, !! throws before the title is set. The catch then logs the error
            // through MyLog, and the row's title is not updated.
            img.setImageResource(item.icon!!)
            tvTitle.text = item.title
        } catch (e: Exception) {
            MyLog.e("yang","加盟合作异常"+e)
        }
    }
}
