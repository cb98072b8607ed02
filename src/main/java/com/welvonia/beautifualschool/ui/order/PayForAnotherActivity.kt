/*
 * Shows a pay-on-behalf order: it reads the order id and flag from the launching intent, fetches
 * the order detail over HTTP, fills the goods list and header views, and runs two countdowns over
 * the remaining payment time. initViews must run before updateViews, because getOrderInfo uses
 * mOrderId, the adapter and the views set up there. The parsed detail is kept in
 * indentOrderDetailEntity, and the share button does nothing until it is set. On back, flag
 * decides whether a refresh event and RESULT_OK are sent. On destroy, both timers are cancelled.
 */
package com.welvonia.beautifualschool.ui.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.coorchice.library.SuperTextView
import com.google.gson.GsonBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.databinding.ActivityPayForAnotherBinding
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.IndentOrderGoodsAdapter
import com.welvonia.beautifualschool.ui.order.entity.IndentOrderDetailEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.ShareUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.PayForCountDownTimer
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus

/**
 *
 * 代付页面
 */

class PayForAnotherActivity : BaseActivityKt<ActivityPayForAnotherBinding>() {
    private var mOrderId: String? = null
    /**
     * When true, leaving only finishes the page; when false, it also posts AllOrderEvent and sets
     * RESULT_OK first.
     */
    private var flag = false

    /**
     * Drives the minutes and seconds views inside the share card layout, and its end listener
     * hides the countdown and share controls.
     */
    var mPayForCountDownTimer: PayForCountDownTimer? = null //分享和支付定时器一
    /**
     * Drives the on-page minutes and seconds views with a null end listener, so only the first
     * timer changes the page when time runs out.
     */
    var mPayForCountDownTimer1: PayForCountDownTimer? = null //分享和支付定时器二

    /**
     * Null until the detail request succeeds and parses; onSharePayClick returns early while it is
     * null.
     */
    var indentOrderDetailEntity: IndentOrderDetailEntity? = null

    override fun createBinding(): ActivityPayForAnotherBinding {
        return ActivityPayForAnotherBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        mIvAvatar = binding.ivAvatar
        mTvSharePay = binding.tvSharePay
        mTvSharePay.setOnClickListener { v: View? -> onSharePayClick(v!!) }
        // The same id goes into both the detail request path and the shared mini-program path.
        mOrderId = intent.getStringExtra("orderId")
        flag = intent.getBooleanExtra("flag", false)
        toolbarTitle?.text = "代付详情"
        mIndentOrderGoodsAdapter = IndentOrderGoodsAdapter()
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = mIndentOrderGoodsAdapter
    }

    override fun updateViews() {
        //订单详情
        getOrderInfo()
    }

    /**
     * Shares the rendered share card view with a mini-program path carrying this order id and
     * orderType=share.
     */
    private fun onSharePayClick(v: View) {
        if (indentOrderDetailEntity == null) {
            return
        }
        val view = binding.includeLayoutSharePay.layoutSharePay
        ShareUtils.shareView2MiniProgram(
            this,
            view,
            "/pages/pay_other/index?orderId=$mOrderId&orderType=share", "Hi，你和我的距离只差一顿校虾外卖～", ""
        )
    }

    private fun getOrderInfo() {
        EasyHttp.get("/app/v2/orders/indentOrderDetail/$mOrderId").execute(object : CustomCallBackV2<String>(this@PayForAnotherActivity, true) {
            override fun onPostSuccess(s: String, message: String) {
                // If checkResponseFlag yields null, the callback returns and every view keeps its
                // current content.
                val json = CustomCallBack.checkResponseFlag(s) ?: return
                val mGson = GsonBuilder().create()
                indentOrderDetailEntity = mGson.fromJson(json, IndentOrderDetailEntity::class.java)
                if (indentOrderDetailEntity != null) {
                    mIndentOrderGoodsAdapter.setNewData(indentOrderDetailEntity?.goodsList)
                    indentOrderDetailEntity?.run {
                        // A null countDown and a zero countDown are both treated as an expired
                        // request and take the else branch.
                        if (countDown != null && countDown != 0L) {
                            // The value is scaled by 1000 before being handed to both timers, so
                            // 90 becomes 90000.
                            val countDown = (this.countDown ?: 0L) * 1000
                            mPayForCountDownTimer = PayForCountDownTimer(
                                this@PayForAnotherActivity,
                                countDown,
                                binding.includeLayoutSharePay.tvMinutesView,
                                binding.includeLayoutSharePay.tvSecondsView,
                                object : PayForCountDownTimer.OnEndListener {
                                    override fun onEnd() {
                                        binding.tvMessage.text = "商品代付已经结束"
                                        binding.includeLayoutSharePay.tvMinutesView.visibility =
                                            View.GONE
                                        binding.includeLayoutSharePay.tvSecondsView.visibility =
                                            View.GONE
                                        binding.tvDot.visibility = View.GONE
                                        mTvSharePay.visibility = View.GONE
                                    }
                                })
                            mPayForCountDownTimer?.start()
                            mPayForCountDownTimer1 = PayForCountDownTimer(
                                this@PayForAnotherActivity,
                                countDown,
                                binding.tvMinutes,
                                binding.tvSeconds,
                                null
                            )
                            mPayForCountDownTimer1?.start()
                        } else {
                            // Applies the same end state as the first timer's onEnd, but at once,
                            // because no time is left.
                            binding.tvMessage.text = "商品代付已经结束"
                            binding.includeLayoutSharePay.tvMinutesView.visibility = View.GONE
                            binding.includeLayoutSharePay.tvSecondsView.visibility = View.GONE
                            binding.tvDot.visibility = View.GONE
                            mTvSharePay.visibility = View.GONE
                        }
                        // Loads the initiator's photo into the avatar, falling back to the default
                        // avatar drawable.
                        ImageLoaderV4.getInstance().displayImageByNet(
                            this@PayForAnotherActivity,
                            this?.photo,
                            mIvAvatar,
                            R.drawable.icon_avatar_default,
                            CenterCrop()
                        )
                        binding.tvStoreName.text = this?.merchantName
                        binding.tvNameMessage.text = "${this?.name} 发起了订单代付请求～"
                        // The same actualAmount string is shown both on the page and on the share
                        // card that gets shared.
                        binding.tvTotalPrice.text = this?.actualAmount
                        binding.includeLayoutSharePay.tvTotal.text = this?.actualAmount
                    }
                } else {
                    // Clears the goods list when parsing produced no entity.
                    mIndentOrderGoodsAdapter.setNewData(null)
                }

            }
        })
    }

    override fun onBackPressed() {
        //页面返回处理,刷新主页数据
        backDeal()
        // backDeal has already called finish by the time the default back handling runs.
        super.onBackPressed()
    }

    private fun backDeal() {
        if (flag) {
            finish()
        } else {
            // Posted with an empty string so that AllOrderEvent listeners refresh the main order
            // data.
            EventBus.getDefault().post(AllOrderEvent(""))
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * These are assigned in initViews; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIndentOrderGoodsAdapter: IndentOrderGoodsAdapter
    lateinit var mIvAvatar: ShapeImageView
    lateinit var mTvSharePay: SuperTextView

    /**
     * Cancelling keeps both timers from updating views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPayForCountDownTimer?.cancel()
        mPayForCountDownTimer1?.cancel()
    }
}
