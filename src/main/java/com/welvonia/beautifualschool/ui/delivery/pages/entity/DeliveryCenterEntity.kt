/*
 * Parsed reply for the delivery staff page.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

/**
 * The delivery staff page: who, and how many orders today, yesterday, this month, last month and
 * in total.
 */
class DeliveryCenterEntity {
    var photo: String? = null
    var name: String? = null
    /**
     * The counts are text, not numbers, and null when absent.
     */
    var todayOrderCount: String? = null
    var yesterdayOrderCount: String? = null
    var monthOrderCount: String? = null
    var lastMonthOrderCount: String? = null
    var totalOrderCount: String? = null
}
