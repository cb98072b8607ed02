/*
 * Describes a cart's state in three nullable parts: progress toward a spend-based reduction, cart
 * totals, and the reduction coupons on offer. Every amount, count and flag is kept as a String, so
 * callers must parse the numbers themselves and handle null at each level.
 */
package com.welvonia.beautifualschool.ui.shop.entity

class CartBaseInfoBean {
    var mjInfo:MJInfo? = null //满减信息
    var cartInfo:CartInfo? = null
    var couponList: List<CouponItem>? = null //满减优惠券列表

    class MJInfo{
        var minUseMoney:String? = null //最低使用金额
        var faceValue:String? = null
        var extraPrice:String? = null //额外需要金额
        var yetMinUseMoney:String? = null
        var yetFaceValue:String? = null
    }

    class CouponItem {
        var minUseMoney: String? = null
        var faceValue: String? = null
    }

    class CartInfo{
        var lunchBoxAmount:String? = null //餐盒金额
        var shippingFee:String? = null //配送费
        var totalNum:String? = null //总数量
        var originalPrice:String? = null //原价
        var nowPrice:String? = null //现价
        var allowOrderFlag:String? = null //是否允许下单
        var actualOrderAmt:String? = null //减去优惠券后还需要付的款
    }
}
