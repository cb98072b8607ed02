/*
 * Renders goods of an indent order detail into the shared item_order_detail_goods layout, filling
 * only the name, label, quantity as "x" plus count, current price with a ￥ prefix, and the logo.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.IndentOrderDetailEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * No list is passed to the constructor, so rows appear only once data is handed to the adapter
 * afterwards.
 */
class IndentOrderGoodsAdapter : BaseQuickAdapter<IndentOrderDetailEntity.IndentOrderGoodsItem, BaseViewHolder>(R.layout.item_order_detail_goods) {
    override fun convert(helper: BaseViewHolder, item: IndentOrderDetailEntity.IndentOrderGoodsItem) {
        val img = helper.getView<ShapeImageView>(R.id.img)
        helper.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_label, item.label)
            .setText(R.id.tv_goods_count, "x" + item.goodsNumber)
            .setText(R.id.tv_goods_price, "￥" + item.nowPrice)
        //商品logo
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logoUrl, img, false, false)
    }
}
