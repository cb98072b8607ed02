/*
 * Carries whether ordering is currently possible and the delivery-time groups offered for booking.
 */
package com.welvonia.beautifualschool.ui.order.entity

import com.google.gson.annotations.SerializedName

/**
 * 描述：预约配置实体类
 */
class AppointmentTimeEntity {
    @SerializedName("canOrder")
    var isCanOrder = false
    var deliveryTimeList: List<AppointmentTimeListEntity>? = null

}
