/*
 * Serializable row for one merchant: logo, ID, name, horn count and an exchange flag, all nullable
 * Strings.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.io.Serializable

/**
 * 邻号中的商家列表实体
 */
class MerchantHornEntity : Serializable {
    var merchantLogo: String? = null
    var merchantId: String? = null
    var merchantName: String? = null
    var merchantHornNum: String? = null
    var enableExchange: String? = null
}
