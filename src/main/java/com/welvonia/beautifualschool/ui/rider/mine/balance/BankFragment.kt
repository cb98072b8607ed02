/*
 * Collects a holder name, a bank picked from BankListActivity, a branch name and a card number,
 * then posts them with the rider id as a Bank-type save request. Tapping the bank field starts the
 * picker for a result, and onActivityResult writes the chosen name into that field. On commit,
 * fields are trimmed and checked in order, and the first failure shows a toast and focuses its
 * field. When the server flag checks out, the host activity finishes with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentBankBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class BankFragment : BaseFragmentKt<FragmentBankBinding>() {
    /**
     * Request code sent with the bank picker and matched in onActivityResult.
     */
    private val selectSuccess = 0x126
    /**
     * Set both by the picker result and on each commit, where it is read back from the displayed
     * text.
     */
    private var bankName: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBankBinding {
        return FragmentBankBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {}
    override fun initViews() {
        binding.tvBackName.setOnClickListener {
            val intent = Intent(requireContext(), BankListActivity::class.java)
            startActivityForResult(intent, selectSuccess)
        }
        binding.tvCommit.setOnClickListener {
            val userName = binding.etName.text.toString().trim()
            // Read from the text view, so the bank sent is whatever that field currently shows.
            bankName = binding.tvBackName.text.toString().trim()
            val subBackName =
                binding.etSubBackName.text.toString().trim()
            val userBackNumber =
                binding.etBackNumber.text.toString().trim()
            if (TextUtils.isEmpty(userName)) {
                AppUtil.showToastMessage("请输入姓名")
                binding.etName.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bankName)) {
                AppUtil.showToastMessage("请选择银行")
                binding.tvBackName.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(subBackName)) {
                AppUtil.showToastMessage("请输入支行名称")
                binding.etSubBackName.requestFocus()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(userBackNumber)) {
                AppUtil.showToastMessage("请输入卡号")
                binding.etBackNumber.requestFocus()
                return@setOnClickListener
            }
            // The length must be exactly 19: an 18- or 20-digit entry is rejected.
            if (userBackNumber.length != 19) {
                AppUtil.showToastMessage("请输入正确的19位卡号")
                binding.etBackNumber.requestFocus()
                return@setOnClickListener
            }
            // bankName is a mutable field, so it cannot be smart-cast. It is non-empty after the
            // check above, so this block always runs.
            bankName?.let { th ->
                accountSaveApi(
                    userName,
                    th,
                    subBackName,
                    userBackNumber
                )
            }
        }
    }

    override fun updateViews() {}

    /**
     * Results carrying another request code, or a non-OK result, leave the current bank text
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == selectSuccess) {
            // Null when the data or the extra is missing. Setting null clears the field, so the
            // next commit asks for a bank again.
            bankName = data?.getStringExtra("bankName")
            binding.tvBackName.text = bankName
        }
    }

    //保存银行卡信息
    private fun accountSaveApi(
    bankAccountName: String,
    bankName: String,
    bankBranchName: String,
    bankAccountNumber: String,
) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("accountType", "Bank")
            jsonObject.put("bankAccountName", bankAccountName)
            jsonObject.put("bankName", bankName)
            jsonObject.put("bankBranchName", bankBranchName)
            jsonObject.put("bankAccountNumber", bankAccountNumber)
            jsonObject.put("riderId", UserHelper.getInstance().getRiderId(requireContext()))
        } catch (ignored: Exception) {

        }
        // The same endpoint as the Alipay form, with accountType "Bank" and the branch name added.
        val request = EasyHttp.post("app/v1/riderAccount/save").upJson(jsonObject.toString())
        request.execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(s: String) {
                // A null from checkResponseFlag ends the callback and keeps the form open. The
                // safe calls cover a detached fragment.
                checkResponseFlag(s) ?: return
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        })
    }
}
