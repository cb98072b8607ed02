/*
 * One page of grab-hall take-out rows. deliveryFee is a Double defaulting to 0.0; the other fields
 * are text and null until set.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall.entity

/**
 * Page of take-out orders in the grab hall.
 */
class MerchantOrdersEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var orderId: String? = null
        var orderNo: String? = null
        var todayNum: String? = null
        var deliveryFee: Double = 0.0
        var orderTime: String? = null
        var merchantName: String? = null
        var merchantAddress: String? = null
        var memberName: String? = null
        var sex: String? = null
        var receiveAddress: String? = null
    }
}
