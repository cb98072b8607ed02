/*
 * Plain holder for one recommended goods row. Its prices are BigDecimal, unlike the string prices
 * of GoodsDetailEntity, so they can be compared by value with BigDecimalUtils.equal rather than as
 * text. Flags and counts other than orderShoppingCartNum stay strings.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.math.BigDecimal

/**
 * Recommended goods of a shop; orderShoppingCartNum is how many are in the cart.
 */
class RecommendGoodsEntity {
    var goodsId: String? = null
    var merchantId: String? = null
    var merchantName: String? = null
    var merchantNo: String? = null
    var isPromote: String? = null
    var name: String? = null
    var monthSalesVolume: String? = null
    var image: String? = null
    var nowPrice: BigDecimal? = null
    var originalPrice: BigDecimal? = null
    var typeTitle: String? = null
    var orderShoppingCartNum: Int = 0
    var specFlag: String? = null
    var cartId: String? = null
    var discountNum: String? = null
    var discountRemainNum: String? = null
    var perDiscountNum: String? = null
    var minSaleNumFlag: String? = null
    var minSaleNum: String? = null
}
