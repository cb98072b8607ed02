/*
 * One parsed sort option; both fields are null when absent.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * Sort option of the shop list: key is sent as orderByCustom, value is shown.
 */
class OrderByEntity {
    var key: String? = null
    var value: String? = null
}
