/*
 * Binds shelf goods entries to popup list rows: each row loads the item's imageUrl into its img
 * view through ImageLoaderV4 and shows the goods name.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShelvesGoodsAdapter:BaseQuickAdapter<ShelvesGoodsItemEntity,BaseViewHolder>(R.layout.layout_item_shelves_goods_pop) {
    override fun convert(helper: BaseViewHolder, item: ShelvesGoodsItemEntity) {
        with(ImageLoaderV4.getInstance()){
            // The img view is cast to ImageView, so the layout must declare it as one or binding
            // throws.
            disPlayImageSkipMemoryCache(mContext,item.imageUrl,helper.getView<View>(R.id.img) as ImageView,false,false)
        }
        helper.setText(R.id.tv_goods_name,item.goodsName)
    }
}
