/*
 * Parsed reply for one news article page.
 */
package com.welvonia.beautifualschool.ui.find.entity

/**
 * A news article; newsContent is HTML. isHasPraise is 1 when the user praised it.
 */
class NewsDetailEntity {
    var newsTitle: String? = null
    var publishDateStr: String? = null
    var newsContent: String? = null
    /**
     * praiseCount and isHasPraise are 0 when absent.
     */
    var praiseCount: Int = 0
    var isHasPraise: Int = 0
}
