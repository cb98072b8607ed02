/*
 * Holds order counts as nullable strings for today, yesterday, this month, last month and in
 * total.
 */
package com.welvonia.beautifualschool.ui.rider.mine.entity

class RiderTimeoutEntity {

    var todayOrderCount :String?=null
    var yesterdayOrderCount:String?=null
    var monthOrderCount :String?=null
    var lastMonthOrderCount:String?=null
    var totalOrderCount:String?=null
}
