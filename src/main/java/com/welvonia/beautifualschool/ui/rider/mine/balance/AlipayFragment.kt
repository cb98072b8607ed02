/*
 * Collects a holder name and an Alipay account, checks them in order, and posts them with the
 * rider id as an Alipay-type save request. When the response flag checks out, it finishes the host
 * activity with RESULT_OK, so whatever started it can see that an account was added.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentAlipayBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class AlipayFragment : BaseFragmentKt<FragmentAlipayBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAlipayBinding {
        return FragmentAlipayBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {}
    override fun initViews() {
        binding.tvCommit.setOnClickListener { onCommitClicked() }
    }

    override fun updateViews() {}


    /**
     * Inputs are trimmed first, so whitespace-only counts as empty. Checks stop at the first
     * failure, which shows a toast and focuses that field.
     */
    private fun onCommitClicked() {
        val userName = binding.etName.text.toString().trim()
        val userBackNumber =
            binding.etAlipayAccount.text.toString().trim()
        if (TextUtils.isEmpty(userName)) {
            AppUtil.showToastMessage("请输入姓名")
            binding.etName.requestFocus()
            return
        }
        if (TextUtils.isEmpty(userBackNumber)) {
            AppUtil.showToastMessage("请输入支付宝账号")
            binding.etAlipayAccount.requestFocus()
            return
        }
        // Only a length floor is enforced: a 9-character account is rejected and a 10-character
        // one passes, whatever its characters.
        if (userBackNumber.length < 10) {
            AppUtil.showToastMessage("请输入正确的支付宝账号")
            binding.etAlipayAccount.requestFocus()
            return
        }
        accountSaveApi(userName, userBackNumber)
    }

    //保存支付宝账号信息
    private fun accountSaveApi(
        bankAccountName: String,
        bankAccountNumber: String,
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("accountType", "Alipay")
            jsonObject.put("bankAccountName", bankAccountName)
            jsonObject.put("bankAccountNumber", bankAccountNumber)
            jsonObject.put("bankName", "支付宝")
            jsonObject.put("riderId", UserHelper.getInstance().getRiderId(requireContext()))
        } catch (ignored: Exception) {
        }
        // This uses the same save endpoint as the bank form. accountType "Alipay" and the fixed
        // bankName set this request apart.
        val request = EasyHttp.post("app/v1/riderAccount/save").upJson(jsonObject.toString())
        request.execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(s: String) {
                // A null from checkResponseFlag ends the callback and leaves the screen open for
                // another try. The safe calls cover a fragment that is no longer attached.
                checkResponseFlag(s) ?: return
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        })
    }
}
