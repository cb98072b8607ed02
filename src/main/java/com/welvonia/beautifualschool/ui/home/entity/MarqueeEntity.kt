/*
 * Parsed notice line; both fields are null when absent.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * One line of the scrolling notice bar; noticeContent is the page a tap opens.
 */
class MarqueeEntity {
    var noticeTitle: String? = null
    var noticeContent: String? = null
}
