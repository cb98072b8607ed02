/*
 * Holds one merchant's delivery summary as parsed from data, plus view-only flags for checkbox
 * display. It also has a helper that turns the comma-joined order ids or numbers into a list.
 */
package com.welvonia.beautifualschool.ui.rider.pages.entity

import android.text.TextUtils

class AgencyGrabOrdersMerchantEntity {

    var address: String? = null
    var logo // 商家头像
            : String? = null
    var merchantId // 商户ID
            : String? = null
    var merchantNo // 商户编号
            : String? = null
    var merchantState // 商家状态
            : String? = null
    var mobile: String? = null
    var name // 商家名称
            : String? = null
    var orderNum: String? = null
    var phone: String? = null
    var schoolId: String? = null
    var schoolName: String? = null
    var collegeId: String? = null
    var collegeName: String? = null
    var riderId: String? = null

    var shippingCount: String? = null
    var takeMealsWaitCount: String? = null
    var photo: String? = null
    var memberId: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var deliverRiderId: String? = null
    var deliverRiderMobile: String? = null
    var deliverRiderName: String? = null
    var orderIds: String? = null
    var orderNos: String? = null
    //前端数据
    var isCbxChecked = false
    var isShowCbx = false
    var orderIdList: List<String>? = null

    /**
     * Returns null whenever `orderIds` is empty, even when `orderNos` is asked for. A non-empty
     * `orderIdList` is returned whatever the value of `isOrderNo`. Otherwise the chosen string is
     * split on commas, so "a,b" gives ["a","b"] and "a," gives ["a",""].
     */
    fun getSelOrderIdsList(isOrderNo: Boolean): List<String>? {
        if (TextUtils.isEmpty(orderIds)) return null
        return if (orderIdList == null || orderIdList!!.isEmpty()) {
            //未分组的处理
            if (isOrderNo) {
                if (orderNos == null) return null
                listOf(*orderNos!!.split(",").toTypedArray())//多个id使用逗号拼接
            } else {
                if (orderIds == null) return null
                listOf(*orderIds!!.split(",").toTypedArray()) //多个id使用逗号拼接
            }
        } else //分组后直接获取idsList
            orderIdList
    }
}
