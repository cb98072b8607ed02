/*
 * Shows the goods of one order inside an order-list entry as small logos, adding the goods name
 * only when the order has a single item.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class OrderListGoodsAdapter(data: List<ProductOrderEntity.ListBean.GoodsListBean>) : BaseQuickAdapter<ProductOrderEntity.ListBean.GoodsListBean, BaseViewHolder>(R.layout.layout_item_order_list_goods, data) {

    override fun convert(helper: BaseViewHolder, item: ProductOrderEntity.ListBean.GoodsListBean) {
        // setGone keeps the name visible only when itemCount is 1; with several goods each row
        // shows just its small image.
        helper.setText(R.id.tv_goods_name, item.goodsName)
                .setGone(R.id.tv_goods_name, itemCount == 1)
        val img = helper.getView<ShapeImageView>(R.id.img_single_small)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logoUrl, img, false, false)
    }

}
