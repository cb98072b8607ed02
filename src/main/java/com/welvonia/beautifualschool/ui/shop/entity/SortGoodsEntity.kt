/*
 * Holds one menu category (id, code, title and required flag) and its goods as GoodsListBean rows.
 * goodsList is a MutableList, so callers can add or remove rows in place; it is null until set.
 * Each row carries its own cart count and cart id next to the catalogue data.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import com.welvonia.beautifualschool.ui.home.entity.GoodsDiscountEntity
import com.welvonia.beautifualschool.ui.home.entity.GoodsTagEntity
import java.math.BigDecimal

/**
 * Goods category of a shop menu with its goods; requiredFlag "Y" marks a category the order must
 * include.
 */
class SortGoodsEntity {
    var goodsTypeId: String? = null
    var typeCode: String? = null
    var title: String? = null
    var requiredFlag: String? = null
    var goodsList: MutableList<GoodsListBean>? = null

    /**
     * One goods; orderShoppingCartNum is how many are in the cart.
     */
    class GoodsListBean {
        var goodsId: String? = null
        var merchantId: String? = null
        var merchantName: String? = null
        var merchantNo: String? = null
        var isPromote: String? = null
        var name: String? = null
        var monthSalesVolume: String? = null
        var image: String? = null
        /**
         * These are BigDecimal prices, so 10 and 10.00 are equal under BigDecimalUtils.equal but
         * not under equals.
         */
        var nowPrice: BigDecimal? = null
        var originalPrice: BigDecimal? = null
        var orderShoppingCartNum: Int = 0
        var specFlag: String? = null
        var cartId: String? = null
        var labels: List<String>? = null
        var remarks: String? = null
        var discountNum: String? = null
        var discountRemainNum: String? = null
        var perDiscountNum: String? = null
        var goodsLabelFlag: String? = null
        var goodsLabel: GoodsTagEntity? = null
        var discountFlag: String? = null
        var discount: GoodsDiscountEntity? = null
        var singleFlag: String? = null
        var minSaleNumFlag: String? = null
        /**
         * Kept as text like minSaleNum in GoodsDetailEntity, which is the only one to offer a
         * parsed intMinSaleNum.
         */
        var minSaleNum: String? = null
    }
}
