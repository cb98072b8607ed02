/*
 * Screen for setting a payment password that offers an SMS-code button with a 60-second resend
 * countdown. initViews attaches both buttons to onViewClicked, whose only handled case starts the
 * shared timer. The timer locks the button and rewrites its label each second, then restores both
 * on finish. onDestroy cancels it so no tick reaches the binding after the activity is gone.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import android.os.CountDownTimer
import android.view.View
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityPaidPassWordBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt

class PaidPassWordActivity : BaseActivityKt<ActivityPaidPassWordBinding>() {

    override fun createBinding(): ActivityPaidPassWordBinding = ActivityPaidPassWordBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initViews() {

        binding.run {
            tvGetSmsCode.setOnClickListener(this@PaidPassWordActivity::onViewClicked)
            tvNext.setOnClickListener(this@PaidPassWordActivity::onViewClicked)

            mToolbarTitle?.setText(R.string.setting_set_paid_password)
        }

    }

    override fun updateViews() {
    }

    private fun onViewClicked(view: View) {
        binding.run {
            when (view.id) {
                R.id.tv_get_sms_code -> {
                    timer.start()
                }
            }
        }
    }


    /**
     * The total is 1000 * 60 = 60000 ms with a 1000 ms step; the object is built when the activity
     * is constructed, before initViews runs.
     */
    private val timer = object : CountDownTimer(1000 * 60.toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetSmsCode.isClickable = false
            // Integer division drops the remainder, so 59400 ms left shows as 59.
            binding.tvGetSmsCode.text = (millisUntilFinished / 1000).toString() + "秒后重新发送"
            binding.tvGetSmsCode.setTextColor(resources.getColor(R.color.white))
        }

        // Clickability comes back only here, so the button stays locked for the whole countdown.
        override fun onFinish() {
            binding.tvGetSmsCode.text = resources.getString(R.string.resume_send)
            binding.tvGetSmsCode.isClickable = true
            binding.tvGetSmsCode.setTextColor(resources.getColor(R.color.white))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

}
