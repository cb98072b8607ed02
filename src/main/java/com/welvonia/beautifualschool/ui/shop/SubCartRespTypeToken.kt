package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

/**
 * 点击减号，数量减一
 */
class SubCartRespTypeToken : TypeToken<CartRespEntity?>()
