/*
 * Reads the identity extras once in initViews and drives two requests from the form. The code
 * request is signed and, on an accepted reply, starts a sixty-second countdown that keeps the
 * resend control disabled. Registration sends the identity with the phone, code and MD5 of the
 * password. An accepted reply is saved as the login; its token and the device data then become
 * common request data, an alias is set for the member, MainActivity is started and every tracked
 * activity is finished. Both requests validate the phone through checkedPhone first.
 */
package com.welvonia.beautifualschool.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityThirdLoginBindPhone2Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.MD5
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.SignUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams
import org.json.JSONObject

/**
 * Opened by LoginActivity when a QQ / WeChat account has no member yet: the user binds it to a
 * phone number (SMS code) and sets a login password, which registers the account with the
 * third-party identity passed in the extras openid, nickname, photo, sex and type.
 */
class ThirdLoginBindPhoneActivity : BaseActivityKt<ActivityThirdLoginBindPhone2Binding>() {

    /**
     * Set once in initViews; a missing extra stays null and is left out of the JSON, since
     * JSONObject.put with a null value removes the key.
     */
    private var openid: String? = null
    private var nickname: String? = null
    private var photo: String? = null
    private var sex: String? = null
    private var type: String? = null

    override fun createBinding(): ActivityThirdLoginBindPhone2Binding =
        ActivityThirdLoginBindPhone2Binding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    override fun initViews() {
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        mToolbarTitle?.text = "绑定手机号"
        openid = intent.getStringExtra("openid")
        nickname = intent.getStringExtra("nickname")
        photo = intent.getStringExtra("photo")
        sex = intent.getStringExtra("sex")
        type = intent.getStringExtra("type")
        binding.tvGetSmsCode.setOnClickListener { sendSmsCodeApi() }
        binding.tvBind.setOnClickListener { bindApi() }
    }

    override fun updateViews() {
    }

    /**
     * The phone as typed, or null after telling the user what is wrong with it.
     */
    private fun checkedPhone(): String? {
        // Trims every char up to space, so spaces and line breaks at either end never reach the
        // format check.
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            binding.etPhone.requestFocus()
            AppUtil.showToastMessage("手机账号不能为空")
            return null
        }
        // Emptiness is tested first, so an empty field gets its own toast instead of the format
        // one.
        if (!AppUtil.isMobileNO(phone)) {
            binding.etPhone.requestFocus()
            AppUtil.showToastMessage("手机账号格式错误")
            return null
        }
        return phone
    }

    private fun sendSmsCodeApi() {
        val phone = checkedPhone() ?: return
        // The signed text is the phone and the last path segment joined by a comma, so both must
        // change together.
        EasyHttp.post("app/v1/jiguang/sendSMSCode/$phone/1")
            .headers(SignUtil.getInstance().getSignHeaders("$phone,1"))
            .execute(object : CustomCallBack<String>(this@ThirdLoginBindPhoneActivity) {
                override fun onPostSuccess(t: String) {
                    // Only a non-null checkResponseFlag result starts the timer, so a rejected
                    // request leaves the control usable.
                    if (checkResponseFlag(t) != null) {
                        timer.start()
                    }
                }
            })
    }

    /**
     * Checks phone, code and password in that order, stopping at the first bad one with focus on
     * it; photo is sent only when non-empty.
     */
    private fun bindApi() {
        val phone = checkedPhone() ?: return
        val code = binding.etSmsCode.text.toString().trim { it <= ' ' }
        val password = binding.etLoginPassword.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(code)) {
            binding.etSmsCode.requestFocus()
            AppUtil.showToastMessage("验证码不能为空")
            return
        }
        if (TextUtils.isEmpty(password)) {
            binding.etLoginPassword.requestFocus()
            AppUtil.showToastMessage("密码不能为空")
            return
        }
        val params = JSONObject()
        params.put("type", type)
        params.put("openid", openid)
        params.put("nickname", nickname)
        if (!TextUtils.isEmpty(photo)) params.put("photo", photo)
        params.put("sex", sex)
        params.put("mobile", phone)
        params.put("smsCode", code)
        params.put("password", MD5.stringToMD5(password))
        params.put("platform", "ANDROID")
        params.put("collegeId", UserHelper.getInstance().getCollageId(this))
        EasyHttp.post("app/v1/auths/register")
            .upJson(params.toString())
            .execute(object : CustomCallBack<String>(this@ThirdLoginBindPhoneActivity) {
                override fun onPostSuccess(t: String) {
                    // A null result stops here with nothing saved; otherwise that result becomes
                    // the stored login.
                    val data = checkResponseFlag(t) ?: return
                    SharedPreferencesUtils.setParam(this@ThirdLoginBindPhoneActivity, "school_sp_file_USER_PHONE", phone)
                    SharedPreferencesUtils.setParam(this@ThirdLoginBindPhoneActivity, "school_sp_file_USER_PASSWORD", password)
                    // Must come before addCommonParams, which reads the token and member id back
                    // from this saved entity.
                    UserHelper.getInstance().saveLoginEntity(this@ThirdLoginBindPhoneActivity, data)
                    startActivity(Intent(this@ThirdLoginBindPhoneActivity, MainActivity::class.java))
                    addCommonParams()
                    ActivityHelper.getInstance().finishAllActivity()
                }
            })
    }

    /**
     * 公共参数以及设置别名，同 LoginActivity
     */
    private fun addCommonParams() {
        val deviceId = GetDeviceId(this).combinedId
        val headers = HttpHeaders()
        headers.put("token", UserHelper.getInstance().getLoginEntity(this)?.access_token ?: "")
        val params = HttpParams()
        params.put("platform", "2")
        params.put("version", AppUtil.getVersionName(this))
        // appDeviceNumber is sent only when combinedId is non-empty.
        if (deviceId.isNotEmpty()) params.put("appDeviceNumber", deviceId)
        // Common params and headers go on every later EasyHttp request, so from here on all calls
        // carry the new token.
        EasyHttp.getInstance().addCommonParams(params)
        EasyHttp.getInstance().addCommonHeaders(headers)
        val memberId = UserHelper.getInstance().getMemberId(this)
        if (AppUtil.checkIsNotNull(memberId)) {
            val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
            tagAliasBean.action = 2
            // sequence is bumped before handleAction so each alias request carries its own number.
            TagAliasOperatorHelper.sequence++
            tagAliasBean.alias = memberId
            tagAliasBean.isAliasAction = true
            TagAliasOperatorHelper.getInstance().handleAction(applicationContext, TagAliasOperatorHelper.sequence, tagAliasBean)
        }
    }

    /**
     * Ticks each second for sixty seconds; the label shows the whole seconds left by integer
     * division, e.g. 59999 ms gives 59, and onFinish re-enables the control.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetSmsCode.isEnabled = false
            binding.tvGetSmsCode.text = "${millisUntilFinished / 1000}秒后重新发送"
        }

        override fun onFinish() {
            binding.tvGetSmsCode.setText(R.string.resume_send)
            binding.tvGetSmsCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Cancelled first so no pending tick or finish touches the views of a destroyed activity.
        timer.cancel()
        super.onDestroy()
    }
}
