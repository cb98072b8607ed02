/*
 * Loads a single report by the id passed in its start intent and fills the detail screen with it.
 * The companion's starter stores the id under the "reportId" extra, and initViews reads it back,
 * caches the image views and requests the detail. On success the JSON object is parsed into a
 * ReportMessageDetailEntity. loadDetail then binds the text, up to three report images and the
 * optional reply, and only after that is the scroll container made visible.
 */
package com.welvonia.beautifualschool.ui.mine

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityReportMessageDetailBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.ReportMessageDetailEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp

class ReportMessageDetailActivity : BaseActivityKt<ActivityReportMessageDetailBinding>() {
    /**
     * Null until initViews reads the intent extra; the value is interpolated straight into the
     * request path.
     */
    private var mReportId: String? = null
    private lateinit var mIvMerchantLogo: ShapeImageView
    private lateinit var mIvReportImage1: ShapeImageView
    private lateinit var mIvReportImage2: ShapeImageView
    private lateinit var mIvReportImage3: ShapeImageView

    override fun createBinding(): ActivityReportMessageDetailBinding {
       return ActivityReportMessageDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        mIvMerchantLogo = binding.ivMerchantLogo
        mIvReportImage1 = binding.ivReportImages1
        mIvReportImage2 = binding.ivReportImages2
        mIvReportImage3 = binding.ivReportImages3

        // The key must match the one written by startReportMessageDetailActivity.
        mReportId = intent.getStringExtra("reportId")

        mToolbarTitle?.text = "举报信息详情"
        getMessageDataList()
    }

    override fun updateViews() {
    }

    private fun getMessageDataList() {
        EasyHttp.get("app/v1/memberReport/selectById/$mReportId")
            .execute(object : CustomCallBack<String>(this@ReportMessageDetailActivity, true) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                }

                override fun onPostSuccess(s: String) {
                    // A null result from checkResponseFlag leaves the screen untouched, including
                    // the hidden scroll container.
                    val flag = checkResponseFlag(s) ?: return
                    val detailEntity: ReportMessageDetailEntity =
                        GsonBuilder().create().fromJson(flag, ReportMessageDetailEntity::class.java)
                    loadDetail(detailEntity)
                    // Shown only after every view has been bound, so the content never appears
                    // half-filled.
                    binding.nestedScrollView.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Sets the visibility of the image row and the reply block on every call, based on the entity
     * passed in, rather than relying on their earlier state.
     */
    fun loadDetail(detailEntity: ReportMessageDetailEntity) {
        val merchantLogo = detailEntity.merchantLogo
        ImageLoaderV4.getInstance().displayImageByNet(
            this, merchantLogo, mIvMerchantLogo, R.mipmap.ic_launcher, CenterCrop()
        )
        binding.tvMerchantName.text = detailEntity.merchantName
        binding.tvReportContent.text = detailEntity.reportContent
        binding.tvReportPhone.text = "手机号：${detailEntity.mobile}"
        binding.tvReportTime.text = "申请时间：${detailEntity.createDate}"
        val reportImages = detailEntity.reportImages
        // TextUtils.isEmpty treats both null and "" as empty, and in either case the whole image
        // row is hidden.
        if (TextUtils.isEmpty(reportImages)) {
            binding.llImages.visibility = View.GONE
        } else {
            // reportImages is a comma-separated list of URLs. For example, "a.jpg,b.jpg" splits
            // into two entries, so slots one and two load and slot three is hidden. Any entries
            // after the third are ignored.
            val list = (reportImages ?: "").split(",")
            if (list.isNotEmpty()) {
                binding.llImages.visibility = View.VISIBLE
                mIvReportImage1.visibility = View.VISIBLE
                ImageLoaderV4.getInstance().displayImageByNet(
                    this, list[0], mIvReportImage1, R.mipmap.ic_launcher, CenterCrop()
                )
                if (list.size > 1) {
                    mIvReportImage2.visibility = View.VISIBLE
                    ImageLoaderV4.getInstance().displayImageByNet(
                        this, list[1], mIvReportImage2, R.mipmap.ic_launcher, CenterCrop()
                    )
                    if (list.size > 2) {
                        mIvReportImage3.visibility = View.VISIBLE
                        ImageLoaderV4.getInstance().displayImageByNet(
                            this, list[2], mIvReportImage3, R.mipmap.ic_launcher, CenterCrop()
                        )
                    } else {
                        mIvReportImage3.visibility = View.GONE
                    }
                } else {
                    mIvReportImage2.visibility = View.GONE
                    mIvReportImage3.visibility = View.GONE
                }
            } else {
                binding.llImages.visibility = View.GONE
            }
        }

        // The reply block appears only when replyContent contains text.
        if (TextUtils.isEmpty(detailEntity.replyContent)) {
            binding.llReply.visibility = View.GONE
        } else {
            binding.llReply.visibility = View.VISIBLE
            binding.tvReplyContent.text = detailEntity.replyContent
        }
    }

    companion object {
        @JvmStatic
        fun startReportMessageDetailActivity(context: Context, reportId: String?) {
            val intent = Intent(context, ReportMessageDetailActivity::class.java)
            intent.putExtra("reportId", reportId)
            context.startActivity(intent)
        }
    }

}
