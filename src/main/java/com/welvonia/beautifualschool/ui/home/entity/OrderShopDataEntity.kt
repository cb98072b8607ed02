/*
 * Wraps one page of shops in list, null until set.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * Page of shops the user has ordered from.
 */
class OrderShopDataEntity {
    var list: List<OrderShopEntity>? = null
}
