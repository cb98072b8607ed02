/*
 * Mutable holder of nullable strings from the server's response; WXPay reads payType to choose the
 * request and copies the other fields into it.
 */
package com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay

import com.welvonia.beautifualschool.utils.pay.easypay.base.IPayInfo

/**
 * WeChat pay parameters as the server sends them (payInfoMap). payType "1" pays in the mini
 * program with openId and orderId; otherwise the app pay fields are used.
 */
class WXPayInfoImpli : IPayInfo {
    var payType: String? = null
    var openId: String? = null
    var orderId: String? = null
    /**
     * Read for both pay types, since WXPay creates and registers the API with it.
     */
    var appid: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var prepayId: String? = null
    var partnerid: String? = null
    var nonceStr: String? = null
    var packageValue: String? = null
}
