/*
 * Plain category holder; selectCount starts at 0, and nothing here keeps it in step with the cart.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * Goods category of the menu's left list; selectCount is how many of its goods are in the cart.
 */
class TypeBean {
    var goodsTypeId: String? = null
    var typeCode: String? = null
    var name: String? = null
    var selectCount: Int = 0
}
