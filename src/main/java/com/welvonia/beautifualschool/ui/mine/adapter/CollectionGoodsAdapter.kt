/*
 * Binds a collected-goods row from the item's nested goodsIndexDTO. The goods image and the
 * merchant logo load through ImageLoaderV4, and the texts show the name, monthly sales, price and
 * delivery terms. Taps on the merchant logo or name are registered as child clicks, which the
 * adapter passes to its item-child click listener.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.GoodsCollectionEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class CollectionGoodsAdapter(data: List<GoodsCollectionEntity.ListBean>) :
    BaseQuickAdapter<GoodsCollectionEntity.ListBean, BaseViewHolder>(R.layout.item_collect_goods, data) {
    override fun convert(helper: BaseViewHolder, item: GoodsCollectionEntity.ListBean) {
        // Rows without goodsIndexDTO bind nothing and return here.
        val goodsIndexDTO: GoodsCollectionEntity.ListBean.GoodsIndexDTODTO = item.goodsIndexDTO?:return
        val photos = goodsIndexDTO.photos
        // Uses the first entry of photos when there is one, otherwise falls back to image.
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
            mContext,
            if (!photos.isNullOrEmpty()) photos[0] else goodsIndexDTO.image,
            (helper.getView<View>(R.id.img) as ImageView),
            false,
            false
        )
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
            mContext,
            goodsIndexDTO.logo,
            (helper.getView<View>(R.id.img_merchant) as ImageView),
            false,
            false
        )

        helper.setText(R.id.tv_name, goodsIndexDTO.name)
            .setText(R.id.tv_monthSalesVolume, "月售 " + goodsIndexDTO.monthSalesVolume)
            .setText(R.id.tv_price, goodsIndexDTO.nowPrice)
            .setText(
                R.id.tv_start_tips,
                "起送¥" + goodsIndexDTO.startPrice + " 配送 " + goodsIndexDTO.sendToTime + "分钟"
            )
            .setText(R.id.tv_merchant_name, goodsIndexDTO.merchantName)
            .addOnClickListener(R.id.img_merchant)
            .addOnClickListener(R.id.tv_merchant_name)
    }

}
