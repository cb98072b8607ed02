/*
 * Holds one user coupon's name, record id, face value, minimum spend and validity dates, all as
 * nullable strings.
 */
package com.welvonia.beautifualschool.ui.home.entity

class UserCouponEntity {
    var couponName: String? = null
    var couponUseRecordId: String? = null
    var faceValue: String? = null
    var minUseMoney: String? = null
    var validateEndDate: String? = null
    var validateStartDate: String? = null
}
