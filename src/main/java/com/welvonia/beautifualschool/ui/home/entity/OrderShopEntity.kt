package com.welvonia.beautifualschool.ui.home.entity

/**
 * Shop summary; openState is a string code where "0" means open, so compare as a string.
 */
class OrderShopEntity {

    /**
     * merchantId : 10001
     * merchantName : TEST-美L
     * salesVolume : 本月售出100
     * merchantLogoUrl : ***
     * openState : 0
     */
    var merchantId: String? = null
    var merchantName: String? = null
    var salesVolume: String? = null // Salesvolume
    var merchantLogoUrl: String? = null
    var openState: String? = null  // 商家营业状态【0-营业； 1-不营业】枚举
    var openTimeList: List<OrderShopOpenTimeEntity>? = null
    var openTimeAllow: String? = null

}
