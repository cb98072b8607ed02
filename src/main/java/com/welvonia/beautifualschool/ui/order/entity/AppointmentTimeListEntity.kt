/*
 * Describes one day's group of delivery slots, each slot with its own selection flag; Gson maps
 * the JSON key localSelect onto the is-prefixed Kotlin properties.
 */
package com.welvonia.beautifualschool.ui.order.entity

import com.google.gson.annotations.SerializedName

class AppointmentTimeListEntity {
    var title: String? = null
    var day: String? = null
    @SerializedName("localSelect")
    var isLocalSelect = false
    var timeList: List<AppointmentTimeItemEntity>? = null

    class AppointmentTimeItemEntity {
        var title: String? = null
        var deliveryTime: String? = null
        var immediatelyFlag: String? = null
        /**
         * localSelect : true
         */
        @SerializedName("localSelect")
        var isLocalSelect = false

    }
}
