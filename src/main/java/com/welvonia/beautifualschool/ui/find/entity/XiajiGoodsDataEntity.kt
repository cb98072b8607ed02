/*
 * Parsed reply; goodList is null when the reply has none.
 */
package com.welvonia.beautifualschool.ui.find.entity

/**
 * The assistant's recommendation: why, and which goods.
 */
class XiajiGoodsDataEntity {
    var reason: String? = null
    var goodList: List<XiajiGoodsEntity>? = null
}
