/*
 * Plain holder for the rider page. Order counts are Ints defaulting to 0, and money values are
 * strings.
 */
package com.welvonia.beautifualschool.ui.rider.mine.entity

/**
 * The rider's page: who, orders and income today, last month, this month and in total, and the
 * timed-out orders.
 */
class RiderCenterEntity {
    var photo: String? = null
    var name: String? = null
    var mobile: String? = null
    var todayOrderCount: Int = 0
    var todayMoney: String? = null
    var lastMonthOrderCount: Int = 0
    var lastMonthMoney: String? = null
    /**
     * Unlike the other counts, this one is text and is null when absent.
     */
    var monthOrderCount: String? = null
    var monthMoney: String? = null
    var totalOrderCount: Int = 0
    var totalMoney: String? = null
    var timeoutDetail: RiderTimeoutEntity? = null
}
