/*
 * Holds the bank card fields as text. Nothing here checks isCheck, so callers compare the string.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.bean

/**
 * The rider's bank card; isCheck "1" means a card is bound.
 */
class BankCardBean {
    var isCheck: String? = null
    var bankName: String? = null
    var cardNo: String? = null
    var mobile: String? = null
}
