/*
 * Parsed goods item, with a numeric view of its original price.
 */
package com.welvonia.beautifualschool.ui.find.entity

/**
 * Goods the "xiaji" assistant recommends; prices are text, isPromote is "Y"/"N".
 */
class XiajiGoodsEntity {
    var goodsId: String? = null
    var merchantId: String? = null
    var name: String? = null
    var image: String? = null
    var nowPrice: String? = null
    /**
     * Kept as text; floatOriginalPrice parses it on every read, so " 12.5 " gives 12.5 and "abc"
     * gives 0.
     */
    var originalPrice: String? = null
    var isPromote: String? = null

    /**
     * originalPrice as a number; 0 when absent or not a number.
     */
    val floatOriginalPrice: Float
        get() = originalPrice?.trim()?.toFloatOrNull() ?: 0f
}
