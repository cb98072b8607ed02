package com.welvonia.beautifualschool.ui.rider.pages.entity

import java.io.Serializable

/**
 * Paged result of orders. pageNum, pageSize and totalPage describe the page, and count is the
 * overall total.
 */
class GrabOrdersListEntity : Serializable {
    /**
     * pageSize : 0   每页显示条数
     * pageNum : 0    当前页数
     * totalPage : 0  总页数
     * count : 0      总个数
     */
    var count = 0

    var pageNum = 0

    var pageSize = 0

    var totalPage = 0

    var list: List<GrabOrderItemEntity>? = null

    /**
     * Serializable, so it can be put in an Intent or Bundle. Any new field type must also be
     * Serializable.
     */
    class GrabOrderItemEntity : Serializable {
        /*"actualAmount" // 实际支付金额
    "deliveryFee" // 配送费
    "estimatedTime" // 预计送达时间
    "estimatedTimeSecond" // 预计送达时间-单位：秒
    "finishedTimeSecond" // 大厅预计时间-单位：秒
    "memberName" // 下单人
    "memberPhone" // 下单人号码
    "merchantAddress" // 商家地址
    "merchantId" // 商家id
    "merchantName" // 商家名称
    "merchantPhone" // 商家电话号
    "orderId" // 订单id
    "orderNo" // 订单号
    "orderTime" // 订单时间
    "payTime" // 支付时间
    "receiveAddress" // 收货地址
    "receiveAddressId" // 收货地址id
    "sex" // 性别
    "todayNum" // 今天第几单
    "upFloorFlag" // 用户上楼标识
    postremark // 快递自取备注*/
        var actualAmount: String? = null
        var deliveryFee: String? = null
        /**
         * Both times are in seconds, not milliseconds. They default to 0 when absent.
         */
        var estimatedTimeSecond: Long = 0
        var finishedTimeSecond: Long = 0
        var memberName: String? = null
        var memberPhone: String? = null
        var postRemark: String? = null
        var merchantAddress: String? = null
        var merchantId: String? = null
        var merchantName: String? = null
        var merchantPhone: String? = null
        var orderId: String? = null
        var orderNo: String? = null
        var orderTime: String? =
            null
        var payTime: String? = null
        var receiveAddress: String? = null
        var receiveAddressId: String? = null
        var takeMealsFlag: String? = null //取餐标识
        var picker: String? = null
        var pickerPhone: String? = null
        var pickerPhoto: String? = null//取餐人头像
        var reserveFlag: String? = null
        var sex: String? = null
        var todayNum: String? = null
        var estimatedTime: String? = null
        var upFloorFlag: String? = null
        /**
         * Client-side selection state. It is saved along with the object when serialized.
         */
        var isCbxChecked = false
        var isShowCbx = false
    }
}
