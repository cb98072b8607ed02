/*
 * Collects feedback text and a phone number, checks both, and posts them as JSON together with the
 * member id. Tapping the commit view runs the checks in order and stops at the first failure,
 * focusing that field and showing a toast. Only when all checks pass does suggestApi send the
 * request, and a successful reply shows the returned text and closes the screen.
 */
package com.welvonia.beautifualschool.ui.mine

import android.text.TextUtils
import android.view.View
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityFeedBackBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {

    override fun initInjector() {

    }

    override fun createBinding(): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.tvCommit.setOnClickListener { onViewClicked(it) }
        mToolbarTitle?.text = "平台反馈"
    }

    override fun updateViews() {

    }

    private fun onViewClicked(v: View) {
        val content: String = binding.etFeedBackContent.text.toString().trim()
        val phone: String = binding.etPhone.text.toString().trim()
        // The checks run top to bottom, and length counts characters after trimming. For example,
        // content "abc" stops at the length rule, so the phone number is never examined.
        when {
            TextUtils.isEmpty(content) -> {
                binding.etFeedBackContent.requestFocus()
                AppUtil.showToastMessage("请输入您的意见和建议")
            }
            content.length < 5 -> {
                binding.etFeedBackContent.requestFocus()
                AppUtil.showToastMessage("您的意见和建议不少于5个字")
            }
            TextUtils.isEmpty(phone) -> {
                binding.etPhone.requestFocus()
                AppUtil.showToastMessage("手机账号不能为空")
            }
            !AppUtil.isMobileNO(phone) -> {
                binding.etPhone.requestFocus()
                AppUtil.showToastMessage("手机账号格式错误")
            }
            else -> {
                suggestApi(phone,content)
            }
        }
    }

    private fun suggestApi(mobile:String,remarks:String){
        val json = JSONObject()
        // Any exception thrown while filling the JSON is swallowed, so the request still goes out
        // with whichever fields were already set.
        try {
            val memberId = UserHelper.getInstance().getMemberId(this)
            json.put("memberId",memberId)
            json.put("mobile",mobile)
            json.put("remarks",remarks)

        }catch (e:Exception){}

        EasyHttp.post("app/v1/memberSuggest/save")
            .upJson(json.toString())
            .execute(object : CustomCallBack<String>(this@FeedBackActivity){
                override fun onPostSuccess(response: String) {
                    // On a null result the screen stays open and the typed input is kept.
                    val result = checkResponseFlag(response)?:return
                    AppUtil.showToastMessage(result)
                    finish()
                }

            })
    }

}
