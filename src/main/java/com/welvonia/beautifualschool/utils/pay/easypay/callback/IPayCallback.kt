/*
 * Payment strategies report how each attempt ended through one of these three methods.
 */
package com.welvonia.beautifualschool.utils.pay.easypay.callback

/**
 * The outcome of one payment attempt.
 */
interface IPayCallback {
    fun success()

    fun failed(code: Int, message: String?)

    fun cancel()
}
