/*
 * Holds the fields parsed from the page's order JSON.
 */
package com.welvonia.beautifualschool.ui

internal class HandleUserData {
    var goodsPrice: String? = null
    var merchantId: String? = null
    var shareId: String? = null
    var merchantName: String? = null
}
