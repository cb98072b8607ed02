/*
 * Shows one feedback entry and the platform's reply, if there is one. The companion starter puts
 * the entry id in the intent. initViews reads the id back and requests that entry by appending it
 * to the request path. On success the JSON object is parsed and loadDetail fills the text fields.
 * Then the scroll view is made visible.
 */
package com.welvonia.beautifualschool.ui.mine

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityFeedbackMessageDetailBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.FeedbackMessageDetailEntity
import com.zhouyou.http.EasyHttp

/**
 * 平台反馈信息详情
 */
class FeedbackMessageDetailActivity: BaseActivityKt<ActivityFeedbackMessageDetailBinding>() {

    /**
     * Read from the intent in initViews before the request is built, because the request path uses
     * it.
     */
    private var mSuggestId: String? =null

    companion object {
        @JvmStatic
        fun startFeedbackMessageDetailActivity(context: Context, suggestId: String?) {
            val intent = Intent(context, FeedbackMessageDetailActivity::class.java)
            // This key must match the one read back in initViews.
            intent.putExtra("suggestId", suggestId)
            context.startActivity(intent)
        }
    }

    override fun createBinding()= ActivityFeedbackMessageDetailBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun initViews() {
        mSuggestId=intent.getStringExtra("suggestId")
        mToolbarTitle?.text="平台反馈信息详情"
        getMessageDataList()
    }

    override fun updateViews() {

    }

    private fun getMessageDataList() {
        EasyHttp.get("app/v1/memberSuggest/selectById/$mSuggestId")
            .execute(
                object : CustomCallBack<String>(this@FeedbackMessageDetailActivity,true) {
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                    }

                    override fun onPostSuccess(s: String) {
                        // A null result from checkResponseFlag ends the callback early, so the
                        // fields stay unfilled and the scroll view keeps its layout visibility.
                        val data =checkResponseFlag(s) ?:return
                        val gson = GsonBuilder().create()
                        val detailEntity= gson.fromJson(data,FeedbackMessageDetailEntity::class.java)
                        loadDetail(detailEntity)
                        // This runs only after loadDetail has filled every field, so the content
                        // never appears half-filled.
                        binding.nestedScrollView.visibility= View.VISIBLE
                    }
                }
            )
    }

    fun loadDetail(detailEntity: FeedbackMessageDetailEntity){
        binding.tvFeedbackContent.text=detailEntity.remarks

        binding.tvFeedbackPhone.text="手机号："+detailEntity.mobile

        binding.tvFeedbackTime.text="申请时间："+detailEntity.createDate

        // TextUtils.isEmpty is true for both null and "", so the whole reply block is hidden in
        // either case.
        if (TextUtils.isEmpty(detailEntity.replyContent)){
            binding.llReply.visibility= View.GONE
        }else{
            binding.llReply.visibility= View.VISIBLE
            binding.tvReplyContent.text=detailEntity.replyContent
        }
    }
}
