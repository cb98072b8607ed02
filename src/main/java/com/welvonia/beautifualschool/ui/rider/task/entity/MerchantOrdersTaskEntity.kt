/*
 * One page of orders in delivery, each with merchant and member contacts, a remark and its goods
 * rows.
 */
package com.welvonia.beautifualschool.ui.rider.task.entity

/**
 * Page of take-out orders the rider is delivering; expectedTime is the minutes left.
 */
class MerchantOrdersTaskEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var orderId: String? = null
        var orderNo: String? = null
        var todayNum: String? = null
        /**
         * An Int defaulting to 0, so a missing value reads as no minutes left.
         */
        var expectedTime: Int = 0
        var deliveryFee: Double = 0.0
        var orderTime: String? = null
        var merchantName: String? = null
        var merchantAddress: String? = null
        var merchantPhone: String? = null
        var memberName: String? = null
        var memberPhone: String? = null
        var sex: String? = null
        var receiveAddress: String? = null
        var postRemark: String? = null
        var orderGoodsList: List<OrderGoodsListBean>? = null

        class OrderGoodsListBean {
            var goodsName: String? = null
            var goodsNumber: String? = null
            /**
             * A Double, 0.0 when absent, while goodsNumber beside it is text.
             */
            var nowPrice: Double = 0.0
            var logoUrl: String? = null
        }
    }
}
