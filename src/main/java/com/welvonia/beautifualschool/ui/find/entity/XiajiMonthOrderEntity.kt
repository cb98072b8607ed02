/*
 * One parsed type shared by the calendar day, order and goods levels; each level fills only its
 * own fields.
 */
package com.welvonia.beautifualschool.ui.find.entity

/**
 * Used three ways: a day of the month's order calendar (statDay, isHasOrder, orderDate), an order
 * of a day (merchant, time, amount, orderGoodsList) and a goods of such an order (goods fields).
 */
class XiajiMonthOrderEntity {
    var statDay: Int = 0
    var isHasOrder: Boolean = false
    var orderDate: String? = null
    /**
     * These two start as empty strings rather than null.
     */
    var orderId: String = ""
    var merchantId: String = ""
    var merchantLogo: String? = null
    var merchantName: String? = null
    var orderTime: String? = null
    var orderAmount: String? = null
    /**
     * Goods of an order, parsed into this same class.
     */
    var orderGoodsList: List<XiajiMonthOrderEntity>? = null
    var goodsImage: String? = null
    var goodsName: String? = null
    var nowPrice: String? = null
    var originalPrice: String? = null
}
