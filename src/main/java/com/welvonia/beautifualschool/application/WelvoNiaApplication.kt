/*
 * Sets up process-wide state at application start. It keeps the Application as a static context,
 * initializes storage and utility libraries, and configures the shared EasyHttp client: base URL,
 * signing and domain-switch interceptors, certificates from assets, no proxy and 30-second
 * timeouts. Common headers and parameters then come from UserHelper, so mContext must be assigned
 * before setEasyHttp runs. The push, share and crash-report SDKs start only through initSdk, which
 * onCreate calls only when the stored agreement flag is false.
 */
package com.welvonia.beautifualschool.application

import android.app.Application
import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import com.blankj.utilcode.util.Utils
import com.mob.MobSDK
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.bugly.crashreport.CrashReport
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.CusCertOkHttpUtil
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.MultiDomainSwitchInterceptor
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.SignInterceptor
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.appupdate.AppUpdateMag
import com.welvonia.beautifualschool.view.refresh.RefreshHeaderView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams
import java.net.Proxy
import kotlin.jvm.JvmStatic
import org.xutils.x

class WelvoNiaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned first because setEasyHttp and initSdk do nothing while mContext is null, and
        // UserHelper reaches the context through getAppContext.
        mContext = this
        Hawk.init(this).build()
        StrUtils.initBcProvider()
        Utils.init(this)
        EasyHttp.init(this) //默认初始化

        // Both files are read from assets and passed to setCertificates below with the password: a
        // keystore for the client side and a certificate for the server side.
        val ssl =
            CusCertOkHttpUtil.getAssetFile(this, "waimai_client.bks")
        val cer =
            CusCertOkHttpUtil.getAssetFile(this, "waimai_server.crt")

        //可以全局统一设置全局URL
    EasyHttp.getInstance()
        .setBaseUrl("https://takeout-api.example/")
        .addInterceptor(SignInterceptor(applicationContext))
        .addInterceptor(MultiDomainSwitchInterceptor.getInstance()) //添加动态域名拦截器
        .setCertificates(ssl, "CERT_PASSWORD_PLACEHOLDER", cer)
        .setOkproxy(Proxy.NO_PROXY) //屏蔽代理
        .setReadTimeOut(30 * 1000) //全局的读取超时时间
        .setWriteTimeOut(30 * 1000) //全局的写入超时时间
        .setConnectTimeout(30 * 1000)
        setEasyHttp()
        // Data collection consent is switched off here, and initSdk switches it back on before the
        // push SDK starts.
        JCollectionAuth.setAuth(mContext, false)
        //协议标记为 false 时才初始化第三方 sdk
        val isAgree: Boolean = SharedPreferencesUtils.getParam(this, "school_sp_file_app_agreement", true) as Boolean
        // The flag defaults to true when nothing has been saved, so with no saved value the SDKs
        // are not started here.
        if (!isAgree) {
            initSdk()
        }

        AppUpdateMag.getInstance().init(this)
    }

    companion object {
        var mContext: Context? = null
        const val APP_ID = "BUGLY_APP_ID_PLACEHOLDER"
        /**
         * Runs once, when the companion is first loaded, which happens in onCreate at the latest,
         * so every SmartRefreshLayout created afterwards gets this header and footer by default.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderView(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).setTextSizeTitle(13f).setDrawableSize(15f).setFinishDuration(0)
            }
        }

        @JvmStatic
        fun getAppContext(): Context? {
            return mContext
        }

        /**
         * Starts the push, share and crash-report SDKs, and does nothing if mContext is still
         * null.
         */
        @kotlin.jvm.JvmStatic
        fun initSdk() {
            mContext?.let {
                // Consent is granted and every collection switch below is set before
                // JPushInterface.init, so the SDK starts with these limits already in place.
                JCollectionAuth.setAuth(it, true)
                JPushInterface.setDebugMode(false)

                /**
                 * 设置是否启用智能推送
                 */
                JPushInterface.setSmartPushEnable(it, false)
                JPushInterface.setGeofenceEnable(it, false)
                /**
                 * 设置自启动
                 */
                JCollectionAuth.enableAutoWakeup(it, false)
                /**
                 * 设置是否允许sdk合并链路
                 */
                JPushInterface.setLinkMergeEnable(it, false)
                /**
                 * 设置是否终止拉活其他应用
                 */
                JCollectionAuth.enableAppTerminate(it, false)
                val builder = JPushCollectControl.Builder()
                builder.imei(false)
                    .mac(false)
                    .imsi(false)
                    .ssid(false)
                    .wifi(false)
                    .bssid(false)
                    .cell(false)
                JPushInterface.setCollectControl(it, builder.build())
                JPushInterface.init(it)
                // The cast holds because mContext is the Application assigned in onCreate.
                x.Ext.init(it as Application)
                MobSDK.init(it)
                MobSDK.submitPolicyGrantResult(true)
                //bugly
                val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(it)
                // Crash reports are tagged with the id built by GetDeviceId from this context.
                strategy.deviceID = GetDeviceId(it).combinedId
                CrashReport.initCrashReport(it, APP_ID, true, strategy)

            }
        }

        /**
         * Adds a token header only when a stored login has a non-empty access_token. It always
         * adds platform "2" and the app version, and adds appDeviceNumber only when a device id
         * has been saved. Nothing is registered while mContext is null, and the token sent is the
         * one stored at the time this runs.
         */
        fun setEasyHttp() {
            val appId = UserHelper.getInstance().devicePid
            val headers = HttpHeaders()
            mContext?.let {
                val entity = UserHelper.getInstance().getLoginEntity(it)
                if (entity != null && AppUtil.checkIsNotNull(entity.access_token)) {
                    headers.put("token", entity.access_token)
                }
                val params = HttpParams()
                params.put("platform", "2")
                params.put("version", AppUtil.getVersionName(it))
                if (appId.isNotEmpty()) params.put("appDeviceNumber", appId)
                EasyHttp.getInstance()
                    .addCommonParams(params) //全局公共参数
                    .addCommonHeaders(headers)
            }
        }
    }
}
