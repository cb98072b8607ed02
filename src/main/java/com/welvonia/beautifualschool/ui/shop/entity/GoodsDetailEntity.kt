/*
 * Plain mutable holder for one goods' detail, with two read-only values derived from it:
 * isMultiStandard from specFlag and intMinSaleNum from minSaleNum. Every field has a default, so
 * an instance built with no data reads as nulls, an empty string and zero.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import com.welvonia.beautifualschool.ui.home.entity.GoodsDiscountEntity

/**
 * Goods detail page. Flags are "Y"/"N"; orderShoppingCartNum and cartId follow the cart as the
 * user adds and removes the goods.
 */
class GoodsDetailEntity {
    var goodsId: String? = null
    var merchantId: String? = null
    var name: String? = null
    var photos: List<String>? = null
    var image: String? = null
    var collectState: String? = null
    var remarks: String? = null
    var labels: List<String>? = null
    var nowPrice: String? = null
    /**
     * Unlike the other prices it defaults to "" rather than null.
     */
    var originalPrice: String = ""
    var isPromote: String? = null
    var monthSalesVolume: String? = null
    var perDiscountNum: String? = null
    var discountNum: String? = null
    var discountRemainNum: String? = null
    var packedPrice: String? = null
    var descList: List<DescListBean>? = null
    var discountFlag: String? = null
    var discount: GoodsDiscountEntity? = null
    var orderShoppingCartNum: Int = 0
    var cartId: String? = null
    /**
     * Compared case-sensitively with "Y", so null or "y" leaves isMultiStandard false.
     */
    var specFlag: String? = null
    var minSaleNumFlag: String? = null
    /**
     * Read through intMinSaleNum: " 3 " trims to 3, while null, "2.5" or "abc" all give 0.
     */
    var minSaleNum: String? = null

    /**
     * Goods with specifications ("Y") are added through the specification popup.
     */
    val isMultiStandard: Boolean
        get() = "Y" == specFlag

    /**
     * The minimum quantity per order as a number; 0 when absent or not a number.
     */
    val intMinSaleNum: Int
        get() = minSaleNum?.trim()?.toIntOrNull() ?: 0

    /**
     * A group of descriptive labels; descCode "MerchantDesc" marks the merchant's own.
     */
    class DescListBean {
        var descName: String? = null
        /**
         * The non-null default of "" lets it be compared with "MerchantDesc" without a null check.
         */
        var descCode: String = ""
        var labels: List<LabelsBean>? = null

        class LabelsBean {
            var label: String? = null
        }
    }
}
