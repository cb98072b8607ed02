/*
 * Groups cart lines in goodsList under one merchant; lunchBoxAmount and startPrice start as "0",
 * so unset amounts still read as number text.
 */
package com.welvonia.beautifualschool.ui.home.entity

import com.welvonia.beautifualschool.ui.shop.entity.CartBean

/**
 * One merchant's part of the shopping cart; amounts are text.
 */
class ShopCarEntity {
    var merchantId: String = ""
    var merchantName: String? = null
    var totalPrice: String? = null
    var lunchBoxAmount: String = "0"
    var startPrice: String = "0"
    var goodsList: List<CartBean.CartItemBean>? = null
}
