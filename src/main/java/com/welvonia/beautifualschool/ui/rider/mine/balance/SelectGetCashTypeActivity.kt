/*
 * Lets the user pick a withdrawal channel, Alipay or Wxpay, for an amount passed in by the
 * previous screen, then hands both to GetCashActivity2. Clicks on either channel's row or checkbox
 * share one listener, which records the choice in type and keeps the two checkboxes exclusive by
 * setting both each time. Confirming starts the next screen with request code 308, and a RESULT_OK
 * reply from it is passed back to this screen's caller before this screen closes.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.content.Intent
import android.view.View

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivitySelectGetCashTypeBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt

/**
 * 选择提现的方式
 *
 */
class SelectGetCashTypeActivity : BaseActivityKt<ActivitySelectGetCashTypeBinding>() {

    /**
     * Value sent as the type extra; confirming without clicking a channel sends Wxpay.
     */
    private var type = "Wxpay"
    /**
     * Amount shown and forwarded as it arrived; stays "0" when the launching intent has no
     * withdrawMoney extra.
     */
    private var withdrawMoney: String = "0"

    override fun createBinding(): ActivitySelectGetCashTypeBinding {
        return ActivitySelectGetCashTypeBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        val listener = View.OnClickListener {
            when (it.id) {

                R.id.ll_alipay,
                R.id.cb_alipay
                -> {
                    type = "Alipay"
                    binding.includePaidStyle1.cbAlipay.isChecked = true
                    binding.includePaidStyle1.cbWeChat.isChecked = false
                }

                R.id.ll_we_chat,
                R.id.cb_we_chat
                -> {
                    type = "Wxpay"
                    binding.includePaidStyle1.cbWeChat.isChecked = true
                    binding.includePaidStyle1.cbAlipay.isChecked = false
                }

                R.id.tv_sure
                -> {

                    val intent = Intent(this, GetCashActivity2::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("withdrawMoney", withdrawMoney)
                    // Request code 308 must match the check in onActivityResult, or a successful
                    // withdrawal would not close this screen.
                    startActivityForResult(intent, 308)
                }

            }
        }

        binding.includePaidStyle1.cbAlipay.setOnClickListener(listener)
        binding.includePaidStyle1.llAlipay.setOnClickListener(listener)
        binding.includePaidStyle1.cbWeChat.setOnClickListener(listener)
        binding.includePaidStyle1.llWeChat.setOnClickListener(listener)
        binding.tvSure.setOnClickListener(listener)

        toolbarTitle?.text = "提现"

        //获取到上个页面传来的数据
        withdrawMoney = intent.getStringExtra("withdrawMoney") ?: "0"
        binding.tvMoney.text = "￥$withdrawMoney"
    }


    override fun updateViews() {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only success from the withdrawal screen is forwarded; any other result leaves the user
        // here to choose again.
        if (resultCode == RESULT_OK && requestCode == 308) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
