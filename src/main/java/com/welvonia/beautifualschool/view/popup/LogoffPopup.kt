/*
 * Offers account deletion and logout in a centred popup. The logoff button posts to
 * destroyAccount; on success it dismisses, shows a toast and runs the same logoutAction as the
 * logout button. logoutAction finishes all activities, unbinds push, clears stored login data,
 * resets EasyHttp's common header and params through initHeader, and starts MainActivity.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.content.Intent
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams

class LogoffPopup(context: Context) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.86f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_logoff).setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            logoffApi()
        }
        findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            logoutAction()
        }
    }

    /**
     * 退出登录
     */
    fun logoutAction() {

        // All activities are finished first and MainActivity is started last, so MainActivity
        // becomes the only screen left.
        ActivityHelper.getInstance().finishAllActivity()

        // 与推送解除绑定
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
            val bean = TagAliasOperatorHelper.TagAliasBean()
            bean.action = 4
            bean.alias = ""
            bean.isAliasAction = false
            TagAliasOperatorHelper.getInstance()
                .handleAction(context.applicationContext, TagAliasOperatorHelper.sequence, bean)
        }
        // 极光推送
        JPushInterface.stopPush(context.applicationContext)

        // The login entity, its preference key and the rider id are all cleared before the request
        // defaults are reset.
        UserHelper.getInstance().saveLoginEntity(context, null)
        SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
        UserHelper.getInstance().saveRiderId(context, "")

        initHeader()

        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    private fun logoffApi() {
        EasyHttp.post("/app/v1/auths/destroyAccount")
            .execute(object : CustomCallBack<String>(context) {
                override fun onPostSuccess(model: String) {
                    dismiss()
                    AppUtil.showToastMessage("注销成功")
                    logoutAction()
                }

                override fun onPostError(message: String) {
                    // super.onPostError runs the callback's own error handling before the popup
                    // closes. logoutAction is not called, so the login data stays in place.
                    super.onPostError(message)
                    dismiss()
                }
            })
    }

    private fun initHeader() {
        val id = GetDeviceId(context).combinedId

        val headers = HttpHeaders()
        // The common token header becomes an empty string for later EasyHttp requests.
        headers.put("token", "")
        val params = HttpParams()
        params.put("platform", "2")
        params.put("version", AppUtil.getVersionName(context))
        // appDeviceNumber is added only when GetDeviceId gives a non-empty id. platform is always
        // "2" and version is the app's version name.
        if ("" != id) {
            params.put("appDeviceNumber", id)
        }
        EasyHttp.getInstance()
            .addCommonParams(params)
            .addCommonHeaders(headers)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_logoff
    }
}
