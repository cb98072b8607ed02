/*
 * Keeps the add-to-cart response in two private fields and exposes them as cartId and price.
 * Callers use the short names, while the stored names match the response keys.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * 加入购物车返回的实体类
 */
class CartRespEntity {
    // 字段名与接口返回的 JSON 键一致
    private var orderShoppingCartId:String? = null
    private var totalPrice:String? = null

    var cartId:String?
        get() = orderShoppingCartId
        set(value) {
            orderShoppingCartId = value
        }

    var price:String?
        get() = totalPrice
        set(value) {
            totalPrice = value
        }
}
