/*
 * Gson type token for decoding a list of nullable WelfareProductEntity items.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity

class WelfareGoodsListAllTypeToken : TypeToken<List<WelfareProductEntity?>?>()
