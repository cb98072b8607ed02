/*
 * Parsed reply; by default the gift stays hidden and couponId empty.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * New-user gift: whether to offer it and the coupon it hands out.
 */
class GiftEntity {
    var isShowFlag: Boolean = false
    var couponId: String = ""
}
