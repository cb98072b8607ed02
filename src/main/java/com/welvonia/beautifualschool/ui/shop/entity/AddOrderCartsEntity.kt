/*
 * Request body for adding several goods of one merchant to the cart at once.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.math.BigDecimal

/**
 * Goods sent to the cart together; goodsPrice is the line total.
 */
class AddOrderCartsEntity {
    var merchantId: String? = null
    var goodsList: List<GoodsListBean>? = null

    class GoodsListBean {
        var goodsId: String? = null
        var goodsName: String? = null
        var goodsPrice: BigDecimal? = null
        /**
         * The count defaults to 0 when unset.
         */
        var goodsNumber: Int = 0
    }
}
