/*
 * Parsed goods item for the home recommendations.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * Recommended goods on the home page; isPromote and discountFlag are "Y"/"N", prices are text.
 */
class MerchantRecommendEntity {
    var merchantId: String? = null
    var goodsId: String? = null
    var name: String? = null
    var image: String? = null
    var isPromote: String? = null
    var nowPrice: String? = null
    var originalPrice: String? = null
    /**
     * goodsLabel and discount are nested objects, null when absent.
     */
    var goodsLabel: GoodsTagEntity? = null
    var discountFlag: String? = null
    var discount: GoodsDiscountEntity? = null
}
