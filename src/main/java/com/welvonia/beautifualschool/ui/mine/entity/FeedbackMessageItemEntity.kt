/*
 * suggestId identifies the feedback; remarks and createDate are unparsed nullable text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A feedback the member sent.
 */
class FeedbackMessageItemEntity {
    var suggestId: String? = null
    var remarks: String? = null
    var createDate: String? = null
}
