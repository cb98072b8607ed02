/*
 * reportId identifies the report; content and createDate are nullable, unparsed text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A report the member made about a merchant.
 */
class ReportMessageItemEntity {
    var reportId: String? = null
    var reportContent: String? = null
    var createDate: String? = null
}
