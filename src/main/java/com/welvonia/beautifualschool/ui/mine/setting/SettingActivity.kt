/*
 * Settings screen that sends every row tap through one onViewClicked switch to web pages,
 * sub-screens, a cache cleanup, an update check, a WeChat mini program launch or logout. initViews
 * reads the stored order-notice flag, the user object passed in the intent and the current cache
 * size. That user object is later forwarded to account security and supplies the phone for the
 * mini program path. Clearing the cache and logging out both go through a CenterAlertPopup kept in
 * pop, whose confirm callback does the work and then dismisses it. Logout, also run by onItemClick
 * at position 0, clears push and login state, resets shared HTTP parameters through initHeader and
 * reopens MainActivity.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivitySettingBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.WebViewActivity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.GlideCatchUtil
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.appupdate.AppUpdateMag
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams

/**
 * 设置
 *
 */
class SettingActivity : BaseActivityKt<ActivitySettingBinding>(), OnItemClickListener {

    /**
     * Null when the intent carries no "userInfoEntity"; the WeChat branch returns early in that
     * case, while account security receives the null as it is.
     */
    private var userInfoEntity//个人信息
            : UserInfoEntity? = null
    /**
     * Holds the latest confirm dialog so its own callbacks can dismiss it through this field; each
     * cache or logout tap replaces it with a new one.
     */
    private var pop: CenterAlertPopup? = null

    override fun createBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun initViews() {
        binding.run {
            tvQualification.setOnClickListener(this@SettingActivity::onViewClicked)
            switchNewOrderNotice.setOnClickListener(this@SettingActivity::onViewClicked)
            relAccountSecurity.setOnClickListener(this@SettingActivity::onViewClicked)
            relCleanCache.setOnClickListener(this@SettingActivity::onViewClicked)
            relAboutUs.setOnClickListener(this@SettingActivity::onViewClicked)
            relCheckVersion.setOnClickListener(this@SettingActivity::onViewClicked)
            tvExitLogin.setOnClickListener(this@SettingActivity::onViewClicked)
            relWeChatNotice.setOnClickListener(this@SettingActivity::onViewClicked)
            tvPrivacyPolicy.setOnClickListener(this@SettingActivity::onViewClicked)
            tvUserAppointment.setOnClickListener(this@SettingActivity::onViewClicked)
            tvSdkList.setOnClickListener(this@SettingActivity::onViewClicked)
            tvUserInfoCollectList.setOnClickListener(this@SettingActivity::onViewClicked)
            tvPlatformRules.setOnClickListener(this@SettingActivity::onViewClicked)

            mToolbarTitle?.setText(R.string.setting)

            //显示新订单通知开关状态
            val isOpened = SharedPreferencesUtils.getParam(
                this@SettingActivity,
                "school_sp_file_switch_order",
                true
            ) as Boolean
            // The value is read under the same key the switch branch writes, with a default of
            // true, so the switch starts on when nothing was saved; the Boolean cast throws if the
            // stored value has another type.
            switchNewOrderNotice.isOpened = isOpened


            // getSerializableExtra returns null when the extra is absent, and the nullable cast
            // keeps that null instead of throwing.
            userInfoEntity = intent.getSerializableExtra("userInfoEntity") as UserInfoEntity?
            tvCurrentVersion.text = "v" + AppUtil.getVersionName(this@SettingActivity)


            // Any exception while sizing the cache is swallowed, leaving tvCacheSize with whatever
            // the layout gave it.
            try {
                //要计算的文件对象
                val file = GlideCatchUtil.getInternalCacheDirectory(this@SettingActivity, null)
                //通过工具类获取文件夹大小
                val size = GlideCatchUtil.getInstance().getFolderSize(file)
                //大小格式化
                val formatSize = GlideCatchUtil.getFormatSize(size)
                //把大小给文本
                tvCacheSize.text = formatSize
            } catch (e: Exception) {
            }
        }

    }


    override fun updateViews() {

    }

    @SuppressLint("NonConstantResourceId")
    private fun onViewClicked(view: View) {
        binding.run {
            when (view.id) {
                R.id.tv_qualification -> {
                    startActivity(
                        Intent(this@SettingActivity, WebViewActivity::class.java)
                            .putExtra("title", "校虾资质")
                            .putExtra("htmlUrl", "http://www.school-service.example/h5.html#/")
                    )
                }
                // Stores whatever isOpened reports when the click arrives; the two branches differ
                // only in the Boolean written.
                R.id.switch_new_order_notice -> {
                    if (switchNewOrderNotice.isOpened) {
                        SharedPreferencesUtils.setParam(
                            this@SettingActivity,
                            "school_sp_file_switch_order",
                            true
                        )
                    } else {
                        SharedPreferencesUtils.setParam(
                            this@SettingActivity,
                            "school_sp_file_switch_order",
                            false
                        )
                    }
                }
                R.id.rel_account_security -> {
                    startActivity(
                        Intent(this@SettingActivity, AccountSecurityActivity::class.java)
                            .putExtra("userInfoEntity", userInfoEntity)
                    )
                }
                // Dragging or tapping outside does not close this dialog. Each confirm starts a
                // new CleanCacheAsyncTask, because an AsyncTask instance can run only once.
                R.id.rel_clean_cache -> {
                    pop = CenterAlertPopup(
                        this@SettingActivity,
                        "温馨提示",
                        "确定清除缓存吗?",
                        "取消",
                        "确定",
                        object : CenterAlertPopup.OnItemClickListener {
                            override fun onConfirm() {
                                CleanCacheAsyncTask().execute()
                                pop?.dismiss()
                            }

                            override fun onCancel() {}
                        })
                    XPopup.Builder(this@SettingActivity)
                        .moveUpToKeyboard(false)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(pop)
                        .show()
                }
                R.id.rel_about_us -> {
                    startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
                }
                R.id.rel_check_version -> {
                    // The update check is handed to the AppUpdateMag singleton with this activity
                    // as context.
                    AppUpdateMag.getInstance().checkUpdate(this@SettingActivity)
                }
                R.id.rel_we_chat_notice -> {  // 设置公众号推送
                    // The user object is needed because its mobile goes into the mini program
                    // path; without it the tap does nothing.
                    if (userInfoEntity == null) return
                    val msgApi = WXAPIFactory.createWXAPI(this@SettingActivity, "YOUR_WECHAT_APP_ID", true)
                    val isInstallWechat = msgApi.isWXAppInstalled
                    // When WeChat is not installed, no request is built and only a toast is shown.
                    if (isInstallWechat) {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始ID
                        // If mobile is null, the string template inserts the literal text null
                        // into the path.
                        req.path = "/pages/third/index?phone=${userInfoEntity?.mobile}&type=3" // 拉起小程序页面的可带参路径
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        msgApi.sendReq(req)
                    } else {
                        AppUtil.showToastMessage("未安装微信")
                    }
                }
                R.id.tv_exit_login -> {
                    pop = CenterAlertPopup(
                        this@SettingActivity,
                        "退出登录",
                        "退出后不会删除任何数据,下次登录依然可以使用本账户?",
                        "取消",
                        "确定",
                        object : CenterAlertPopup.OnItemClickListener {
                            // Steps run in this order: tracked activities are finished, then the
                            // alias is removed only while a member id is still stored. Push is
                            // then stopped, the saved login data and rider id are cleared, shared
                            // HTTP parameters are reset, and MainActivity is started.
                            override fun onConfirm() {
                                //清空自定义Activity栈容器集合
                                ActivityHelper.getInstance().finishAllActivity()
                                //删除别名
                                if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@SettingActivity))) {
                                    val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
                                    tagAliasBean.action = 4
                                    tagAliasBean.alias = ""
                                    tagAliasBean.isAliasAction = false
                                    // applicationContext is passed to the alias and push calls, so
                                    // their work is not tied to this activity's lifetime.
                                    TagAliasOperatorHelper.getInstance().handleAction(
                                        this@SettingActivity.applicationContext,
                                        TagAliasOperatorHelper.sequence,
                                        tagAliasBean
                                    )
                                }
                                //停止推送
                                JPushInterface.stopPush(applicationContext)
                                // Both the helper's saved entity and the raw preference entry are
                                // cleared.
                                UserHelper.getInstance().saveLoginEntity(this@SettingActivity, null)
                                SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
                                UserHelper.getInstance().saveRiderId(this@SettingActivity, "")
                                // initHeader runs after the login data is wiped, so requests made
                                // from now on carry an empty token.
                                initHeader()
                                startActivity(Intent(this@SettingActivity, MainActivity::class.java))
                                pop?.dismiss()
                            }

                            override fun onCancel() {}
                        })
                    XPopup.Builder(this@SettingActivity)
                        .moveUpToKeyboard(false)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(pop)
                        .show()
                }
                // Unlike the other pages, this passes a relative path; WebViewActivity decides how
                // to resolve it.
                R.id.tv_user_appointment -> {  // 用户协议
                    startActivity(
                        Intent(this@SettingActivity, WebViewActivity::class.java)
                            .putExtra("title", "用户协议")
                            .putExtra("htmlUrl", "app/v1/html/memberRegister")
                    )
                }
                R.id.tv_platform_rules -> {  // 校虾平台规则和制度
                    startActivity(
                        Intent(this@SettingActivity, WebViewActivity::class.java)
                            .putExtra("title", "校虾平台规则和制度")
                            .putExtra("htmlUrl", "https://member.school-service.example/h5/app/rule/index.html#/")
                    )
                }
                R.id.tv_user_info_collect_list -> {  // 个人信息收集清单
                    val memberId = UserHelper.getInstance().getMemberId(this@SettingActivity)
                    val schoolId = UserHelper.getInstance().getCollageId(this@SettingActivity)
                    // Both ids are filled in through %s, so a null id shows up as the text null in
                    // the query.
                    val url =
                        String.format(
                            "https://member.school-service.example/h5/app/person/index.html?memberId=%s&schoolId=%s",
                            memberId, schoolId
                        )
                    Log.d("SettingActivity", url)

                    startActivity(
                        Intent(this@SettingActivity, WebViewActivity::class.java)
                            .putExtra("title", "个人信息收集清单")
                            .putExtra("htmlUrl", url)
                    )
                }
                R.id.tv_sdk_list -> { // 第三方SDK信息清单
                    startActivity(
                        Intent(this@SettingActivity, WebViewActivity::class.java)
                            .putExtra("title", "第三方SDK信息清单")
                            .putExtra("htmlUrl", "https://member.school-service.example/h5/app/privacy/sdk/index.html")
                    )

                }
                R.id.tv_privacy_policy -> { // 隐私政策
                    startActivity(
                        Intent(this@SettingActivity, WebViewActivity::class.java)
                            .putExtra("title", "隐私政策")
                            .putExtra(
                                "htmlUrl",
                                "https://member.school-service.example/h5/app/privacy/new-privacy-clause.html"
                            )
                    )
                }
            }
        }
    }

    /**
     * Runs the same logout steps as the exit-login confirm when item 0 is chosen, with no dialog
     * to dismiss; other positions do nothing.
     */
    override fun onItemClick(o: Any?, position: Int) {
        if (0 == position) {
            //清空自定义Activity栈容器集合
            ActivityHelper.getInstance().finishAllActivity()
            //删除别名
            if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@SettingActivity))) {
                val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
                tagAliasBean.action = 4
                tagAliasBean.alias = ""
                tagAliasBean.isAliasAction = false
                TagAliasOperatorHelper.getInstance().handleAction(
                    applicationContext,
                    TagAliasOperatorHelper.sequence,
                    tagAliasBean
                )
            }
            //停止推送
            JPushInterface.stopPush(applicationContext)
            UserHelper.getInstance().saveLoginEntity(this@SettingActivity, null)
            SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
            UserHelper.getInstance().saveRiderId(this@SettingActivity, "")
            initHeader()
            startActivity(Intent(this@SettingActivity, MainActivity::class.java))
        }
    }

    /**
     * Resets the EasyHttp common values: the token header becomes an empty string, and platform,
     * version and the combined device id are set as common parameters.
     */
    private fun initHeader() {
        val getDeviceId = GetDeviceId(this@SettingActivity)
        val combinedId = getDeviceId.combinedId
        val headers = HttpHeaders()
        headers.put("token", "")
        val httpParams = HttpParams()
        httpParams.put("platform", "2")
        httpParams.put("version", AppUtil.getVersionName(this@SettingActivity))
        // An empty combined id is left out rather than sent as an empty value.
        if (combinedId != "") {
            httpParams.put("appDeviceNumber", combinedId) //设备号
        }
        EasyHttp.getInstance().addCommonParams(httpParams).addCommonHeaders(headers)
    }

    /**
     * 清除缓存异步
     *
     */
    private inner class CleanCacheAsyncTask : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Runs on the main thread before the background work; the loading view is shown only if
         * mLoadView is set.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            if (null != mLoadView) {
                mLoadView?.showLoadView()
            }
        }

        /**
         * Runs off the main thread, and the returned flag is handed to onPostExecute.
         */
        override fun doInBackground(vararg p0: Void?): Boolean {
            return GlideCatchUtil.cleanInternalCache()
        }

        /**
         * Back on the main thread, sets the size label to 0.0KB, shows a toast and hides the
         * loading view if there is one.
         */
        override fun onPostExecute(aBoolean: Boolean) {
            super.onPostExecute(aBoolean)
            binding.tvCacheSize.text = "0.0KB"
            AppUtil.showToastMessage("清理成功")
            if (null != mLoadView) {
                mLoadView?.cancelLoadView()
            }
        }

    }

}
