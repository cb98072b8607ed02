/*
 * Binds each saved merchant entry to one item_collect_product row. convert finds every view first,
 * then returns early when merchantIndexDTO is null. Otherwise it loads the logo without the memory
 * cache and fills in the name, a fixed rating, sales volume, a two-decimal start price and the
 * delivery minutes. It also hides the "more" and discount views. Any exception is caught and
 * logged, so one bad row does not stop binding.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.MerchantCollectionEntity
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

//收藏商品列表
class CollectionProductListAdapter(data: List<MerchantCollectionEntity.ListBean>) :
    BaseQuickAdapter<MerchantCollectionEntity.ListBean, BaseViewHolder>(
        R.layout.item_collect_product, data
    ) {


    override fun convert(
        helper: BaseViewHolder,
        item: MerchantCollectionEntity.ListBean,
    ) {
        try {
            val img: ShapeImageView = helper.getView(R.id.img)
            val tv_name: TextView = helper.getView(R.id.tv_name)
            val tv_more: TextView = helper.getView(R.id.tv_more)
            val tv_rating_bar: TextView = helper.getView(R.id.tv_rating_bar)
            val tv_mouth_count: TextView = helper.getView(R.id.tv_mouth_count)
            val tv_start_amount: TextView = helper.getView(R.id.tv_start_amount)
            val tv_minute: TextView = helper.getView(R.id.tv_minute)
            val tv_man_jian: TextView = helper.getView(R.id.tv_man_jian)

            // With no merchant data nothing below runs, so the recycled row keeps whatever the
            // views showed before.
            val merchantIndexDTO = item.merchantIndexDTO ?: return

            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                mContext,
                merchantIndexDTO.logo,
                img, false, false
            )

            tv_name.text = merchantIndexDTO.name

            //评分 写死 5.0
            tv_rating_bar.text = "5.0"

            tv_mouth_count.text = "总销量" + merchantIndexDTO.salesVolume

            val str = merchantIndexDTO.startPrice
            // String.format uses the default locale, so 3.5 shows as "起送3.50" here. A value that
            // %.2f cannot format throws and is caught below.
            val startPriceAmount = String.format("%.2f",str)
            tv_start_amount.text = "起送" + startPriceAmount

            tv_minute.text = merchantIndexDTO.sendToTime + "分钟"

            tv_more.visibility = View.GONE
            tv_man_jian.visibility = View.GONE
        } catch (e: Exception) {
            // Catching here keeps a failed row from crashing the list. Views set before the
            // failure stay set.
            MyLog.e("yang", "收藏异常$e")
        }
    }
}
