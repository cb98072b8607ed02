/*
 * Adds a list item type to home discount products. getItemType returns itemShowType, which selects
 * the row layout.
 */
package com.welvonia.beautifualschool.ui.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeProductDiscountEntity : MultiItemEntity{

    companion object{
        const val ITEM_TYPE_TJ = 1000
        const val ITEM_TYPE_PIC = 1001
    }

    var goodsId: String? = null
    var goodName: String? = null
    var nowPrice: String? = null
    var originalPrice: String?= null
    var goodImgUrl: String? = null
    var discountInfo: String? = null
    var specOfferFlag: String? = null

    /**
     * Set this to ITEM_TYPE_TJ or ITEM_TYPE_PIC before adding the item, because the default 0
     * matches neither.
     */
    var itemShowType: Int = 0

    override fun getItemType(): Int {
        return itemShowType
    }
}
