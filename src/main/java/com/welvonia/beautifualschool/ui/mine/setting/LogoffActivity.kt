/*
 * Shows the account-cancellation screen. initViews wires both buttons to one click handler, sets
 * the title and builds a prompt from the masked "mobile" extra. Tapping next opens a LogoffPopup
 * only once the agreement box is ticked. The agreement link opens WebViewActivity with a title and
 * a page address.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityLogoffBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.WebViewActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.view.popup.LogoffPopup

/**
 * 账号注销
 */
class LogoffActivity : BaseActivityKt<ActivityLogoffBinding>() {

    override fun createBinding(): ActivityLogoffBinding = ActivityLogoffBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.run {
            tvNext.setOnClickListener(this@LogoffActivity::onViewClicked)
            tvAppointment.setOnClickListener(this@LogoffActivity::onViewClicked)

            mToolbarTitle?.text = "账号注销"
            // getStringExtra returns null when the launching screen did not supply "mobile", and
            // that null goes straight to StrUtils.hideMobile.
            val mobile = intent.getStringExtra("mobile")
            tvPhone.text = "将" + StrUtils.hideMobile(mobile) + "所绑定的账号注销"
        }
    }

    override fun updateViews() {
    }

    private fun onViewClicked(view: View) {
        binding.run {
            when (view.id) {
                R.id.tv_next -> { // 下一步
                    // The checkbox test comes first, so the popup is never built while the terms
                    // are unticked; the toast is the only feedback.
                    if (!cb.isChecked) {
                        AppUtil.showToastMessage("请阅读并同意账号注销须知")
                        return
                    }

                    // The popup can be dragged and closes on a tap outside it, so backing out of
                    // the logoff needs no extra button here.
                    XPopup.Builder(this@LogoffActivity)
                        .moveUpToKeyboard(false)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(LogoffPopup(this@LogoffActivity))
                        .show()
                }
                R.id.tv_appointment -> { // 注销协议
                    startActivity(
                        Intent(this@LogoffActivity, WebViewActivity::class.java)
                            .putExtra("title", "校虾用户注销协议")
                            .putExtra("htmlUrl", "https://member.school-service.example/destory.html")
                    )
                }
            }
        }
    }
}
