/*
 * Base callback for home screen requests: subclasses handle success, and errors are handled here.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * The home screen's callback: the reply's data arrives read as T; a failure is shown as a toast
 * while the screen is still open.
 */
abstract class MyHttpCallBack<T>(private val activity: FragmentActivity) : SimpleCallBack<T>() {

    override fun onError(e: ApiException) {
        // A screen that is already finishing gets no toast, so closing it mid-request stays quiet.
        if (!activity.isFinishing) {
            AppUtil.showToastMessage(e.message)
        }
    }
}
