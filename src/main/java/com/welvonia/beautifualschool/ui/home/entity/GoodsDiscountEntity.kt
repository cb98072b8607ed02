package com.welvonia.beautifualschool.ui.home.entity

import java.io.Serializable

/**
 * Serializable for passing with a goods item; discountRule and discountLimitedLabel are enum codes
 * held as strings.
 */
class GoodsDiscountEntity : Serializable {
    /**
     * discountId : 2
     * isExpired : 未到享受期
     * discountRule : 时长特惠
     */
    var discountId: String? = null
    var isExpired: String? = null
    var discountRule: String? = null//享受优惠规则[1-时长  2-数量]枚举

    var discountNum: String? = null
    var perDiscountNum: String? = null

    var discountLabels: List<String>? = null

    //限制数量下显示的标签 0 是限购  1是特购 2 是特惠
    var discountLimitedLabel: String? = null

}
