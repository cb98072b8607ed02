package com.welvonia.beautifualschool.ui.shop

import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity

/**
 * 商品详情返回
 */
class GetGoodsDetailTypeToken : TypeToken<GoodsDetailEntity?>()
