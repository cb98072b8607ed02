/*
 * Holds just one nullable text value, null until set.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A common setting of the school, e.g. the service phone.
 */
class CommonInfoEntity {
    var value: String? = null
}
