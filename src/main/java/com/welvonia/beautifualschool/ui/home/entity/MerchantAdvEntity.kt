/*
 * Parsed reply naming the advertised merchant, with its logo and description.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * Merchant advertised by an app notice.
 */
class MerchantAdvEntity {
    var merchantId: String? = null
    var merchantName: String? = null
    var description: String? = null
    var logo: String? = null
}
