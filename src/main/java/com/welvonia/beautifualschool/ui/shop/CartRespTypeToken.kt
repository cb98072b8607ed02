/*
 * Subclassing TypeToken keeps CartRespEntity as a runtime Type for Gson.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

class CartRespTypeToken : TypeToken<CartRespEntity>() {
}
