package com.welvonia.beautifualschool.utils.pay.alipay

import com.welvonia.beautifualschool.utils.pay.easypay.base.IPayInfo

/**
 * The cashier link the server returned for an Alipay order, with the server's pay type.
 */
class AlipayInfoImpli(val payInfo: String, val payType: String) : IPayInfo
