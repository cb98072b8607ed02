/*
 * One page of balance rows. All row fields are strings kept as given, so no parsing or sign
 * handling happens here.
 */
package com.welvonia.beautifualschool.ui.rider.mine.entity

/**
 * Page of the rider's balance changes; moneyDesc carries its sign ("+12.00").
 */
class RiderBalanceEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var title: String? = null
        var createTime: String? = null
        var moneyDesc: String? = null
        var arriveStatus: String? = null
    }
}
