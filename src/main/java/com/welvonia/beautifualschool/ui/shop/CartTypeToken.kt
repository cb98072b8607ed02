package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.CartBean

/**
获取购物车列表返回
 */
class CartTypeToken : TypeToken<CartBean>() {
}
