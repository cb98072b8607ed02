package com.welvonia.beautifualschool.ui.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityMessageCenterBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.MessageCountEntity
import com.zhouyou.http.EasyHttp

class MessageCenterActivity : BaseActivityKt<ActivityMessageCenterBinding>() {

    override fun createBinding(): ActivityMessageCenterBinding = ActivityMessageCenterBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.rlSys.setOnClickListener { onViewClicked(it) }
        binding.rlReport.setOnClickListener { onViewClicked(it) }
        binding.rlFeedback.setOnClickListener { onViewClicked(it) }

        mToolbarTitle?.setText(R.string.mine_message_center)
    }

    override fun onResume() {
        super.onResume()
        getMessageCount()
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }

    private fun getMessageCount() {
        EasyHttp.get("app/v1/memberSuggest/selectNotReadCount")
                .execute(object : CustomCallBack<String>(this@MessageCenterActivity, false) {
                    override fun onPostSuccess(s: String) {
                        val checkResponseFlag = checkResponseFlag(s) ?: return
                        val fromJson = GsonBuilder().create().fromJson(checkResponseFlag, MessageCountEntity::class.java)

                        if (fromJson == null) {
                            binding.tvCountReport.visibility = View.GONE
                            binding.tvCountFeedback.visibility = View.GONE
                            binding.tvReportTime.text = ""
                            binding.tvFeedbackTime.text = ""
                        } else {
                            binding.tvReportTime.text = fromJson.reportDate
                            binding.tvFeedbackTime.text = fromJson.suggestDate

                            if (TextUtils.isEmpty(fromJson.reportReadCount) || fromJson.reportReadCount == "0") {
                                binding.tvCountReport.visibility = View.GONE
                            } else {
                                binding.tvCountReport.text = fromJson.reportReadCount
                                binding.tvCountReport.visibility = View.VISIBLE
                            }
                            if (TextUtils.isEmpty(fromJson.suggestReadCount)|| fromJson.suggestReadCount == "0") {
                                binding.tvCountFeedback.visibility = View.GONE
                            } else {
                                binding.tvCountFeedback.text = fromJson.suggestReadCount
                                binding.tvCountFeedback.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onPostError(message: String) {
                        super.onPostError(message)
                    }
                })
    }

    private fun onViewClicked(v: View) {
        when (v.id) {
            R.id.rl_sys -> {
                val intent = Intent(this, SystemMessageActivity::class.java)
                startActivity(intent)
            }
            R.id.rl_report -> {
                val intent = Intent(this, ReportMessageActivity::class.java)
                startActivity(intent)
            }
            R.id.rl_feedback -> {
                val intent = Intent(this, FeedbackMessageActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
