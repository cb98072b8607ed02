/*
 * Wraps a page's list of merchant rows, null until set.
 */
package com.welvonia.beautifualschool.ui.rider.pages.entity

/**
 * Page of merchants with orders to grab.
 */
class AgencyGrabOrdersMerchantListEntity {
    var list: List<AgencyGrabOrdersMerchantEntity>? = null
}
