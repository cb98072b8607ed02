/*
 * Verifies the user's phone by SMS code before a bank card is unbound. The caller passes the phone
 * and the card text as extras and waits for a result. The send button requests a code and, once
 * the response check passes, starts a 60-second countdown that keeps the button disabled. Submit
 * is allowed only after a send attempt and with a non-empty code, and a successful server check
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityWithdrawUnbindCardVerifyBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.SignUtil
import com.zhouyou.http.EasyHttp

class WithdrawUnBindCardVerifyActivity : BaseActivityKt<ActivityWithdrawUnbindCardVerifyBinding>() {
    /**
     * Set as soon as a send is attempted, before the server answers, so a failed send still
     * unlocks submit.
     */
    var hasSendSms = false

    override fun createBinding(): ActivityWithdrawUnbindCardVerifyBinding {
        return ActivityWithdrawUnbindCardVerifyBinding.inflate(layoutInflater)
    }

    private var phone: String? = null
    private var cardInfo: String? = null

    override fun updateViews() {

    }

    override fun initInjector() {
        // Without a phone extra, taps on send and submit do nothing further.
        phone = intent.getStringExtra("phone")
        cardInfo = intent.getStringExtra("cardInfo")
        binding.withdrawUnbindCardVerifyTvPhone.text = phone
        // Puts the card text into the label, so a card text X shows as "解绑X".
        binding.withdrawUnbindCardVerifyTvBankNo.text = "解绑%s".format(cardInfo)
    }

    override fun initViews() {
        val clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.withdraw_unbind_card_verify_tv_sms -> {
                    phone?.let { sendSmsCodeApi(it) }
                }
                R.id.withdraw_unbind_card_verify_tv_submit -> {
                    // The checks run in order: a code must have been requested, then the field
                    // must not be empty. The field's hint doubles as the prompt.
                    if (!hasSendSms) {
                        AppUtil.showToastMessage("请发送验证密码")
                        return@OnClickListener
                    }

                    val code = binding.withdrawUnbindCardVerifyEtCode.text.toString()
                    if (TextUtils.isEmpty(code)) {
                        AppUtil.showToastMessage(binding.withdrawUnbindCardVerifyEtCode.hint.toString())
                        return@OnClickListener
                    }

                    phone?.let {
                        checkSmsCodeApi(it, code)
                    }
                }
            }
        }

        binding.withdrawUnbindCardVerifyTvSms.setOnClickListener(clickListener)
        binding.withdrawUnbindCardVerifyTvSubmit.setOnClickListener(clickListener)

        toolbarTitle?.text = "验证手机"
    }

    private fun sendSmsCodeApi(mobile: String) {
        hasSendSms = true
        // The 13 appears both in the path and in the signed value "mobile,13", so the two must
        // change together.
        EasyHttp.post("app/v1/jiguang/sendSMSCode/$mobile/13")
            .headers(SignUtil.getInstance().getSignHeaders("$mobile,13"))
            .execute(object : CustomCallBack<String>(this@WithdrawUnBindCardVerifyActivity) {
                override fun onPostSuccess(s: String) {
                    checkResponseFlag(s) ?: return
                    // The countdown starts only after the response check passes, so the button
                    // stays enabled if the send fails.
                    timer.start()
                }
            })

    }

    private fun checkSmsCodeApi(mobile: String, code: String) {
        // Phone and code are sent in the path. Nothing changes on screen unless the response check
        // passes.
        EasyHttp.post("app/v1/jiguang/checkSmsCode/$mobile/$code")
            .execute(object : CustomCallBack<String>(this@WithdrawUnBindCardVerifyActivity) {
                override fun onPostSuccess(s: String) {
                    checkResponseFlag(s) ?: return
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    /**
     * Ticks once a second for 60 seconds.
     */
    val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding.withdrawUnbindCardVerifyTvSms.isEnabled = false
            // Shows whole seconds remaining, so 42500 ms shows 42.
            binding.withdrawUnbindCardVerifyTvSms.text = "${(millisUntilFinished / 1000)}秒后重新发送"
        }

        override fun onFinish() {
            binding.withdrawUnbindCardVerifyTvSms.text = "发送验证码"
            binding.withdrawUnbindCardVerifyTvSms.isEnabled = true
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks no longer change the views after the screen is
        // destroyed.
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, phone: String?, cardInfo: String?, reqCode: Int) {
            val intent = Intent(context, WithdrawUnBindCardVerifyActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("cardInfo", cardInfo)
            context.startActivityForResult(intent, reqCode)
        }
    }
}
