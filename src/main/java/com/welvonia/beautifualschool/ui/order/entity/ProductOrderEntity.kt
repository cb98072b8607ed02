/*
 * Holds one page of a product order list as a plain data model: page counters at the top level,
 * one ListBean per order, and one GoodsListBean per item within an order. Each field is a public
 * var with a default, so a JSON mapper such as Gson can fill it. The only JSON key that differs
 * from its property name is the comment coupon field.
 */
package com.welvonia.beautifualschool.ui.order.entity

import com.google.gson.annotations.SerializedName

class ProductOrderEntity {

    /**
     * Paging metadata for the response; every counter is 0 until it is filled from the data.
     */
    var count = 0
    var totalPage = 0
    var pageNum = 0
    var pageSize = 0
    /**
     * Null both when the payload has no list and before it is populated, so callers must
     * null-check it rather than treat it as empty.
     */
    var list: List<ListBean>? = null

    class ListBean {
        var orderId: String? = null
        var complaintId: String? = null
        var isCanComplaint: String? = null
        var isCanMemberDel: String? = null
        var shippingType: String? = null
        var orderNo: String? = null
        /**
         * Fee and amount fields are Doubles defaulting to 0.0, while most flags, states and times
         * stay nullable Strings.
         */
        var deliveryFee = 0.0
        var tablewareCount: String? = null
        var merchantId: String? = null
        var merchantName: String? = null
        var merchantAddress: String? = null
        var merchantLogo: String? = null
        var merchantPhone: String? = null
        var actualAmount = 0.0
        var orderAmount = 0.0
        var actualSendedTime: String? = null
        var orderTime: String? = null
        var orderState: String? = null
        var payType: String? = null
        var deliveryRider: DeliveryRiderEntity? = null
        var upFloorFlag: String? = null
        var lunchBoxAmount = 0.0
        var receiverUserName: String? = null
        var receiverAddress: String? = null
        var receiverUserPhone: String? = null
        var refundId: String? = null
        var refundStatus: String? = null
        var deliveryRiderFlag: String? = null
        var reserveFlag: String? = null
        var selfTakeTime: String? = null
        var indentOrderFlag: String? = null
        /**
         * Unlike the other amount fields, couponAmount is a nullable String, so it needs parsing
         * before any arithmetic.
         */
        var couponAmount: String? = null
        var takerName: String? = null
        var takerPhone: String? = null
        var riderName: String? = null
        var riderPhone: String? = null
        var postRemark: String? = null
        var tableNumber: String? = null
        var estimatedTime: String? = null
        var orderType: String? = null

        /**
         * Gson reads the JSON key "ordcmtGoodCouponInfo" into this property, whose name is cased
         * differently.
         */
        @SerializedName("ordcmtGoodCouponInfo")
        var ordcmtGoodcouponInfo: CommentGoodCouponEntity? = null

        var goodsList: List<GoodsListBean>? = null

        /**
         * One purchased line in an order; goodsNumber and nowPrice default to 0 when absent.
         */
        class GoodsListBean {
            var goodsId: String? = null
            var goodsName: String? = null
            var goodsNumber = 0
            var nowPrice = 0.0
            var logoUrl: String? = null
            var orderGoodsId: String? = null
        }
    }
}
