/*
 * Each strategy starts its payment from the given activity and reports the outcome through the
 * supplied callback.
 */
package com.welvonia.beautifualschool.utils.pay.easypay.base

import android.app.Activity
import com.welvonia.beautifualschool.utils.pay.easypay.callback.IPayCallback

/**
 * One way to pay (Alipay, WeChat) for the order data of type T.
 */
interface IPayStrategy<T : IPayInfo> {
    fun pay(activity: Activity, payInfo: T, payCallback: IPayCallback)
}
