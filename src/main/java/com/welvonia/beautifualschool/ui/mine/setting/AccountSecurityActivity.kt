/*
 * Shows account-security options: password screens, account logoff, and linking QQ or Wechat
 * logins. The phone number and current link state come from a UserInfoEntity extra. Linking goes
 * through a chain of steps. openShareSdkLogin clears any old authorization and asks ShareSDK for
 * the user. The listener's onComplete posts the Platform to a main-looper handler. The handler
 * records authsType and calls bindThirdApi, which PUTs the ids to the server. On success, the
 * matching row is marked linked and disabled, and a MineEvent is posted. authsType is the only
 * state shared between the handler and that callback.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityAccountSecurityBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.MineEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

//	账号与安全
class AccountSecurityActivity : BaseActivityKt<ActivityAccountSecurityBinding>() {

    /**
     * 授权回调
     */
    private val MSG_AUTH_COMPLETE = 1
    /**
     * Set by the handler just before bindThirdApi and read in its success callback. Any value
     * other than "QQ" updates the Wechat row.
     */
    private var authsType: String? = null
    private var userInfoEntity: UserInfoEntity? = null
    //第三方登录用
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_AUTH_COMPLETE) {
            // Posting through this handler moves the bind request and later UI updates onto the
            // main thread, whatever thread the listener ran on.
            val platform = msg.obj as Platform
            // The platform's stored userId is sent as openid, and its userName as nickname.
            val openid = platform.db.userId
            val nickname = platform.db.userName

            /** QQ账号绑定  微信账号绑定    */
            if (platform.name == QQ.NAME) {

                authsType = "QQ"
                // The type string sent to the server matches authsType, so the success callback
                // updates the same row that was bound.
                bindThirdApi(openid, nickname, "QQ")

            } else if (platform.name == Wechat.NAME) {
                authsType = "WECHAT"
                bindThirdApi(openid, nickname, "WECHAT")
            }
        }
        // Returning false leaves the message unmarked as handled, so it also reaches the Handler's
        // own handleMessage.
        false
    }

    override fun createBinding(): ActivityAccountSecurityBinding = ActivityAccountSecurityBinding.inflate(layoutInflater)

    override fun initInjector() {}

    override fun initViews() {
        binding.apply {
            relPaidPassword.setOnClickListener(::onViewClicked)
            relUpdatePassword.setOnClickListener(::onViewClicked)
            relPhone.setOnClickListener(::onViewClicked)
            relWeChat.setOnClickListener(::onViewClicked)
            relQq.setOnClickListener(::onViewClicked)
            relLogoff.setOnClickListener(::onViewClicked)
            mToolbarTitle?.setText(R.string.setting_account_security)
            userInfoEntity = intent.getSerializableExtra("userInfoEntity") as UserInfoEntity?
            userInfoEntity?.let {
                tvPhone.text = it.mobile
                // Only an exact "Y" counts as linked. Disabling the row stops a second link
                // attempt from this screen.
                if (!TextUtils.isEmpty(it.qqState) && it.qqState == "Y") {
                    relQq.isEnabled = false //禁用当前条目
                    tvQqBind.text = "已绑定"
                }
                if (!TextUtils.isEmpty(it.wechatState) && it.wechatState == "Y") {
                    relWeChat.isEnabled = false //禁用当前条目
                    tvWechatBind.text = "已绑定"
                }
            }

        }
    }

    private fun onViewClicked(v: View) {
        binding.apply {
            when (v.id) {
                R.id.rel_paid_password -> {
                    //支付密码
                    startActivity(Intent(this@AccountSecurityActivity, PaidPassWordActivity::class.java))
                }
                R.id.rel_update_password -> {
                    //修改登录密码
                    startActivity(Intent(this@AccountSecurityActivity, UpdateLoginPassWordActivity::class.java))
                }
                R.id.rel_we_chat -> //第三方登录--微信
                    openShareSdkLogin(Wechat.NAME)
                R.id.rel_qq -> //第三方登录--QQ
                    openShareSdkLogin(QQ.NAME)
                R.id.rel_logoff -> {

                    // Logoff opens only when both the entity and its mobile are present; otherwise
                    // the click does nothing.
                    if (userInfoEntity != null) {
                        val mobile = userInfoEntity!!.mobile
                        if (mobile != null) {
                            startActivity(Intent(this@AccountSecurityActivity, LogoffActivity::class.java)
                                    .putExtra("mobile", mobile))
                        }
                    }
                }

            }
        }
    }

    /**第三方微信qq登录  */
    private fun openShareSdkLogin(platform: String) {
        // Every listener callback cancels this loader, whether it completes, fails or is
        // cancelled.
        mLoadView?.showLoadView()
        val plat = ShareSDK.getPlatform(platform)
        // Removing a still-valid authorization forces showUser to prompt again instead of reusing
        // old credentials.
        if (plat.isAuthValid) plat.removeAccount(true) //移除之前授权的登录信息
        plat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                mLoadView?.cancelLoadView()
                MyLog.e("ShareSDK", "onComplete ---->  登录成功")
                // Message.obtain reuses pooled messages; what and obj are all the handler reads.
                val msg = Message.obtain()
                msg.what = MSG_AUTH_COMPLETE
                msg.obj = platform
                handler.sendMessage(msg)
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                mLoadView?.cancelLoadView()
                // A throwable without a message shows an empty toast.
                AppUtil.showToastMessage(throwable.message ?: "")
                Log.d("ShareSDK", "onError ---->  登录失败$throwable")
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.stackTraceToString())
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                mLoadView?.cancelLoadView()
                AppUtil.showToastMessage("登录取消")
            }
        })
        plat.SSOSetting(false)
        //true不使用SSO授权方式；false使用SSO授权方式;
        // 最后连接到不同的登录/授权界面,如果不设置,默认为false;
        plat.showUser(null)
        //获取用户资料
    }

    /**
     * Sends the current memberId together with the third-party openid, nickname and type as a JSON
     * body.
     */
    private fun bindThirdApi(openid: String, nickname: String, type: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("memberId", UserHelper.instance.getMemberId(this))
            jsonObject.put("nickname", nickname)
            jsonObject.put("openid", openid)
            jsonObject.put("type", type)
        } catch (ignored: Exception) {
        }

        // Uses PUT with a raw JSON body. The UI changes only when checkResponseFlag returns a
        // non-null string, and that string is also shown as the toast.
        EasyHttp.put("app/v1/auths/bindAuths")
                .upJson(jsonObject.toString())
                .execute(object : CustomCallBack<String>(this@AccountSecurityActivity) {
                    override fun onPostSuccess(jsonData: String) {
                        val jsonObject1 = checkResponseFlag(jsonData)
                        if (jsonObject1 != null) {
                            AppUtil.showToastMessage(jsonObject1)

                            // After updating the row, a MineEvent is posted on the default
                            // EventBus so that its subscribers reload the user's info.
                            binding.apply {
                                if (authsType == "QQ") {
                                    tvQqBind.text = "已绑定"
                                    relQq.isEnabled = false //禁用当前条目

                                } else {
                                    tvWechatBind.text = "已绑定"
                                    // Disabled after success, matching the state initViews sets
                                    // for an already-linked account.
                                    relWeChat.isEnabled = false //禁用当前条目
                                }
                            }

                            //刷新个人信息
                            EventBus.getDefault().post(MineEvent("刷新我的信息"))

                        }
                    }
                })
    }

    override fun updateViews() {
    }


}
