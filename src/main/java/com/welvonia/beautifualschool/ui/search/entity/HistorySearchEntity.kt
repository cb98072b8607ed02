/*
 * Holds the text of one earlier search; null until set.
 */
package com.welvonia.beautifualschool.ui.search.entity

/**
 * A past search of the user.
 */
class HistorySearchEntity {
    var title: String? = null
}
