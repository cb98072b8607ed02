/*
 * Gson type token for decoding a cart reply into CartRespEntity.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

class AddCartRespTypeToken : TypeToken<CartRespEntity?>()
