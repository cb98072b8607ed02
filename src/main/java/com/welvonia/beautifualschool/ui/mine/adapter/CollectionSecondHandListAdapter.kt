/*
 * Binds each saved second-hand listing to one item_need_collect_second_list row. It returns early
 * when needSecondHandListAppDTO is null. Otherwise it loads the photo center-cropped over a
 * placeholder and shows the title, school name, a two-decimal price and the creation date.
 * Exceptions are logged, not thrown.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.CollectionSecondEntity
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

//收藏二手市场
class CollectionSecondHandListAdapter(data: List<CollectionSecondEntity.ListBean>) :
    BaseQuickAdapter<CollectionSecondEntity.ListBean, BaseViewHolder>(
        R.layout.item_need_collect_second_list, data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: CollectionSecondEntity.ListBean,
    ) {
        try {
            val img: ImageView = helper.getView(R.id.img)
            val tv_title: TextView = helper.getView(R.id.tv_title)
            val tv_desc: TextView = helper.getView(R.id.tv_desc)
            val tv_price: TextView = helper.getView(R.id.tv_price)
            val tv_time: TextView = helper.getView(R.id.tv_time)

            // Returning here leaves the recycled row's previous image and text in place.
            val needSecondHandListAppDTO = item.needSecondHandListAppDTO ?: return


            // The launcher icon is passed as the fallback image, and CenterCrop fills the view.
            ImageLoaderV4.getInstance().displayImageByNet(
                mContext,
                needSecondHandListAppDTO.photo,
                img,
                R.mipmap.ic_launcher,
                CenterCrop()
            )

            tv_title.text = needSecondHandListAppDTO.title
            tv_desc.text = needSecondHandListAppDTO.schoolName

            // With the default locale, a price of 12 becomes "￥12.00". A value %.2f cannot format
            // throws and is logged below.
            val priceStr = String.format("%.2f", needSecondHandListAppDTO.price)
            tv_price.text = "￥" + priceStr

            tv_time.text = needSecondHandListAppDTO.createDate
        } catch (e: Exception) {
            // Views set before a failure keep their new values. Later ones keep their old ones.
            MyLog.e("yang", "收藏二手市场列表异常$e")
        }
    }


}
