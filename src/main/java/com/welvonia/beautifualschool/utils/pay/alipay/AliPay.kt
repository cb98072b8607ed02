/*
 * Turns the cashier string into a view intent and checks that something can open it before
 * launching it.
 */
package com.welvonia.beautifualschool.utils.pay.alipay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welvonia.beautifualschool.utils.pay.easypay.base.IPayStrategy
import com.welvonia.beautifualschool.utils.pay.easypay.callback.IPayCallback

/**
 * Pays through the Alipay cashier link of the payment provider: the link is opened in the app that
 * handles it, for a result, and the outcome is reported as unknown, because only the server knows
 * whether the order was paid. Without an app for the link nothing is paid and the payment fails.
 */
class AliPay : IPayStrategy<AlipayInfoImpli> {
    override fun pay(activity: Activity, payInfo: AlipayInfoImpli, payCallback: IPayCallback) {
        val uri = Uri.parse(payInfo.payInfo)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A string without a scheme is not treated as a link, and resolveActivity returning null
        // means no installed app accepts the intent.
        if (uri.scheme.isNullOrEmpty() || intent.resolveActivity(activity.packageManager) == null) {
            payCallback.failed(ResultCode.CODE_PAY_NOT_SUPPORTED, "未安装支付宝")
            return
        }
        activity.startActivityForResult(intent, ResultCode.CODE_PAY_BY_HUIFU_UNKNOWN)
        // This is reported right after launching, before any result returns, so the caller hears
        // back through failed with this code rather than through success.
        payCallback.failed(ResultCode.CODE_PAY_BY_HUIFU_UNKNOWN, "支付结果确认中")
    }
}
