/*
 * All seven fields are nullable text, null until set.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A report with its reply; reportImages is a comma-separated list of picture links.
 */
class ReportMessageDetailEntity {
    var merchantLogo: String? = null
    var merchantName: String? = null
    var reportContent: String? = null
    var mobile: String? = null
    var createDate: String? = null
    /**
     * Split on commas before use, e.g. "a,b" gives two entries.
     */
    var reportImages: String? = null
    var replyContent: String? = null
}
