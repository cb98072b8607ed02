/*
 * Four nullable texts, all null until set; createDate stays unparsed text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A feedback with its reply.
 */
class FeedbackMessageDetailEntity {
    var remarks: String? = null
    var mobile: String? = null
    var createDate: String? = null
    var replyContent: String? = null
}
