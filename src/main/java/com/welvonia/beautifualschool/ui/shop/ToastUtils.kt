/*
 * Forwards a message, null included, to AppUtil.showToastMessage unchanged.
 */
package com.welvonia.beautifualschool.ui.shop

import com.welvonia.beautifualschool.utils.AppUtil

/**
 * Short toasts for the goods detail callbacks.
 */
object ToastUtils {
    @JvmStatic
    fun show(message: String?) {
        AppUtil.showToastMessage(message)
    }
}
