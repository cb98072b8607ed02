/*
 * Lets a signed-in user move their account to a new mobile number in two steps: request an SMS
 * code for the typed number, then submit the number and code together. Both buttons go through one
 * click handler, which validates the fields and calls sendSmsCodeApi or updatePhonesApi. A
 * successful send starts a shared 60-second countdown that disables the code button until it ends,
 * and onDestroy cancels it. A successful update finishes the tracked activities, opens the login
 * screen and clears the stored login data.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityUpdateBindPhoneBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.SignUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

/**
 * 修改绑定的手机号
 */
class UpdateBindPhoneActivity : BaseActivityKt<ActivityUpdateBindPhoneBinding>() {

    override fun createBinding(): ActivityUpdateBindPhoneBinding {
        return ActivityUpdateBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        binding.apply {
            // Both listeners point to the same handler, which branches on the clicked view's id.
            tvGetSmsCode.setOnClickListener(::onViewClicked)
            tvBind.setOnClickListener(::onViewClicked)
        }
        mToolbarTitle?.setText(R.string.setting_huan_to_bind_phone)
    }

    override fun updateViews() {

    }

    /**
     * Checks run in field order and stop at the first failure, which focuses that field and shows
     * a toast. No request is sent while the phone field is empty or fails AppUtil.isMobileNO, and
     * binding also needs a non-empty code.
     */
    private fun onViewClicked(view: View) {
        binding.apply {
            when (view.id) {
                R.id.tv_get_sms_code -> {
                    val phoneNumber = etPhone.text.toString().trim()
                    if (TextUtils.isEmpty(phoneNumber)) {
                        etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入新手机号")
                        return
                    } else if (!AppUtil.isMobileNO(phoneNumber)) {
                        etPhone.requestFocus()
                        AppUtil.showToastMessage("新手机账号格式错误")
                        return
                    }
                    sendSmsCodeApi(phoneNumber)
                }
                R.id.tv_bind -> {
                    // The number is re-read and re-checked here rather than reused from the code
                    // request, so binding uses whatever the field holds when the user submits.
                    val phoneNumber = etPhone.text.toString().trim()
                    val smsCode = etSmsCode.text.toString().trim()
                    if (TextUtils.isEmpty(phoneNumber)) {
                        etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入新手机号")
                        return
                    } else if (!AppUtil.isMobileNO(phoneNumber)) {
                        etPhone.requestFocus()
                        AppUtil.showToastMessage("新手机账号格式错误")
                        return
                    } else if (TextUtils.isEmpty(smsCode)) {
                        etSmsCode.requestFocus()
                        AppUtil.showToastMessage("请输入验证码")
                        return
                    }

                    updatePhonesApi(phoneNumber, smsCode)
                }
            }

        }

    }

    /**
     * 发送短信验证码
     */
    private fun sendSmsCodeApi(mobile: String) {
        // The number and the literal 4 appear in the path and again, joined by a comma, in the
        // string passed to getSignHeaders, so the two must be changed together.
        EasyHttp.post("app/v1/jiguang/sendSMSCode/$mobile/4")
            .headers(SignUtil.getInstance().getSignHeaders("$mobile," + 4))
            .execute(object : CustomCallBack<String>(this@UpdateBindPhoneActivity) {
                override fun onPostSuccess(s: String) {
                    val resp = checkResponseFlag(s)
                    if (resp != null) {
                        // The countdown starts only when checkResponseFlag returns non-null;
                        // otherwise the button stays clickable.
                        timer.start()
                    }
                }
            })
    }

    /**
     * Runs for 60 seconds and ticks every 1000 ms. Each tick disables the code button and shows
     * the whole seconds left: for example, 45200 ms remaining shows 45.
     */
    val timer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.apply {
                tvGetSmsCode.setClickable(false)
                tvGetSmsCode.setText((millisUntilFinished / 1000).toString() + "秒后重新发送")
                tvGetSmsCode.setSolid(resources.getColor(R.color.gray2))
            }

        }

        // Restores the button's text, colour and clickability so that a new code can be requested.
        override fun onFinish() {
            binding.apply {
                tvGetSmsCode.setText(resources.getString(R.string.resume_send))
                tvGetSmsCode.setClickable(true)
                tvGetSmsCode.setSolid(resources.getColor(R.color.appThemeColor))
            }
        }
    }

    private fun updatePhonesApi(mobile: String, smsCode: String) {
        val requestData = JSONObject()
        try {
            requestData.put("mobile", mobile)
            requestData.put("smsCode", smsCode)
            // memberId is read from UserHelper for this context, not from any field on the screen.
            requestData.put("memberId", UserHelper.getInstance().getMemberId(this))
        } catch (e: Exception) {
        }

        EasyHttp.put("app/v1/auths/updateBindInfo")
            .upJson(requestData.toString())
            .execute(object : CustomCallBack<String>(this@UpdateBindPhoneActivity) {
                override fun onPostSuccess(s: String) {
                    val resp = checkResponseFlag(s)
                    if (resp != null) {
                        // finishAllActivity is called before LoginActivity is started from this
                        // activity's context. After that, the stored login entry, login entity and
                        // rider id are cleared.
                        ActivityHelper.getInstance().finishAllActivity()
                        startActivity(Intent(this@UpdateBindPhoneActivity, LoginActivity::class.java))
                        AppUtil.showToastMessage("修改成功,请重新登录")
                        SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
                        UserHelper.getInstance().saveLoginEntity(this@UpdateBindPhoneActivity, null)
                        UserHelper.getInstance().saveRiderId(this@UpdateBindPhoneActivity, "")
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep updating
        // this activity's binding after it is destroyed.
        timer.cancel()
    }

}
