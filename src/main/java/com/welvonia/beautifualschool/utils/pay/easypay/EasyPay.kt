/*
 * Gives payments a single entry point; the shared type parameter makes the compiler pair each
 * strategy with its own info type, such as AliPay with AlipayInfoImpli.
 */
package com.welvonia.beautifualschool.utils.pay.easypay

import android.app.Activity
import com.welvonia.beautifualschool.utils.pay.easypay.base.IPayInfo
import com.welvonia.beautifualschool.utils.pay.easypay.base.IPayStrategy
import com.welvonia.beautifualschool.utils.pay.easypay.callback.IPayCallback

/**
 * Starts a payment with the chosen strategy; the strategy reports to the callback.
 */
object EasyPay {
    @JvmStatic
    fun <T : IPayInfo> pay(payWay: IPayStrategy<T>, activity: Activity, payInfo: T, callback: IPayCallback) {
        payWay.pay(activity, payInfo, callback)
    }
}
