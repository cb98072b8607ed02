/*
 * Each list row pairs the post (runId, orderNo, type, content, price) with rider fields, all null
 * until set; price defaults to 0.0, while viewnum and state are text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Page of the member's errand (RUN) and purchase (BUY) posts; state is the post's progress.
 */
class MineRunBuyEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var runId: String? = null
        var orderNo: String? = null
        var type: String? = null
        var content: String? = null
        var price: Double = 0.0
        var orderTime: String? = null
        var viewnum: String? = null
        var state: String? = null
        var riderName: String? = null
        var riderSex: String? = null
        var riderPhone: String? = null
    }
}
