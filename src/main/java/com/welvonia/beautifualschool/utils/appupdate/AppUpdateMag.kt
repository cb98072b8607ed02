/*
 * Configures the XUpdate library once, with this package's HTTP service and JSON parser, and
 * starts update checks against the app's update endpoint. init must run before checkUpdate,
 * because the service and parser are built from the stored application context. mShowTip is shared
 * between checkUpdate and the failure listener, and it decides whether failures are shown as
 * toasts.
 */
package com.welvonia.beautifualschool.utils.appupdate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.welvonia.beautifualschool.utils.AppUtil
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils

class AppUpdateMag private constructor() {
    private var mCtx: Context? = null
    /**
     * Set by each checkUpdate and read when a failure arrives, so the most recent call's flag
     * applies.
     */
    private var mShowTip = false

    /**
     * The holder object creates the instance on first access, and the JVM's class initialization
     * makes that happen once.
     */
    private object InnerBuilder {
        val instance = AppUpdateMag()
    }

    fun init(ctx: Application) {
        mCtx = ctx.applicationContext

         XUpdate.get()
            .debug(false)
            .isWifiOnly(false) //设置是否只在wifi下检查版本更新
            .isGet(true) //默认设置使用get请求检查版本
            .isAutoMode(false) //设置是否使用一键更新,默认为false
            .param("version",  UpdateUtils.getVersionName(ctx.applicationContext))
            .setOnUpdateFailureListener { e ->
                if (e != null && !TextUtils.isEmpty(e.toString()) && mShowTip) {
                    AppUtil.showToastMessage(e.toString())
                }
            }
            .supportSilentInstall(true)
             .setIUpdateHttpService(OKHttpUpdateHttpService(mCtx!!))
             .setIUpdateParser(CustomUpdateParser(mCtx!!))
             .init(ctx)
    }

    /**
     * 检查
     * @param act 上下文
     */
    fun checkUpdate(act: Activity) {
        checkUpdate(act, true)
    }

    /**
     * 检查
     * @param act      上下文
     * @param showTip 是否显示错误提示
     */
    fun checkUpdate(act: Activity, showTip: Boolean) {
        mShowTip = showTip
        XUpdate.newBuild(act)
            .updateUrl("app/v1/common/updateAndroidApp")
            .update()
    }

    companion object {
        @JvmStatic
        @Synchronized
        fun getInstance(): AppUpdateMag = InnerBuilder.instance
    }
}
