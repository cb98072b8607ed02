/*
 * Holds a Serializable label tied to one goods item, with the label's fields and the item's fields
 * side by side. Every field is a nullable String, ids included.
 */
package com.welvonia.beautifualschool.ui.home.entity

import java.io.Serializable

class GoodsTagEntity : Serializable {
    /**
     * relId
     * goodLabelId
     * labelPosition
     * labelName
     *
     * labelRealImageUrl
     */
    var relId: String? = null

    /**
     * goodLabelId : 5
     * labelPosition : 2
     */
    var goodLabelId: String? = null
    var labelPosition: String? = null
    var labelName: String? = null
    var labelRealImageUrl: String? = null
    /**
     * goodsId : 13
     * goodName : 主题和样式  样式是什么
     * goodNowPrice : 22.00
     * labelName : 首页可以和商品差不多一个样式
     */
    var goodsId: String? = null
    var goodName: String? = null
    var goodImgURl: String? = null
    /**
     * The price is text, such as 22.00, and must be parsed before any arithmetic.
     */
    var goodNowPrice: String? = null
    var iconPath: String? = null

}
