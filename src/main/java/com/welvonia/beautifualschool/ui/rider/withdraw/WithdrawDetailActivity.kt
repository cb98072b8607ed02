/*
 * Shows one withdrawal record looked up by the flowId extra. initViews sets the title and issues a
 * GET, and all rendering happens in the success callback, which parses the JSON into
 * WithdrawDetailBean. The callback sets a status icon, the amounts and the bank details, and fills
 * up to three timeline rows. Status "1" and "3" pick the processing and failed icons, and every
 * other value picks the success icon. updateViews is empty, so the request runs only from
 * initViews.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityWithdrawDetailBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.WithdrawDetailBean
import com.zhouyou.http.EasyHttp

/**
 * @ content:提现详情
 */
class WithdrawDetailActivity : BaseActivityKt<ActivityWithdrawDetailBinding>() {
    /**
     * Read from the intent and passed unchanged as the flowId query parameter, and it is null if
     * the extra was not supplied.
     */
    private var flowId: String? = null
    override fun createBinding(): ActivityWithdrawDetailBinding {
        return ActivityWithdrawDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        flowId = intent.getStringExtra("flowId")
    }

    override fun initViews() {
        if (toolbarTitle != null) {
            toolbarTitle?.text = "提现详情"
        }
        getWithdrawDetail()
    }

    private fun getWithdrawDetail() {
        EasyHttp.get("app/v1/orderMoney/withdrawDetail")
            .params("flowId", flowId)
            .execute(object : CustomCallBack<String>(this@WithdrawDetailActivity, true) {
                override fun onPostSuccess(t: String) {
                    // A null result ends the callback before any view is touched, leaving the
                    // layout as inflated.
                    val json = checkResponseFlag(t)
                    if (json == null) {
                        return
                    }
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()
                    val detailBean = gson.fromJson(json, WithdrawDetailBean::class.java)
                    binding.withdrawDetailTvStatus.text = detailBean.statusName
                    // Any status other than "1" or "3", including null, gets the success icon,
                    // e.g. "2" maps to ic_withdraw_ok.
                    val res = if ("1" == detailBean.status) {
                        //处理中
                        R.mipmap.ic_withdraw_ing
                    } else if ("3" == detailBean.status) {
                        //失败
                        R.mipmap.ic_withdraw_fail
                    } else {
                        //成功
                        R.mipmap.ic_withdraw_ok
                    }
                    val resource = AppCompatResources.getDrawable(this@WithdrawDetailActivity, res)
                    if (null != resource) {
                        // mutate keeps the bounds change from affecting other users of the same
                        // drawable resource. Explicit bounds are required because
                        // setCompoundDrawables draws with whatever bounds are set, and here the
                        // size is the drawable's minimum width and height.
                        val wrappedDrawable = DrawableCompat.wrap(resource.mutate())
                        wrappedDrawable.setBounds(
                            0, 0, wrappedDrawable.getMinimumWidth(),
                            wrappedDrawable.getMinimumHeight()
                        )
                        binding.withdrawDetailTvStatus
                            .setCompoundDrawables(wrappedDrawable, null, null, null)
                    }
                    binding.withdrawDetailTvStatusDesc.text = detailBean.statusMessage
                    binding.withdrawDetailTvMoney.text = detailBean.money
                    binding.withdrawDetailTvTime.text = detailBean.withdrawTime
                    binding.withdrawDetailTvBank.text = detailBean.bankName
                    binding.withdrawDetailTvBankNo.text = detailBean.bankCardNumber
                    binding.withdrawDetailTvTradeNo.text = detailBean.orderNo
                    // A null or empty amount is shown as zero, e.g. "12.5" gives "￥12.5" and ""
                    // gives "￥0".
                    var arrivalAmount = detailBean.arrivalAmount
                    if (TextUtils.isEmpty(arrivalAmount)) {
                        arrivalAmount = "0"
                    }
                    binding.withdrawDetailTvRealMoney.text = String.format("￥%s", arrivalAmount)
                    // Same fallback as the arrival amount, so a missing fee appears as "￥0".
                    var withdrawCommission = detailBean.withdrawCommission
                    if (TextUtils.isEmpty(withdrawCommission)) {
                        withdrawCommission = "0"
                    }
                    binding.withdrawDetailTvFeeMoney.text = String.format("￥%s", withdrawCommission)
                    // All three rows are hidden first, so a null or short list leaves the unused
                    // rows hidden.
                    binding.withdrawDetailLayoutStatusBegin.visibility = View.GONE
                    binding.withdrawDetailLayoutStatusIng.visibility = View.GONE
                    binding.withdrawDetailLayoutStatusResult.visibility = View.GONE
                    val statusFlows = detailBean.statusFlows
                    if (statusFlows != null) {
                        // Rows are filled by position, not by status: index 0 goes to the begin
                        // row, index 1 to the in-progress row and index 2 to the result row. Any
                        // entries after the third are ignored.
                        if (statusFlows.size > 0) {
                            binding.withdrawDetailLayoutStatusBegin.visibility = View.VISIBLE
                            val item = statusFlows[0]
                            // Same status-to-icon mapping as the header, applied to this entry's
                            // flowStatus.
                            val iconRes: Int =
                                if ("1" == item.flowStatus) {
                                    //处理中
                                    R.mipmap.ic_withdraw_ing
                                } else if ("3" == item.flowStatus) {

                                    //失败
                                    R.mipmap.ic_withdraw_fail
                                } else {
                                    //成功
                                    R.mipmap.ic_withdraw_ok
                                }
                            binding.withdrawDetailIvStatusBegin.setImageResource(iconRes)
                            binding.withdrawDetailTvStatusBegin.text = item.statusName
                            binding.withdrawDetailTvStatusBeginTime.text = item.createTime
                        }
                        // The second entry fills the middle row whatever its flowStatus says.
                        if (statusFlows.size > 1) {
                            binding.withdrawDetailLayoutStatusIng.visibility = View.VISIBLE
                            val item = statusFlows[1]
                            val iconRes: Int =
                                if ("1" == item.flowStatus) {
                                    //处理中
                                    R.mipmap.ic_withdraw_ing
                                } else if ("3" == item.flowStatus) {

                                    //失败
                                    R.mipmap.ic_withdraw_fail
                                } else {
                                    //成功
                                    R.mipmap.ic_withdraw_ok
                                }
                            binding.withdrawDetailIvStatusIng.setImageResource(iconRes)
                            binding.withdrawDetailTvStatusIng.text = item.statusName
                            binding.withdrawDetailTvStatusIngTime.text = item.createTime
                        }
                        // The third entry fills the result row, and this is the last position read
                        // from the list.
                        if (statusFlows.size > 2) {
                            binding.withdrawDetailLayoutStatusResult.visibility = View.VISIBLE
                            val item = statusFlows[2]
                            val iconRes: Int =
                                if ("1" == item.flowStatus) {
                                    //处理中
                                    R.mipmap.ic_withdraw_ing
                                } else if ("3" == item.flowStatus) {
                                    //失败
                                    R.mipmap.ic_withdraw_fail
                                } else {
                                    //成功
                                    R.mipmap.ic_withdraw_ok
                                }
                            binding.withdrawDetailIvStatusResult.setImageResource(iconRes)
                            binding.withdrawDetailTvStatusResult.text = item.statusName
                            binding.withdrawDetailTvStatusResultTime.text = item.createTime
                        }
                    }
                }
            })
    }

    /**
     * Left empty because the detail request is already issued from initViews.
     */
    override fun updateViews() {}

    companion object {
        /**
         * Lets Java callers start this screen through a static method on the class.
         */
        @JvmStatic
        fun startActivity(context: Context, flowId: String?) {
            val starter = Intent(context, WithdrawDetailActivity::class.java)
            starter.putExtra("flowId", flowId)
            context.startActivity(starter)
        }
    }
}
