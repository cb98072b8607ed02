/*
 * Binds each second-hand market listing to a row of item_need_second_list. The photo is loaded
 * through ImageLoaderV4 with center cropping. The title, school name, formatted price and creation
 * date are then copied into the row's text views.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandEntity
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class SecondHandListAdapter(data: MutableList<SecondHandEntity.ListBean>) : BaseQuickAdapter<SecondHandEntity.ListBean, BaseViewHolder>(R.layout.item_need_second_list, data) {
    override fun convert(helper: BaseViewHolder, item: SecondHandEntity.ListBean) {
        try {
            val img = helper.getView<ImageView>(R.id.img)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvDesc = helper.getView<TextView>(R.id.tv_desc)
            val tvPrice = helper.getView<TextView>(R.id.tv_price)
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            ImageLoaderV4.getInstance().displayImageByNet(mContext,
                item.photo,
                img,
                R.mipmap.ic_launcher,
                CenterCrop())
            tvTitle.text = item.title
            tvDesc.text = item.schoolName
            // Formats the price with two decimals in the device's default locale, so 12.5 becomes
            // "12.50" and is shown as "￥12.50".
            val format = String.format("%.2f", item.price)
            tvPrice.text = "￥$format"
            tvTime.text = item.createDate
        } catch (e: Exception) {
            // Any exception while binding is logged under the tag "yang", and every assignment
            // after the failing step is skipped for that row.
            MyLog.e("yang", "二手市场列表异常$e")
        }
    }
}
