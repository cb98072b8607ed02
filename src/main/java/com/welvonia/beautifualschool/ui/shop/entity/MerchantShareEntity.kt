/*
 * Holds the URL to share and an image URL for sharing a merchant.
 */
package com.welvonia.beautifualschool.ui.shop.entity

class MerchantShareEntity {
    var accessUrl: String? = null
    var shareImgUrl: String? = null
}
