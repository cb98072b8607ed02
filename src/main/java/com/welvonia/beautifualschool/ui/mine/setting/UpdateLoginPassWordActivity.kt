/*
 * Lets a signed-in user change their login password. One button validates three fields, then sends
 * the current and new passwords as MD5 hashes together with the stored member id. On success it
 * finishes the tracked activities, opens the login screen and clears the stored login data, so the
 * user must sign in again.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import android.content.Intent
import android.text.TextUtils
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityUpdateLoginPassWordBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MD5
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

/**
 * 修改登录密码
 */
class UpdateLoginPassWordActivity : BaseActivityKt<ActivityUpdateLoginPassWordBinding>() {

    override fun createBinding(): ActivityUpdateLoginPassWordBinding {
        return ActivityUpdateLoginPassWordBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }

    override fun initViews() {
        binding.tvSure.setOnClickListener { onSureClicked() }
        mToolbarTitle?.setText(R.string.setting_update_password)
    }

    /**
     * Fields are checked in screen order, and the first empty one gets the toast and the focus.
     * Only when all three are filled is the new password compared with its confirmation. Values
     * are trimmed first, so surrounding spaces are dropped and a field holding only spaces counts
     * as empty.
     */
    private fun onSureClicked() {
        binding.apply {
            val currentPassword = etCurrentPassword.text.toString().trim()
            val newPassword = etNewPassword.text.toString().trim()
            val sureNewPassword = etSureNewPassword.text.toString().trim()
            if (TextUtils.isEmpty(currentPassword)) {
                AppUtil.showToastMessage("请输入当前的登录密码")
                etCurrentPassword.requestFocus()
                return
            } else if (TextUtils.isEmpty(newPassword)) {
                AppUtil.showToastMessage("请输入新密码")
                etNewPassword.requestFocus()
                return
            } else if (TextUtils.isEmpty(sureNewPassword)) {
                AppUtil.showToastMessage("请再次输入新密码")
                etSureNewPassword.requestFocus()
                return
            }

            // The string comparison is case-sensitive, so "Abc" and "abc" are rejected as a
            // mismatch.
            if (newPassword != sureNewPassword) {
                AppUtil.showToastMessage("两次密码输入的不一致")
                etSureNewPassword.requestFocus()
                return
            }

            updatePassApi(currentPassword, newPassword)
        }

    }

    private fun updatePassApi(currentPassword: String, newPassword: String) {
        val requestData = JSONObject()
        try {
            // Both passwords are hashed with MD5.stringToMD5 before they are sent. This screen
            // does not check the current password itself; it only sends its hash.
            requestData.put("oldPassword", MD5.stringToMD5(currentPassword))
            requestData.put("newPassword", MD5.stringToMD5(newPassword))
            requestData.put("memberId", UserHelper.getInstance().getMemberId(this))
        } catch (e: Exception) {
        }

        EasyHttp.put("app/v1/auths/updatePass")
            .upJson(requestData.toString())
            .execute(object : CustomCallBack<String>(this@UpdateLoginPassWordActivity) {
                override fun onPostSuccess(s: String) {
                    val resp = checkResponseFlag(s)
                    if (resp != null) {
                        // The login screen is started from this activity before the stored login
                        // entry, login entity and rider id are cleared, so the user must log in
                        // again with the new password.
                        ActivityHelper.getInstance().finishAllActivity()
                        startActivity(Intent(this@UpdateLoginPassWordActivity, LoginActivity::class.java))
                        AppUtil.showToastMessage("修改密码成功,请重新登录")
                        SharedPreferencesUtils.remove("school_sp_file_LOGIN_ENTITY_1")
                        UserHelper.getInstance().saveLoginEntity(this@UpdateLoginPassWordActivity, null)
                        UserHelper.getInstance().saveRiderId(this@UpdateLoginPassWordActivity, "")
                    }
                }
            })
    }
}
