/*
 * Verifies the rider's phone by SMS before opening the bank-card binding screen. The phone and its
 * masked display form arrive as intent extras, and riderCenterApi later replaces both with the
 * mobile number from the rider-center response. The send button posts a send request, and a
 * successful reply starts a 60-second countdown on that button. Submit needs a prior send attempt
 * and a non-empty code, then posts a check request, and a successful reply opens
 * WithdrawBindCardActivity with the phone.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityWithdrawBindCardVerifyBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.SignUtil
import com.zhouyou.http.EasyHttp
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.rider.mine.entity.RiderCenterEntity
import com.welvonia.beautifualschool.utils.StrUtils
import com.google.gson.GsonBuilder

class WithdrawBindCardVerifyActivity : BaseActivityKt<ActivityWithdrawBindCardVerifyBinding>() {
    /**
     * Raw number used in the request paths; it starts as the intent extra and is overwritten by
     * riderCenterApi, and while it is null or empty both send and check refetch it instead of
     * posting.
     */
    var phone: String? = null
    /**
     * Shown as-is until riderCenterApi replaces the label with StrUtils.hideMobile of the fetched
     * number.
     */
    private var displayPhone: String? = null
    override fun createBinding(): ActivityWithdrawBindCardVerifyBinding {
        return ActivityWithdrawBindCardVerifyBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        phone = intent.getStringExtra("phone")
        displayPhone = intent.getStringExtra("displayPhone")
    }

    /** 是否发送过验证码*/
    private var hasSendSms = false
    override fun initViews() {
        binding.withdrawBindCardVerifyTvPhone.text = displayPhone
        // One listener serves both buttons and dispatches on the clicked view's id.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.withdraw_add_card_verify_tv_submit -> {
                    //提交
                    if (!hasSendSms) {
                        AppUtil.showToastMessage("请发送验证密码")
                        return@OnClickListener
                    }
                    // Only emptiness is checked here, and length or format are left to the
                    // server's check call.
                    val code = binding.withdrawBindCardVerifyEtCode.text.toString()
                    if (TextUtils.isEmpty(code)) {
                        AppUtil.showToastMessage(binding.withdrawBindCardVerifyEtCode.hint.toString())
                        return@OnClickListener
                    }
                    checkSmsCodeApi(phone, code)
                }
                R.id.withdraw_bind_card_verify_tv_sms -> {
                    //发送验证码
                    sendSmsCodeApi(phone)
                }
            }
        }
        binding.withdrawBindCardVerifyTvSms.setOnClickListener(listener)
        binding.withdrawAddCardVerifyTvSubmit.setOnClickListener(listener)
        if (toolbarTitle != null) {
            toolbarTitle?.text = "验证手机"
        }
    }

    override fun updateViews() {
        riderCenterApi()
    }

    private fun riderCenterApi() {
        EasyHttp.post("app/v1/rider/center")
            .execute(object : CustomCallBack<String>(this@WithdrawBindCardVerifyActivity, false) {
                override fun onPostSuccess(jsonStr: String) {
                    // A null result from checkResponseFlag ends handling, so phone and the label
                    // keep their previous values.
                    val json = checkResponseFlag(jsonStr) ?: return
                    val entity = GsonBuilder().create().fromJson(
                        json,
                        RiderCenterEntity::class.java
                    )
                    // Overwrites the field so every later send and check uses the server's number
                    // rather than the intent extra.
                    phone = entity.mobile
                    binding.withdrawBindCardVerifyTvPhone.text = StrUtils.hideMobile(phone)
                }
            })
    }

    /**发送验证码*/
    private fun sendSmsCodeApi(phone: String?) {
        // With no number yet, the tap only triggers a refetch, and the user must tap again once
        // phone is filled in.
        if (TextUtils.isEmpty(phone)) {
            riderCenterApi()
            return
        }
        // The flag is set as soon as the request is issued, before any response, so submit is
        // unlocked by the attempt itself.
        hasSendSms = true
        // The phone and the fixed 13 go both into the path and, joined as "phone,13", into the
        // signed headers.
        EasyHttp.post("app/v1/jiguang/sendSMSCode/" + phone + "/13")
            .headers(SignUtil.getInstance().getSignHeaders("$phone,13"))
            .execute(object : CustomCallBack<String>(this@WithdrawBindCardVerifyActivity) {
                override fun onPostSuccess(jsonStr: String) {
                    val json = checkResponseFlag(jsonStr)
                    if (json == null) return
                    // The countdown starts only after a successful response, so a failed send
                    // leaves the button enabled.
                    timer.start()
                }
            })
    }

    /**校验验证码*/
    private fun checkSmsCodeApi(phone: String?, smsCode: String) {
        if (TextUtils.isEmpty(phone)) {
            riderCenterApi()
            return
        }
        EasyHttp.post("app/v1/jiguang/checkSmsCode/" + phone + "/" + smsCode)
            .execute(object : CustomCallBack<String>(this@WithdrawBindCardVerifyActivity) {
                override fun onPostSuccess(jsonStr: String) {
                    val json = checkResponseFlag(jsonStr)
                    if (json == null) {
                        return
                    }
                    // Passes the activity's phone field, which is the same value checkSmsCodeApi
                    // received because its caller passes that field.
                    WithdrawBindCardActivity.startActivity(
                        this@WithdrawBindCardVerifyActivity,
                        this@WithdrawBindCardVerifyActivity.phone
                    )
                }
            })
    }

    /**
     * Runs 60000 ms in 1000 ms ticks, and each tick disables the button and shows whole seconds
     * left, e.g. 59000 ms left gives "59秒后重新发送". onFinish restores the label and re-enables the
     * button.
     */
    val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.withdrawBindCardVerifyTvSms.isEnabled = false
            binding.withdrawBindCardVerifyTvSms.text =
                (millisUntilFinished / 1000).toString() + "秒后重新发送"
        }

        override fun onFinish() {
            binding.withdrawBindCardVerifyTvSms.text = "发送验证码"
            binding.withdrawBindCardVerifyTvSms.isEnabled = true
        }
    }

    override fun onDestroy() {
        // 页面响应销毁事件时同时销毁定时器资源
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Lets Java callers invoke this as a static method on the class.
         */
        @JvmStatic
        fun startActivity(context: Context, phone: String?, displayPhone: String?) {
            val starter = Intent(context, WithdrawBindCardVerifyActivity::class.java)
            starter.putExtra("phone", phone)
            starter.putExtra("displayPhone", displayPhone)
            context.startActivity(starter)
        }
    }
}
