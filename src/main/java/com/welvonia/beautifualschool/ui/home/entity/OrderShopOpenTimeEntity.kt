/*
 * Both times are unparsed nullable text, null until set.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * One opening-hours range of a shop.
 */
class OrderShopOpenTimeEntity {
    var startTime: String? = null
    var endTime: String? = null
}
