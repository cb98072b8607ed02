/*
 * Models one page of grab-hall orders as paging numbers plus a nullable list of order items. Both
 * the page and the nested item class implement Serializable, so a page and its items can go
 * through Java serialization together.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

import java.io.Serializable

/**
 * 描述：骑手端抢单大厅列表
 */
class GrabOrdersListEntity : Serializable {
    var count: Int = 0
    /**
     * Null when not set, so callers must handle null as well as an empty list.
     */
    var list: List<GrabOrderItemEntity>? = null
    var pageNum: Int = 0
    var pageSize: Int = 0
    var totalPage: Int = 0

    /**
     * A nested, not inner, class, so items are built without a page instance; it must be
     * Serializable itself for the page's list to serialize.
     */
    class GrabOrderItemEntity : Serializable{
        var actualAmount: String? = null //实付款  55.0
        var deliveryFee: String? = null
        var estimatedTime: String? = null
        /**
         * Defaults to 0 when absent, unlike the string fields beside it, which default to null.
         */
        var estimatedTimeSecond: Long = 0        //预计送达时间的秒数
        var finishedTimeSecond: Long = 0        // 完成时间秒数
        var memberName: String? = null     // 下单人姓名
        var memberPhone: String? = null
        var merchantAddress: String? = null   //商家地址
        var merchantId: String? = null
        var merchantName: String? = null // 商家名称
        var merchantPhone: String? = null
        var orderId: String? = null
        var orderNo: String? = null  //订单编号
        var orderTime: String? = null    //下单时间
        var payTime: String? = null   //支付时间
        var picker: String? = null     //取单人姓名
        var pickerPhone: String? = null
        var pickerPhoto: String? = null
        var postRemark: String? = null    // 订单备注
        var receiveAddress: String? = null   // 收货地址
        var receiveAddressId: String? = null
        var receiver: String? = null      // 收货人姓名
        var receiverPhone: String? = null // 收货人联系电话
        var reserveFlag: String? = null
        var sex: String? = null
        var takeMealsFlag: String? = null
        var upFloorFlag: String? = null
        var todayNum: String? = null

        // 本地数据
        var isShowCbx: Boolean = false //是否显示复选框
        /**
         * Like isShowCbx, this local flag is not transient, so it is serialized with the server
         * fields; both start false.
         */
        var isCbxChecked: Boolean = false //复选框是否选中
    }
}
