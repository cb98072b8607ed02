/*
 * Starts Alipay or WeChat payments through EasyPay and applies one shared outcome policy in every
 * entry point. Each method first builds a pay-info object, either from raw strings, from a PayInfo
 * or from a JSON string, and then hands it to EasyPay with an IPayCallback. On success, "Errands"
 * orders only set RESULT_OK and finish the activity. Every other order type, null included, first
 * posts AllOrderEvent(""). A failure shows a toast with the code and message, and a cancel shows a
 * cancel toast.
 */
package com.welvonia.beautifualschool.utils

import android.app.Activity
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.mine.entity.PayInfo
import com.welvonia.beautifualschool.utils.pay.alipay.AliPay
import com.welvonia.beautifualschool.utils.pay.alipay.AlipayInfoImpli
import com.welvonia.beautifualschool.utils.pay.alipay.ResultCode
import com.welvonia.beautifualschool.utils.pay.easypay.EasyPay
import com.welvonia.beautifualschool.utils.pay.easypay.callback.IPayCallback
import com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay.WXPay
import com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay.WXPayInfoImpli
import org.greenrobot.eventbus.EventBus

object RxPayUtils2  {
        @JvmStatic
        fun aLiPay(
                activity: Activity,
                payInfo: String?,
                orderType: String?,
                payType: String?
        ) {
            // Null payInfo or payType returns silently, with no payment, toast or result.
            if (payInfo == null) return
            if (payType == null) return
            val aliPay = AliPay()
            val alipayInfoImpli = AlipayInfoImpli(payInfo, payType)
            EasyPay.pay(aliPay, activity, alipayInfoImpli, object : IPayCallback {
                override fun success() {
                    // orderType is nullable; null and any value other than "Errands" take the else
                    // branch.
                    when (orderType) {
                        "Errands" -> {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        else -> {
                            // Only non-errand orders broadcast AllOrderEvent, and they do it
                            // before the result is set and the activity finishes.
                            EventBus.getDefault().post(AllOrderEvent(""))
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }

                override fun failed(code: Int, message: String?) {
                    // This one code sets RESULT_OK without finishing the activity or showing a
                    // toast. Other codes are shown by plain concatenation, e.g. code 4000 with
                    // message "x" gives 支付失败:4000x, and a null message appends "null".
                    if (code == ResultCode.CODE_PAY_BY_HUIFU_UNKNOWN) {
                        activity.setResult(Activity.RESULT_OK)
                    } else {
                        AppUtil.showToastMessage("支付失败:" + code + message)
                    }
                }

                override fun cancel() {
                    AppUtil.showToastMessage("取消支付")
                }
            })

        }

        @JvmStatic
        fun wechatPay(activity: Activity, payInfo: PayInfo, orderType: String?) {
            val instance = WXPay.getInstance()
            // With payType "1", a new WXPayInfoImpli is filled from the PayInfo fields, and appid
            // is copied only when payInfoMap exists. Any other payType uses payInfoMap as it
            // stands.
            val wxPayInfoImpli = if (payInfo.payType == "1") {
                WXPayInfoImpli().apply {
                    payType = payInfo.payType
                    openId = payInfo.openId
                    orderId = payInfo.orderId
                    if (payInfo.payInfoMap != null) {
                        appid = payInfo.payInfoMap!!.appid
                    }
                }
            } else {
                // The elvis operator covers the whole if expression, but only this branch can be
                // null; a null payInfoMap ends the call with no payment or message.
                payInfo.payInfoMap
            } ?: return
            EasyPay.pay(instance, activity, wxPayInfoImpli, object : IPayCallback {
                override fun success() {
                    when (orderType) {
                        "Errands" -> {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        else -> {
                            EventBus.getDefault().post(AllOrderEvent(""))
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }

                override fun failed(code: Int, message: String?) {
                    // Unlike the Alipay path, no failure code sets a result here; every failure
                    // only shows a toast.
                    AppUtil.showToastMessage("支付失败:" + code + message)
                }

                override fun cancel() {
                    AppUtil.showToastMessage("取消支付")
                }
            })
        }

        @JvmStatic
        fun wechatPay(activity: Activity, data: String?, orderType: String?) {
            // All seven fields are read by key from the same JSON string, and null data is parsed
            // as an empty string.
            val appid = JsonUtil.getJsonValuesString(data ?: "", "appid")
            val sign = JsonUtil.getJsonValuesString(data ?: "", "sign")
            val partnerid = JsonUtil.getJsonValuesString(data ?: "", "partnerid")
            val prepayid = JsonUtil.getJsonValuesString(data ?: "", "prepayid")
            val noncestr = JsonUtil.getJsonValuesString(data ?: "", "noncestr")
            val timestamp = JsonUtil.getJsonValuesString(data ?: "", "timestamp")
            val aPackage = JsonUtil.getJsonValuesString(data ?: "", "package")
            val instance = WXPay.getInstance()
            val wxPayInfoImpli = WXPayInfoImpli().apply {
                this.appid = appid
                this.timestamp = timestamp
                this.sign = sign
                this.prepayId = prepayid
                this.partnerid = partnerid
                this.nonceStr = noncestr
                packageValue = aPackage
                // payType is fixed to "0" here, so this overload never takes the "1" branch that
                // the PayInfo overload uses.
                payType = "0"
            }
            EasyPay.pay(instance, activity, wxPayInfoImpli, object : IPayCallback {
                override fun success() {
                    when (orderType) {
                        "Errands" -> {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        else -> {
                            EventBus.getDefault().post(AllOrderEvent(""))
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }

                override fun failed(code: Int, message: String?) {
                    // Failure only shows a toast and leaves the activity open with no result set.
                    AppUtil.showToastMessage("支付失败:" + code + message)
                }

                override fun cancel() {
                    AppUtil.showToastMessage("取消支付")
                }
            })
        }

}
