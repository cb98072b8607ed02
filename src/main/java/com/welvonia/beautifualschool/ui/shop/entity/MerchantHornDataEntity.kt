/*
 * Serializable wrapper that pairs a total horn count String with a list of MerchantHornEntity.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.io.Serializable

/**
 * 邻号中的商家列表实体
 */
class MerchantHornDataEntity : Serializable {
    var totalHornNum: String? = null
    var merchantHorn: List<MerchantHornEntity>? = null
}
