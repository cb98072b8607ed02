/*
 * One page of withdrawal rows. Each row keeps its title, time, amount text and arrival status as
 * given strings.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.entity

/**
 * Page of the rider's withdrawals; moneyDesc carries its sign.
 */
class WithDrawListEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var title: String? = null
        var createTime: String? = null
        var moneyDesc: String? = null
        var arriveStatus: String? = null
    }
}
