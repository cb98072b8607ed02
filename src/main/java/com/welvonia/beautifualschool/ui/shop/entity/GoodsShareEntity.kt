/*
 * Wraps the single accessUrl value, which is null until set.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * Link shared for a goods.
 */
class GoodsShareEntity {
    var accessUrl: String? = null
}
