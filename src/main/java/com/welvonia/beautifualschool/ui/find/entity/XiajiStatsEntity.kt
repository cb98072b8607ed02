/*
 * Holds summary amounts and dates as strings, plus a nested targetList of the same type. The two
 * amounts are also exposed as Float, parsed on every read.
 */
package com.welvonia.beautifualschool.ui.find.entity

import java.io.Serializable

/**
 * 下级统计实体：
 */
class XiajiStatsEntity : Serializable {

    var totalCouponAmount: String? = null    //累计领取优惠券金额
    var totalOrderAmount: String? = null     //累计下单金额
    var startDate: String? = null            //开始日期
    var endDate: String? = null              //结束日期
    var target: String? = null               //目标值
    var targetList: MutableList<XiajiStatsEntity>? = null  //目标值列表

    //获取累计下单金额
    val floatTotalOrderAmount: Float
        get() {
            var totalOrderAmount = 0f
            try {
                if (this.totalOrderAmount != null) {
                    // Float.parseFloat accepts decimals and ignores surrounding whitespace, so
                    // "128.50" gives 128.5. Unparsable text is printed and 0 is returned, the same
                    // as for null.
                    totalOrderAmount = java.lang.Float.parseFloat(this.totalOrderAmount)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return totalOrderAmount
        }

    //获取累计领取优惠券金额
    val floatTotalCouponAmount: Float
        get() {
            var totalCouponAmount = 0f
            try {
                if (this.totalCouponAmount != null) {
                    // Follows the same rule as floatTotalOrderAmount, so a missing coupon total
                    // reads as 0f.
                    totalCouponAmount = java.lang.Float.parseFloat(this.totalCouponAmount)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return totalCouponAmount
        }

}
