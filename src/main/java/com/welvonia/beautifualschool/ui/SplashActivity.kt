/*
 * Entry screen that puts a privacy agreement popup in front of the first launch, then routes to
 * the guide, school selection or main screen. initViews first drops duplicate launcher instances
 * and reads the agreement flag. It then either shows the popup or continues directly; accepting
 * stores the flag and initializes SDKs before continuing. Both paths fetch OSS info through
 * uploadOssImgApi and call intoMainActivity, which may register the device pid as a common request
 * parameter and then posts navigateToMain after 500 ms. onDestroy removes that pending runnable so
 * navigation does not run after the activity is gone.
 */
package com.welvonia.beautifualschool.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.application.WelvoNiaApplication
import com.welvonia.beautifualschool.databinding.ActivitySplashBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.login.AppGuideActivity
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.system.exitProcess

class SplashActivity : BaseActivityKt<ActivitySplashBinding>(), CancelAdapt {
    /**
     * Handler and runnable are kept as fields so onDestroy can cancel the delayed navigation.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    private var policyPop: BasePopupView? = null
    /**
     * Read from preferences with true as the default, so a fresh install shows the agreement
     * popup.
     */
    private var isFirst = true
    override fun createBinding() = ActivitySplashBinding.inflate(layoutInflater)
    override fun initInjector() = Unit
    override fun setStatusBar() = Unit
    override fun initViews() {
        // 当前activity不是任务栈中的第一个，但是是入口activity时直接关闭
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        isFirst = SharedPreferencesUtils.getParam(this, "school_sp_file_app_agreement", true) as Boolean    //读取SharedPreferences中需要的数据
        if (isFirst) {
            // The popup cannot be dismissed by an outside touch or by back, so the user must
            // choose; "不同意" finishes and exits the process.
            policyPop = XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .autoDismiss(true)
                .asCustom(
                    ConfirmPopupView(this).bindLayout(R.layout.policy_popup).setTitleContentWithBtn("温馨提示", "", "不同意", "同意并使用")
                        .setListener(
                            {
                                policyPop?.dismiss()
                                // Follow-up work runs 100 ms after dismissal; the flag is written
                                // first so the next launch skips the popup.
                                policyPop?.postDelayed({
                                    SharedPreferencesUtils.setParam(this, "school_sp_file_app_agreement", false)
                                    WelvoNiaApplication.initSdk()
                                    uploadOssImgApi()
                                    intoMainActivity()
                                }, 100)
                            }, { finish(); exitProcess(0) }
                        ) as BasePopupView
                ).show()
        } else {
            uploadOssImgApi()
            intoMainActivity()
        }
    }

    private fun intoMainActivity() {
        // The guide flag defaults to true, so a fresh install goes to AppGuideActivity; nothing
        // here clears it.
        val isFirstOpenApp = SharedPreferencesUtils.getParam(this, "school_sp_file_app_guide", true) as Boolean //第一次安装并首次打开
        // If devicePid is empty, the combined device id becomes a common "pid" parameter for later
        // EasyHttp requests, with the login token header when one exists, and is then stored.
        if (UserHelper.getInstance().devicePid == "") {
            val params = HttpParams()
            val combinedId = GetDeviceId(this).combinedId
            params.put("pid", combinedId)
            val headers = HttpHeaders()
            val loginEntity = UserHelper.getInstance().getLoginEntity(this)
            if (loginEntity != null && AppUtil.checkIsNotNull(loginEntity.access_token)) {
                headers.put("token", loginEntity.access_token)
            }
            EasyHttp.getInstance().addCommonParams(params).addCommonHeaders(headers)
            UserHelper.getInstance().setDevicePid(combinedId)

            // 延时500毫秒跳转
            mHandler = Handler(Looper.getMainLooper())
            mRunnable = Runnable {
                navigateToMain(isFirstOpenApp)
            }
            // Both branches schedule the same 500 ms delayed navigateToMain on the main looper.
            mHandler?.postDelayed(mRunnable as Runnable, 500L)
        } else {
            // 延时500毫秒跳转
            mHandler = Handler(Looper.getMainLooper())
            mRunnable = Runnable {
                navigateToMain(isFirstOpenApp)
            }
            mHandler?.postDelayed(mRunnable as Runnable, 500L)
        }
    }

    // 导航到主页面
    private fun navigateToMain(isFirstOpenApp :Boolean){
        // Routing order is the guide on first open, otherwise school selection (with
        // isHomeSelectedSchool=1) when no college id is saved, otherwise MainActivity.
        val activityIntent = if (isFirstOpenApp) {
            Intent(this@SplashActivity, AppGuideActivity::class.java)
        } else {
            if (TextUtils.isEmpty(UserHelper.getInstance().getCollageId(this@SplashActivity))) {
                Intent(this@SplashActivity, SelectSchoolActivity::class.java).putExtra(
                    "isHomeSelectedSchool",
                    1
                )
            } else {
                Intent(this@SplashActivity, MainActivity::class.java)
            }
        }
        startActivity(activityIntent)
        // overridePendingTransition follows startActivity so the hold/zoom animation applies;
        // finish removes the splash from the back stack.
        overridePendingTransition(R.anim.hold, R.anim.zoom_in_exit)
        finish()
    }

    override fun updateViews() = Unit

    @SuppressLint("CheckResult")
    private fun uploadOssImgApi() {
        // Only a non-null checkResponseFlag result is saved; errors are ignored, and navigation
        // does not wait for this request.
        EasyHttp.post("app/v1/common/ossClient").execute(object : SimpleCallBack<String>() {
            override fun onSuccess(s: String) {
                val flagStr = CustomCallBack.checkResponseFlag(s)
                if (null != flagStr) {
                    UserHelper.getInstance().saveOssInfo(this@SplashActivity, flagStr)
                }
            }

            override fun onError(e: ApiException) {
            }
        })
    }
    override fun onDestroy() {
        // Removing the callback stops navigateToMain from starting activities after destruction,
        // for example if the user leaves within the 500 ms delay.
        mRunnable?.let { mHandler?.removeCallbacks(it) }
        super.onDestroy()
    }
}
