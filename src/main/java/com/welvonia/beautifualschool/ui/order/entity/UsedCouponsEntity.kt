/*
 * Gson-mapped, Serializable holder for one coupon record and its use-record id, with values,
 * minimum spend, validity window and availability text; absent JSON keys leave fields at these
 * defaults.
 */
package com.welvonia.beautifualschool.ui.order.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UsedCouponsEntity : Serializable {

    var availableFlag: String? = null
    var couponType: String? = null
    var couponTypeName: String? = null
    var couponUseRecordId: String? = null
    var expireStatus: String? = null
    var faceValue = 0.0
    /**
     * Gson reads the JSON key "localExpand" into this property, since the Kotlin name carries an
     * "is" prefix the key lacks.
     */
    @SerializedName("localExpand")
    var isLocalExpand = false
    var logo: String? = null
    var merchantName: String? = null
    var minUseMoney = 0.0
    var name: String? = null
    var notAvailableRemark: String? = null
    var openMinUseMoney: String? = null
    var remark: String? = null
    var sourceType: String? = null
    var validateEndDate: String? = null
    var validateStartDate: String? = null

}
