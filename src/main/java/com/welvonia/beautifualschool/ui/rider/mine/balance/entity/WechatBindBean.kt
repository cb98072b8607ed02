/*
 * Holds just the bound WeChat name, null until set.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.entity

/**
 * The WeChat account bound for withdrawals.
 */
class WechatBindBean {
    var wxName: String? = null
}
