/*
 * One page as list; hornNum and createDate are text, so counts need parsing before arithmetic.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Page of a merchant's horn records: what was earned or spent (title), how many horns and when.
 */
class HornRecordDataEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var title: String? = null
        var hornNum: String? = null
        var createDate: String? = null
    }
}
