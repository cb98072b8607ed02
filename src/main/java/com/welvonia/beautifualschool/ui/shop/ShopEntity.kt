/*
 * Two nullable texts: the merchant name and the business situation.
 */
package com.welvonia.beautifualschool.ui.shop

/**
 * Shop header of the goods detail page.
 */
class ShopEntity {
    var merchantName: String? = null
    var businessSituation: String? = null
}
