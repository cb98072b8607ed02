/*
 * Wraps an EasyHttp SimpleCallBack so that each request can show a non-cancelable loading view and
 * has its JSON envelope checked before subclass code runs. onStart creates and shows the
 * MyLoadView, and onSuccess and onCompleted hide it. onSuccess reads result.status to route to
 * onPostSuccess, onLoginError or onPostError, passing along a message taken from result.message
 * or, failing that, from data. Login-related codes log out through initLoginState, which clears
 * the stored login, resets EasyHttp's common headers and parameters, and starts a login or splash
 * screen. checkResponseFlag in the companion runs the same status test on a raw string with no UI.
 */
package com.welvonia.beautifualschool.api

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.SplashActivity
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.JsonUtil
import com.welvonia.beautifualschool.utils.MyLoadView
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams

abstract class CustomCallBackV2<T> : SimpleCallBack<T> {

    /**
     * When false, onStart skips the load view entirely.
     */
    protected var needLoadingDialog = true
    /**
     * Gates only the toast in onPostError, not the dismissal of the load view.
     */
    protected var showFailedMessage = true
    val context: Context
    protected var mLoadView: MyLoadView? = null
    /**
     * Used once, when the MyLoadView is built; after that, onStart forces the progress dialog to
     * be non-cancelable on each start.
     */
    protected var isLoadViewCancelable = true

    constructor(context: Context, needLoadingDialog: Boolean) : this(context) {
        this.needLoadingDialog = needLoadingDialog
    }

    constructor(context: Context, showFailedMessage: Boolean, tip: String) : this(context) {
        this.showFailedMessage = showFailedMessage
    }

    constructor(context: Context, needLoadingDialog: Boolean, isLoadViewCancelable: Boolean) : this(
        context
    ) {
        this.needLoadingDialog = needLoadingDialog
        this.isLoadViewCancelable = isLoadViewCancelable
    }

    /**
     * Primary constructor; the others delegate here and then override one or two flags.
     */
    constructor(context: Context) {
        this.context = context
    }

    /**
     * Library failures are funneled into onPostError, so they share the toast and dialog handling
     * used for server errors.
     */
    override fun onError(e: ApiException) {
        onPostError(e.message.toString())
    }

    override fun onStart() {
        super.onStart()
        if (needLoadingDialog) {
            // Created once per callback instance and then reused, so repeated starts neither
            // rebuild the view nor show it twice.
            if (mLoadView == null) {
                mLoadView = MyLoadView(context, loadViewData(), isLoadViewCancelable)
            }
            if (mLoadView != null) {
                if (!mLoadView!!.isShowing) {
                    mLoadView!!.showLoadView()
                }

                // Runs on every start, after the view is shown, so whatever was set at
                // construction, the progress dialog ends up non-cancelable whenever MyLoadView
                // exposes one.
                val progressDialog = mLoadView!!.progressDialog
                if (progressDialog != null) {
                    progressDialog.setCancelable(false)
                }
            }
        }
    }

    override fun onCompleted() {
        super.onCompleted()
        if (mLoadView != null && mLoadView!!.isShowing) {
            mLoadView!!.cancelLoadView()
        }
    }

    override fun onSuccess(t: T) {
        // Dismissing the view first means subclass handlers and toasts are not shown beneath the
        // loading dialog.
        if (mLoadView != null && mLoadView!!.isShowing) {
            mLoadView!!.cancelLoadView()
        }
        // Example: {"result":{"status":200,"message":"saved"},"data":"1"} yields errorCode 200 and
        // message "saved", so onPostSuccess gets the body and "saved"; with no usable message it
        // would get "1" instead.
        if (t != null && t is String) {
            val status =
                JsonUtil.getJsonValuesString(t.toString(), "result")
            val errorCode = JsonUtil.getJsonValuesInt(
                status,
                "status"
            )
            var message =
                JsonUtil.getJsonValuesString(t.toString(), "data")
            val msg = JsonUtil.getJsonValuesString(status, "message")
            // An empty message or the literal text "null" is not used, so data stays as the
            // message.
            if (!TextUtils.isEmpty(msg) && "null" != msg) {
                message = msg
            }
            // 401 and 10001001..10001004 are login-related status codes
            when (errorCode) {
                200 -> onPostSuccess(t, message)
                401, 10001001, 10001002, 10001003, 10001004 -> onLoginError(
                    errorCode, message
                )

                else -> onPostError(message)
            }
        } else if (t != null && t is CacheResult<*>) {
            // Cached replies are parsed from result.data; the message prefers result.message and
            // falls back to data, matching the String branch, and onPostSuccess receives the
            // CacheResult wrapper.
            val result = t as CacheResult<*>
            val status =
                JsonUtil.getJsonValuesString(result.data.toString(), "result")
            val errorCode = JsonUtil.getJsonValuesInt(
                status,
                "status"
            )
            var message =
                JsonUtil.getJsonValuesString(status, "message")
            val data =
                JsonUtil.getJsonValuesString(result.data.toString(), "data")
            if (TextUtils.isEmpty(message) || "null" == message) {
                message = data
            }
            when (errorCode) {
                200 -> onPostSuccess(t, message)
                401, 10001001, 10001002, 10001003, 10001004 -> onLoginError(
                    errorCode,
                    message
                )

                else -> onPostError(message)
            }
        }
    }

    /**
     * 成功回调处理
     * @param t
     */
    abstract fun onPostSuccess(t: T, message: String)

    /**
     * 错误回调处理
     * @param message
     */
    protected open fun onPostError(message: String) {
        // A toast appears only if enabled, and only when the message is non-empty and free of both
        // listed phrases; the load view is dismissed regardless.
        if (showFailedMessage && !TextUtils.isEmpty(message)
            && !message.contains("未知错误")
            && !message.contains("最新版本")
        ) {
            AppUtil.showToastMessage(message)
        }
        if (mLoadView != null && mLoadView!!.isShowing) {
            mLoadView!!.cancelLoadView()
        }
    }

    /**
     * Default label for the load view; subclasses can override it.
     */
    protected open fun loadViewData(): String {
        return "加载中..."
    }

    /**
     * 接口错误码处理
     * @param status
     * @param data
     */
    protected open fun onLoginError(status: Int, data: String) {
        // 401 and 10001002 log the user out toward the login or splash screen, 10001001, 10001003
        // and 10001004 just show a toast, and any other code is ignored.
        when (status) {
            401 -> initLoginState(
                data,
                LoginActivity::class.java
            )

            10001002 -> initLoginState(
                data,
                SplashActivity::class.java
            )

            10001001, 10001003, 10001004 -> AppUtil.showToastMessage(
                data
            )
        }
    }

    /**
     * 初始化退出登陆
     * @param resultMessage
     * @param cls
     */
    private fun initLoginState(resultMessage: String, cls: Class<*>) {
        if (!TextUtils.isEmpty(resultMessage)) {
            AppUtil.showToastMessage(resultMessage)
        }
        // Finishes the activities above MainActivity while leaving MainActivity itself, before the
        // stored session is wiped.
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
        // The login entity and its preference key are both cleared before the common request
        // headers are rebuilt, so the next request carries no previous token.
        UserHelper.getInstance().saveLoginEntity(context, null)
        SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
        initHeader()

        // Opens the screen chosen by onLoginError, using this callback's context.
        context.startActivity(Intent(context, cls))
    }

    /**
     * Rebuilds EasyHttp's common token header and the platform, version and device-number
     * parameters; appDeviceNumber is included only for a non-empty device id.
     */
    private fun initHeader() {
        val deviceNo = GetDeviceId(context).combinedId
        val headers = HttpHeaders()
        headers.put("token", "")
        val params = HttpParams()
        params.put("platform", "2")
        params.put("version", AppUtil.getVersionName(context))
        if (deviceNo.length > 0) params.put("appDeviceNumber", deviceNo)
        EasyHttp.getInstance().addCommonParams(params).addCommonHeaders(headers)
    }

    companion object {
        @JvmStatic
        fun checkResponseFlag(response: String?): String? {
            if (response == null) return null
            val errorCode = JsonUtil.getJsonValuesInt(
                JsonUtil.getJsonValuesString(
                    response,
                    "result"
                ), "status"
            )

            val data =
                JsonUtil.getJsonValuesString(response, "data")
            // Example: status 200 with data "abc" returns "abc", while any other status, empty
            // data or a null response returns null.
            return if (errorCode == 200 && data.length > 0) data else null
        }
    }
}
