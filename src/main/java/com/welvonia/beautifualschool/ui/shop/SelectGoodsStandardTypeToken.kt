/*
 * Gson type token for decoding the spec list into StandardListBean.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.StandardListBean

class SelectGoodsStandardTypeToken : TypeToken<StandardListBean?>()
