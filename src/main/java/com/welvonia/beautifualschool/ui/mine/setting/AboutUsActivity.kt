/*
 * Shows the app's version name and fills the contact fields from a POST to the about-us endpoint.
 * checkResponseFlag yields the payload only when the response is accepted; Gson then maps it onto
 * AboutUsEntity, and each field is copied into its text view. If checkResponseFlag returns null,
 * the fields keep their layout text.
 */
package com.welvonia.beautifualschool.ui.mine.setting

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityAboutUsBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.AboutUsEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp

//关于我们
class AboutUsActivity : BaseActivityKt<ActivityAboutUsBinding>() {

    override fun createBinding(): ActivityAboutUsBinding  = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initViews() {
        binding.apply {

            mToolbarTitle?.setText("关于我们")
            // The version comes from AppUtil at runtime and is prefixed with a "v".
            tvVersionCode.text = "版本号: v" + AppUtil.getVersionName(this@AboutUsActivity)
            aboutUsApi()
        }
    }

    /**获取关于我们  */
    private fun aboutUsApi() {
        binding.apply {


            // The request starts from initViews, so the contact fields stay empty until the
            // success callback runs.
            EasyHttp.post("app/v1/common/aboutWe")
                    .execute(object : CustomCallBack<String>(this@AboutUsActivity) {
                        override fun onPostSuccess(jsonData: String) {
                            val jsonObject = checkResponseFlag(jsonData)
                            jsonObject?.let {

                                // A new Gson instance is built for each response; the payload
                                // string must match AboutUsEntity's fields.
                                val entity = GsonBuilder().create()
                                        .fromJson(jsonObject, AboutUsEntity::class.java)

                                tvWebsite.text = entity.webSite
                                tvKf.text = entity.email
                                tvWb.text = entity.weibo
                                tvDy.text = entity.douyin
                                tvWx.text = entity.weixin
                                tvQq.text = entity.qq
                            }
                        }
                    })
        }
    }

    override fun updateViews() {
    }


}
