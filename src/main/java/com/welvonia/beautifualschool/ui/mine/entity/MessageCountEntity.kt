/*
 * Holds report and suggestion dates with their read counts, all as nullable strings.
 */
package com.welvonia.beautifualschool.ui.mine.entity

class MessageCountEntity {

    var reportDate: String? = null

    var reportReadCount: String? = null

    var suggestDate: String? = null

    var suggestReadCount: String? = null
}
