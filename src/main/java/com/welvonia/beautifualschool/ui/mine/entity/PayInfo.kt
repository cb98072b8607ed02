/*
 * Carries an order's payment details: order id, payment type, open id, raw pay info and a
 * WXPayInfoImpli payload.
 */
package com.welvonia.beautifualschool.ui.mine.entity

import com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay.WXPayInfoImpli

class PayInfo {

    var orderId: String? = null    //订单id
    var payInfo: String? = null
    var payType: String? = null    //支付方式
    var openId: String? = null
    var payInfoMap: WXPayInfoImpli? = null     //支付信息
}
