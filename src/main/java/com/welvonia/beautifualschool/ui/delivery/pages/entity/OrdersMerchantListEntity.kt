/*
 * Parsed reply holding a page of OrdersMerchantEntity items; null when absent.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

/**
 * Page of orders grouped by merchant or building.
 */
class OrdersMerchantListEntity {
    var list: List<OrdersMerchantEntity>? = null
}
