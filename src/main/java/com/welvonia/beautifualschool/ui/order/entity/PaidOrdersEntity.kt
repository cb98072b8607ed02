/*
 * Summary of one paid order for a list row: merchant contact, timing, rider, amount, state,
 * shipping and goods. All fields are text or objects and null until set.
 */
package com.welvonia.beautifualschool.ui.order.entity

/**
 * A paid order of the order list.
 */
class PaidOrdersEntity {
    var orderId: String? = null
    var merchantId: String? = null
    var merchantName: String? = null
    var merchantPhone: String? = null
    var merchantLogo: String? = null
    var merchantAddress: String? = null
    var reserveFlag: String? = null
    var estimatedTime: String? = null
    var orderTime: String? = null
    var riderName: String? = null
    var riderPhone: String? = null
    var actualAmount: String? = null
    var orderState: String? = null
    var shippingType: String? = null
    var selfTakeTime: String? = null
    var deliveryRiderFlag: String? = null
    /**
     * Rider details as one object, alongside the flat riderName and riderPhone.
     */
    var deliveryRider: DeliveryRiderEntity? = null
    /**
     * Reuses ProductOrderEntity's goods row type.
     */
    var goodsList: MutableList<ProductOrderEntity.ListBean.GoodsListBean>? = null
}
