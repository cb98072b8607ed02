/*
 * One withdrawal with its amounts, bank details and a list of status steps, each with a status,
 * name and time. All values are text, so status is compared as a string.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.bean

/**
 * A withdrawal: status 1 in progress, 3 failed, otherwise done; statusFlows are its steps.
 */
class WithdrawDetailBean {
    var status: String? = null
    var statusName: String? = null
    var statusMessage: String? = null
    var money: String? = null
    var withdrawTime: String? = null
    var bankName: String? = null
    var bankCardNumber: String? = null
    var orderNo: String? = null
    var arrivalAmount: String? = null
    var withdrawCommission: String? = null
    var statusFlows: List<StatusFlowBean>? = null

    class StatusFlowBean {
        var flowStatus: String? = null
        var statusName: String? = null
        var createTime: String? = null
    }
}
