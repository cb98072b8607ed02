/*
 * Builds a WeChat request from WXPayInfoImpli and sends it through the open SDK: a mini program
 * launch when payType is "1", otherwise an app payment request. The client must be installed and
 * the app registered before sendReq. Only a missing client or a refused send reaches the callback;
 * once a request is sent, the result is left to the paying screen.
 */
package com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvonia.beautifualschool.utils.pay.easypay.base.IPayStrategy
import com.welvonia.beautifualschool.utils.pay.easypay.callback.IPayCallback

/**
 * Hands the order to the WeChat client. Once WeChat has taken the request the paying screen checks
 * the order itself when it comes back to the front; a missing client or a refused request fails
 * the payment.
 */
class WXPay private constructor() : IPayStrategy<WXPayInfoImpli> {

    override fun pay(activity: Activity, payInfo: WXPayInfoImpli, payCallback: IPayCallback) {
        // A null appid falls back to the fixed id, which is then used both to create the API and
        // to register the app.
        val appId = payInfo.appid ?: "YOUR_WX_APP_ID"
        val api = WXAPIFactory.createWXAPI(activity.applicationContext, appId, true)
        if (!api.isWXAppInstalled) {
            payCallback.failed(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信")
            return
        }
        api.registerApp(appId)
        val req: BaseReq = if (payInfo.payType == "1") {
            WXLaunchMiniProgram.Req().apply {
                userName = "YOUR_MINI_PROGRAM_ID"
                // A null orderId or openId becomes an empty string in the mini program path rather
                // than the text "null".
                path = "/pages/pay/pay?orderId=${payInfo.orderId.orEmpty()}&openId=${payInfo.openId.orEmpty()}"
                miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            }
        } else {
            PayReq().apply {
                this.appId = appId
                partnerId = payInfo.partnerid
                prepayId = payInfo.prepayId
                nonceStr = payInfo.nonceStr
                timeStamp = payInfo.timestamp
                packageValue = payInfo.packageValue
                sign = payInfo.sign
            }
        }
        // sendReq returning true only means WeChat accepted the request, not that payment
        // finished.
        if (!api.sendReq(req)) {
            payCallback.failed(BaseResp.ErrCode.ERR_SENT_FAILED, "微信支付请求失败")
        }
    }

    companion object {
        private var instance: WXPay? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): WXPay {
            if (instance == null) instance = WXPay()
            return checkNotNull(instance)
        }
    }
}
