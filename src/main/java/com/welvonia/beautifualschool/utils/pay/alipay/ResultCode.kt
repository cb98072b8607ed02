package com.welvonia.beautifualschool.utils.pay.alipay

/**
 * Alipay outcome codes reported through IPayCallback.failed.
 */
object ResultCode {
    /**
     * The cashier was opened but its result is not known here; also the request code it is
     * opened with, so the paying screen sees it come back in onActivityResult.
     */
    const val CODE_PAY_BY_HUIFU_UNKNOWN = 8000

    /**
     * Nothing on the device can open the cashier.
     */
    const val CODE_PAY_NOT_SUPPORTED = 4000
}
