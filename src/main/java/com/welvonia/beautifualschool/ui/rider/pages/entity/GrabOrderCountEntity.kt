package com.welvonia.beautifualschool.ui.rider.pages.entity

/**
 * Counts are kept as strings as received, so callers must parse them before doing arithmetic.
 */
class GrabOrderCountEntity {

/*"deliveredCount" // 已送达数量
"grabHallTotalCount" // 大厅总单数
"houseCount" // 宿舍单数
"inDeliveryCount" // 配送中数量
"merchantCount" // 商家订单数量
"willGrabCount" // 待抢单数量
"willPickUpCount" // 待取货数量
"workState" // 工作开关状态*/

    var deliveredCount: String? = null
    var grabHallTotalCount: String? = null
    var houseCount: String? = null
    var inDeliveryCount: String? = null
    var merchantCount: String? = null
    var willGrabCount: String? = null
    var willPickUpCount: String? = null
    var workState: String? = null

}
