/*
 * Holds an add-or-remove flag together with goods and cart id strings.
 */
package com.welvonia.beautifualschool.eventbus

class GoodsBadgeEvent(val isAdd: Boolean, val goodsId: String, val cartId: String)
