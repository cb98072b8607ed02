/*
 * Carries the same three amount Strings as the first fields of CartBaseInfoBean.MJInfo.
 */
package com.welvonia.beautifualschool.ui.shop.entity

class MerchantCartMJInfo {
    var minUseMoney: String? = null
    var faceValue: String? = null
    var extraPrice: String? = null
}
