/*
 * Holds a staff balance snapshot: raw and display phone number plus several amounts, all nullable
 * strings.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.bean

/**
 * 员工余额实体类
 */
class MyBalanceBean {
    var mobile: String? = null
    var mobileDisplay: String? = null
    var money: String? = null   //默认显示的总金额
    var bankAmount: String? = null  //银行卡余额
    var todayAmount: String? = null //今日总金额
    var totalAmount: String? = null //累计提现
}
