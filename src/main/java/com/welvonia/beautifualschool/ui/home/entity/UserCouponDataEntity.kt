/*
 * Wraps a coupon list reply, holding the UserCouponEntity list and a total count stored as
 * nullable text.
 */
package com.welvonia.beautifualschool.ui.home.entity

class UserCouponDataEntity {

    /**
     * memNeetGetCouponDOList : [{"couponId":"208","progId":"xxxxxxxxxxxxxx","couponName":"测试4","couponDesc":"测试优惠券4","merchantName":"商家A4","faceValue":"5","totalCount":"21","couponCode":"11111","startTime":"2018-11-27 17:17:56","endTime":"2018-12-27 17:17:56","progArrivalDescription":"满15减5","couponPricingRule":"1","guideArr":[{"guide":"满15.00减5元","reached":"0"},{"guide":"满50.00减10元","reached":"0"}]}]
     * totalCouponNum : 2
     */
    var memNeetGetCouponDOList: List<UserCouponEntity>? = null
    /**
     * Set on its own and not taken from the list size, so the two can differ.
     */
    var totalCouponNum: String? = null


}
