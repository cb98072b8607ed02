/*
 * Wraps an EasyHttp SimpleCallBack so that each request can show a loading view and has its JSON
 * envelope checked before subclass code runs. onStart creates and shows the MyLoadView, and
 * onSuccess and onCompleted hide it. onSuccess reads result.status and result.message (or data) to
 * pick onPostSuccess, onLoginError or onPostError. Login-related codes log the user out through
 * initLoginState, which clears the stored login, resets EasyHttp's common headers and parameters,
 * and opens a login or splash screen. The companion checkResponseFlag applies the same status test
 * to a raw response string without any UI.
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

abstract class CustomCallBack<T> : SimpleCallBack<T> {

    /**
     * When false, onStart never creates or shows the load view, so the request runs without a
     * dialog.
     */
    protected var needLoadingDialog = true
    /**
     * Only gates the toast in onPostError; the load view is still dismissed when this is false.
     */
    protected var showFailedMessage = true
    val context: Context
    protected var mLoadView: MyLoadView? = null
    /**
     * Passed to the MyLoadView constructor when the view is first built; later changes have no
     * effect on a view that already exists.
     */
    protected var isLoadViewCancelable = true

    constructor(context: Context, needLoadingDialog: Boolean) : this(context) {
        this.needLoadingDialog = needLoadingDialog
    }

    constructor(context: Context, showFailedMessage: Boolean,tip:String) : this(context) {
        this.showFailedMessage = showFailedMessage

    }

    constructor(context: Context, needLoadingDialog: Boolean, isLoadViewCancelable: Boolean) : this(context) {
        this.needLoadingDialog = needLoadingDialog
        this.isLoadViewCancelable = isLoadViewCancelable
    }

    /**
     * Primary constructor that every other constructor delegates to; each flag keeps its default
     * of true unless the caller overrides it.
     */
    constructor(context: Context) {
        this.context = context
    }

    /**
     * Library failures take the same path as server-reported errors, so one onPostError override
     * covers both.
     */
    override fun onError(e: ApiException) {
        onPostError(e.message.toString())
    }

    override fun onStart() {
        super.onStart()
        if (needLoadingDialog) {
            // Built lazily and kept for the life of this callback, so a repeated onStart reuses
            // the same view, and the isShowing check keeps it from being shown twice.
            if (mLoadView == null) {
                mLoadView = MyLoadView(context, loadViewData(), isLoadViewCancelable)
            }
            if (mLoadView != null && !mLoadView!!.isShowing) {
                mLoadView!!.showLoadView()
            }
        }
    }

    override fun onCompleted() {
        super.onCompleted()
        if (mLoadView != null && mLoadView!!.isShowing) {
            mLoadView!!.cancelLoadView()
        }
    }

    /**
     * Hides the load view first, so subclass handlers run with the dialog already gone.
     */
    override fun onSuccess(t: T) {
        if (mLoadView != null && mLoadView!!.isShowing) {
            mLoadView!!.cancelLoadView()
        }
        // Example: the String body {"result":{"status":200,"message":"ok"},"data":"x"} gives
        // errorCode 200 and message "ok", so onPostSuccess receives the whole body; a T that is
        // neither a String nor a CacheResult reaches no handler.
        if (t != null && t is String) {
            val status = JsonUtil.getJsonValuesString(t!!.toString(), "result")
            val errorCode = JsonUtil.getJsonValuesInt(
                status,
                "status"
            )
            var message = JsonUtil.getJsonValuesString(
                t.toString(),
                "data"
            )
            val messageTemp = JsonUtil.getJsonValuesString(status, "message")
            // A result.message that is empty or is the literal text "null" is ignored, which
            // leaves data as the message.
            if (!TextUtils.isEmpty(messageTemp) && "null" != messageTemp) {
                message = messageTemp
            }
            // 401 and 10001001..10001004 are login-related status codes
            when (errorCode) {
                200 -> onPostSuccess(t)
                401, 10001001, 10001002, 10001003, 10001004 -> onLoginError(
                    errorCode,
                    message
                )

                else -> onPostError(message)
            }
        } else if (t != null && t is CacheResult<*>) {
            // Applies the same envelope checks to the cached payload's data, but onPostSuccess
            // still receives the CacheResult wrapper itself.
            val result = t as CacheResult<*>
            val status = JsonUtil.getJsonValuesString(result.data.toString(), "result")
            val errorCode = JsonUtil.getJsonValuesInt(
                status,
                "status"
            )
            var message = JsonUtil.getJsonValuesString(
                result.data.toString(),
                "data"
            )
            val messageTemp = JsonUtil.getJsonValuesString(status, "message")
            if (!TextUtils.isEmpty(messageTemp) && "null" != messageTemp) {
                message = messageTemp
            }
            when (errorCode) {
                200 -> onPostSuccess(t)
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
    abstract fun onPostSuccess(t: T)

    /**
     * 错误回调处理
     * @param message
     */
    protected open fun onPostError(message: String) {
        // Shows a toast only when enabled, when the message is non-empty, and when it contains
        // neither of the two listed phrases; the load view is dismissed either way.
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
     * Text handed to MyLoadView when onStart builds it; subclasses override this to label the
     * dialog.
     */
    protected open fun loadViewData(): String {
        return ""
    }

    /**
     * 接口错误码处理
     * @param status
     * @param data
     */
    protected open fun onLoginError(status: Int, data: String) {
        // 401 and 10001002 force a logout that leads to the login or splash screen, 10001001,
        // 10001003 and 10001004 only toast the message, and other codes do nothing.
        when (status) {
            401 -> initLoginState(
                data,
                LoginActivity::class.java
            )

            10001002 -> initLoginState(
                data,
                SplashActivity::class.java
            )

            10001001, 10001003, 10001004 -> {
                AppUtil.showToastMessage(data)
            }

            else -> {}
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
        // Closes the activities above MainActivity while leaving MainActivity itself open, since
        // the flag is false.
        ActivityUtils.finishToActivity(
            MainActivity::class.java, false
        )
        // Both the stored login entity and its preferences entry are cleared before the headers
        // are reset, so later requests carry no old session.
        UserHelper.getInstance().saveLoginEntity(context, null)
        SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
        initHeader()
        val intent = Intent(context, cls)
        // Needed because context may be any Context, and starting an activity from a non-activity
        // context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Re-registers EasyHttp's common token header and the platform, version and device parameters;
     * appDeviceNumber is added only when the device id is non-empty.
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
            val data = JsonUtil.getJsonValuesString(
                response,
                "data"
            )
            // Returns data only for status 200 with non-empty data; for example, status 401 or an
            // empty data field yields null, and so does a null response.
            return if (errorCode == 200 && data.length > 0) data else null
        }
    }
}
