/*
 * Serializable, so an account can travel whole, e.g. as an Intent extra. All fields are text, null
 * until set.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.entity

import java.io.Serializable

/**
 * A withdrawal account of the rider; accountType "Alipay" or a bank.
 */
class AccountEntity : Serializable {
    var accountId: String? = null
    var accountType: String? = null
    var logo: String? = null
    var bankName: String? = null
    var bankAccountName: String? = null
    var bankAccountNumber: String? = null
}
