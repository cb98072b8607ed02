/*
 * Subclassing TypeToken keeps CartBaseInfoBean as a runtime Type for Gson.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.CartBaseInfoBean

class CartBaseInfoTypeToken : TypeToken<CartBaseInfoBean>() {
}
