/*
 * Serializable holder for a withdrawal maximum, minimum and day value, all kept as nullable
 * strings.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.entity

import java.io.Serializable

class WithdrawConfigBean : Serializable {
    var maxMoney: String? = null
    var minMoney: String? = null
    var whichDay: String? = null
}
