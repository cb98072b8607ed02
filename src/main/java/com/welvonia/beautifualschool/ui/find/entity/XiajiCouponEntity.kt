/*
 * Holds one coupon of a level as nullable strings. XiajiCouponAdapter reads couponType, userState,
 * faceValue and shrimpCoin from it to draw a row.
 */
package com.welvonia.beautifualschool.ui.find.entity

import java.io.Serializable

/**
 * 下级等级优惠券实体：
 */
class XiajiCouponEntity : Serializable {

    var id: String? = null               //id
    var collageId: String? = null
    var levelId: String? = null          //等级
    var couponId: String? = null         //优惠券id
    var couponName: String? = null       //优惠券名称
    var countPerPerson: String? = null   //限领数量
    var userState: String? = null        //解锁状态：2-已解锁待领取；3-已领取；其他-未解锁
    /**
     * Compared as text, so only the exact string "0" selects the coupon branch.
     */
    var couponType: String? = null       //优惠券类型：0-优惠券；其他-虾贝
    var shrimpCoin: String? = null       //虾贝
    var faceValue: String? = null        //面值

}
