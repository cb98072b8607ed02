/*
 * One page as list; each message's title, content and createDate are nullable text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Page of system messages.
 */
class MessageCenterEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var messageInfoTitle: String? = null
        var messageInfoContent: String? = null
        var createDate: String? = null
    }
}
