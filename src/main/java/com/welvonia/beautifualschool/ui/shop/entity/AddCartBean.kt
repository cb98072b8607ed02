/*
 * Groups a school ID, a merchant ID and one goods item for adding to the cart.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * 加入购物车实体类
 */
class AddCartBean {
    var schoolId:String? = null //学校ID
    var merchantId:String? = null //商家ID
    var goods:PostGoodsItemBean? = null
}
