/*
 * Carries good-review coupon data, meaning ids, tip texts, flags and face value, all as nullable
 * strings, and is Serializable for Java serialization.
 */
package com.welvonia.beautifualschool.ui.order.entity

import java.io.Serializable

class CommentGoodCouponEntity : Serializable {
    /**
     * goodCmtCouponTips : 下单并评论好评赠送菜品券等待您使用！
     * cmtCouponFlag : 0
     */
    var goodCmtCouponId: String? = null
    var goodCmtCouponTips: String? = null
    var cmtCouponFlag: String? = null
    var goodCmtCoupondDetailTips: String? = null
    var tipsGzhFlag: String? = null
    var faceVal: String? = null
}
