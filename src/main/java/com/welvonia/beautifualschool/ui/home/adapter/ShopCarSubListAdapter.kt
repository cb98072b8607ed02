/*
 * Renders the goods rows nested inside one cart card, showing each item's image, label, name,
 * formatted line price and quantity; the parent adapter creates one per card and attaches its
 * long-press handler.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShopCarSubListAdapter(data: List<CartBean.CartItemBean>) : BaseQuickAdapter<CartBean.CartItemBean, BaseViewHolder>(R.layout.item_shop_car_sub_goods, data) {

    override fun convert(helper: BaseViewHolder, item: CartBean.CartItemBean) {
        val img = helper.getView<ShapeImageView>(R.id.img)
        // The image is loaded without using the memory cache. The price is ￥ plus fullPayPrice of
        // the item's totalPrice, and the count is x plus goodsNum.
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logo, img, false, false)
        helper
                .setText(R.id.tv_labels, item.label)
                .setText(R.id.tv_goods_name, item.goodsName)
                .setText(R.id.tv_goods_price, "￥" + StrUtils.fullPayPrice(item.totalPrice))
                .setText(R.id.tv_buy_count, "x" + item.goodsNum)
    }

}
