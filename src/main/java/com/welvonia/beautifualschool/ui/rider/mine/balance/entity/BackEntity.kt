/*
 * A bank's display name and logo, both null until set.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.entity

/**
 * A bank to choose for a withdrawal account.
 */
class BackEntity {
    var name: String? = null
    var logo: String? = null
}
