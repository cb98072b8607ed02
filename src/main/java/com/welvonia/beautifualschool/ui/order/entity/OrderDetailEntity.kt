/*
 * Carries one order's full data for the detail and rider screens: merchant, receiver, rider,
 * pickup person, flags, fee breakdown and goods rows. The numeric amounts default to 0.0 and the
 * two time fields to 0, so a missing value reads as zero rather than null. Text fields and lists
 * stay null until set.
 */
package com.welvonia.beautifualschool.ui.order.entity

import com.welvonia.beautifualschool.ui.home.entity.GoodsDiscountEntity
import com.welvonia.beautifualschool.ui.shop.entity.CollegeFeeBean

/**
 * One order in full. Amounts are numbers; states and flags are text ("Y"/"N", upFloorFlag U/D/N,
 * shippingType DELIVERY/SELF_GET). estimatedTimeSecond arrives as seconds left; the rider screen
 * rewrites it and finishedTimeSecond as milliseconds.
 */
class OrderDetailEntity {
    var orderId: String? = null
    var orderNo: String? = null
    var orderState: String? = null
    var orderTime: String? = null
    var merchantId: String? = null
    var merchantName: String? = null
    var merchantAddress: String? = null
    var merchantLogo: String? = null
    var merchantPhone: String? = null
    var selfTakeTime: String? = null
    var estimatedTime: String? = null
    /**
     * Defaults to 0, so an absent value cannot be told apart from zero time left. The field is a
     * var, so its unit depends on whichever code last wrote it.
     */
    var estimatedTimeSecond: Long = 0
    var finishedTimeSecond: Long = 0
    var receiverUserName: String? = null
    var receiverUserPhone: String? = null
    var receiverAddress: String? = null
    var postRemark: String? = null
    var payType: String? = null
    var substituteDescription: String? = null
    var indentOrderFlag: String? = null
    var riderName: String? = null
    var riderPhone: String? = null
    var shippingType: String? = null
    var reserveFlag: String? = null
    var takeMealsFlag: String? = null
    var upFloorFlag: String? = null
    var refundFlag: String? = null
    var deliveryRiderFlag: String? = null
    var cancelDeliveryButton: String? = null
    /**
     * These surcharges are text, unlike the Double amounts below, so they are shown as they stand
     * rather than added up.
     */
    var lunchBoxAmountCharge: String? = null
    var overMoneyDeliveryFee: String? = null
    var overWeightDeliveryFee: String? = null
    var overDistanceDeliveryFee: String? = null
    /**
     * The amounts are Doubles, so sums can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    var orderAmount: Double = 0.0
    var lunchBoxAmount: Double = 0.0
    var deliveryFee: Double = 0.0
    var couponAmount: Double = 0.0
    var actualAmount: Double = 0.0
    /**
     * A mutable list of GoodsListBean rows, so it can be changed in place.
     */
    var goodsList: MutableList<GoodsListBean>? = null
    var collegeFeeList: List<CollegeFeeBean>? = null
    var deliveryRider: DeliveryRiderEntity? = null
    var orderTakeDTO: OrderTakeDTO? = null
    /** A val, so callers may read it directly after their own null check. */
    val listDeliveryImages: List<String>? = null

    class GoodsListBean {
        var logoUrl: String? = null
        var goodsName: String? = null
        /**
         * A number defaulting to 0, while nowPrice next to it stays text.
         */
        var goodsNumber: Int = 0
        var nowPrice: String? = null
        var label: String? = null
        var discountFlag: String? = null
        /**
         * Null unless discount data was given. discountFlag is separate text and is not tied to
         * this object here.
         */
        var discount: GoodsDiscountEntity? = null
    }

    /**
     * Who takes the order from the shop for the rider.
     */
    class OrderTakeDTO {
        var shippingPhoto: String? = null
        var shippingMemberName: String? = null
        var shippingPhone: String? = null
    }
}
