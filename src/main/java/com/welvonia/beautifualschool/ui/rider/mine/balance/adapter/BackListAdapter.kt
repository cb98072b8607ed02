/*
 * Binds bank choices to item_bank_list rows, showing a network-loaded logo and the bank's name for
 * each entry.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.BackEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class BackListAdapter(data: List<BackEntity>) :
    BaseQuickAdapter<BackEntity, BaseViewHolder>(R.layout.item_bank_list, data) {
    override fun convert(helper: BaseViewHolder, item: BackEntity) {
        val img: ImageView = helper.getView(R.id.img)
        val backName: TextView = helper.getView(R.id.tv_back_name)
        // Glide's CenterCrop transformation is passed so the logo fills the ImageView, with the
        // excess trimmed. The launcher icon resource is handed to the loader along with it.
        ImageLoaderV4.getInstance()
            .displayImageByNet(mContext, item.logo, img, R.mipmap.ic_launcher, CenterCrop())
        backName.text = item.name
    }
}
