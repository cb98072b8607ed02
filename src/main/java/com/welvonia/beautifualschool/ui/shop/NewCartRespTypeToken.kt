package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

/**
 * 购物车加减
 */
class NewCartRespTypeToken : TypeToken<CartRespEntity?>()
