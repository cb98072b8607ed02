/*
 * Holds parsed pay-request data. Nothing is computed here, so every field stays null until filled.
 */
package com.welvonia.beautifualschool.ui.order.entity

/**
 * An order someone asked the user to pay for: who asked (name, photo), the shop, the amount and
 * the seconds left to pay (countDown).
 */
class IndentOrderDetailEntity {
    var photo: String? = null
    var name: String? = null
    var merchantName: String? = null
    var actualAmount: String? = null
    /**
     * A nullable Long, so null (no countdown given) stays distinct from 0 seconds.
     */
    var countDown: Long? = null
    var goodsList: List<IndentOrderGoodsItem>? = null

    /**
     * One goods row, with its count and price kept as text.
     */
    class IndentOrderGoodsItem {
        var goodsName: String? = null
        var label: String? = null
        var goodsNumber: String? = null
        var nowPrice: String? = null
        var logoUrl: String? = null
    }
}
