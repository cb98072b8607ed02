/*
 * Gson-mapped coupon record in which every field is a nullable String; several fields also accept
 * an alternate JSON key, so payloads using either key fill the same property.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import com.google.gson.annotations.SerializedName

class XiaHornQuanEntity {
    var collegeId:String?=null
    /**
     * Gson writes this field as couponFaceVal but reads either couponFaceVal or faceValue; if both
     * keys appear, the later one in the JSON wins.
     */
    @SerializedName(value = "couponFaceVal",alternate = ["faceValue"])
    var couponFaceVal:String?=null
    var couponId:String?=null
    var couponName:String?=null
    var enableExchange:String?=null
    var eqHornNum:String?=null
    @SerializedName(value = "isHavCondition",alternate = ["openMinUseMoney"])
    var isHavCondition:String?=null
    var minUseMoney:String?=null
    var useRemarks:String?=null
    @SerializedName(value = "validEndDate",alternate = ["validateEndDate"])
    var validEndDate:String?=null
    @SerializedName(value = "validStartDate",alternate = ["validateStartDate"])
    var validStartDate:String?=null
    @SerializedName(value = "exchangeHornNum",alternate = ["exchangeNum"])
    var exchangeHornNum:String?=null
}
