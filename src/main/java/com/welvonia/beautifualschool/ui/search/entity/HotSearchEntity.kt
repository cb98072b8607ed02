/*
 * Holds one popular search word as text; null until set.
 */
package com.welvonia.beautifualschool.ui.search.entity

/**
 * A popular search word.
 */
class HotSearchEntity {
    var label: String? = null
}
