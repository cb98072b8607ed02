/*
 * Parsed reply for the messages list; list is null when absent.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.entity

import java.io.Serializable

/**
 * Page of messages on a second-hand post, each with its replies.
 */
class MessageListEntity {
    var list: List<ListBean>? = null

    /**
     * A message; it travels in an Intent to the replies page.
     */
    class ListBean : Serializable {
        var msgId: String? = null
        var memberPhoto: String? = null
        var memberNickname: String? = null
        var content: String? = null
        var createDate: String? = null
        /**
         * The replies. ChildrenBean is Serializable too, so a message can go into an Intent
         * together with its replies.
         */
        var children: List<ChildrenBean>? = null

        /**
         * A reply, with no id or replies of its own.
         */
        class ChildrenBean : Serializable {
            var memberPhoto: String? = null
            var memberNickname: String? = null
            var content: String? = null
            var createDate: String? = null
        }
    }
}
