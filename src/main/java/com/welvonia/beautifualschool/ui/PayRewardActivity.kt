/*
 * Shows a checkout screen for an order passed in by intent, lets the user pick WeChat or Alipay,
 * and starts payment through a server request. initViews reads the intent extras and derives
 * orderType from the type extra; both payment requests then send orderType with orderNumber. The
 * pay row calls getPayType, which posts to the chosen endpoint and hands the parsed PayInfo to
 * RxPayUtils2. The screen closes through setPayResult in two cases: onResume after WeChat was
 * launched (tracked by invokeWxPay), or onActivityResult with one specific request code; it posts
 * an AllOrderEvent, sets RESULT_OK and finishes.
 */
package com.welvonia.beautifualschool.ui

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityPayRewardBinding
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.mine.entity.PayInfo
import com.welvonia.beautifualschool.utils.RxPayUtils2
import com.welvonia.beautifualschool.utils.pay.alipay.ResultCode
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PayRewardActivity : BaseActivityKt<ActivityPayRewardBinding>() {
    /**
     * Read from the "type" extra; only 0 and 1 are handled below, and any other value leaves
     * orderType null.
     */
    private var type = 0 // 0:外卖，1：跑腿
    internal var orderNumber: String? = null
    private var storeName: String? = null
    private var actualAmount = 0.0
    internal var orderType: String? = null
    /**
     * Set only after a WeChat prepay response is parsed; getPayType clears it on each new attempt
     * so a flag from an earlier try does not make onResume report success.
     */
    internal var invokeWxPay = false


    override fun createBinding() = ActivityPayRewardBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initViews() {
        // One shared listener sends every clickable view to onViewClicked, which dispatches on the
        // view id.
        val clickListener = View.OnClickListener { v -> onViewClicked(v) }
        binding.includePaidStyle.llWeChat.setOnClickListener(clickListener)
        binding.includePaidStyle.llAlipay.setOnClickListener(clickListener)
        binding.includePaidStyle.cbWeChat.setOnClickListener(clickListener)
        binding.includePaidStyle.cbAlipay.setOnClickListener(clickListener)
        binding.includePaidAmount.llPaidAmount.setOnClickListener(clickListener)
        type = intent.getIntExtra("type", 0)
        orderNumber = intent.getStringExtra("orderNumber")
        storeName = intent.getStringExtra("storeName")
        actualAmount = intent.getDoubleExtra("actualAmount", 0.0)
        // Amount is shown with two decimals, e.g. 12.5 becomes "12.50"; String.format uses the
        // device locale, so the decimal separator can differ.
        binding.includePaidAmount.tvPaidAmount.text = String.format("%.2f", actualAmount)
        binding.tvGoodsAmount.text = String.format("%.2f", actualAmount)
        // The orderType chosen here is the value both payment requests send; "Errands" also lets
        // backDeal close without notifying order lists.
        when (type) {
            0 -> {
                toolbarTitle?.text = "支付收银台"
                binding.tvTypeName.text = storeName
                orderType = "Takeaway"
            }

            1 -> {
                toolbarTitle?.text = "打赏路费"
                binding.tvTypeName.text = "金额"
                orderType = "Errands"
            }
        }
        mToolbar?.setNavigationOnClickListener { backDeal() }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            // The two checkboxes act as a radio pair: selecting one channel always unchecks the
            // other.
            R.id.ll_alipay, R.id.cb_alipay -> {
                binding.includePaidStyle.cbAlipay.isChecked = true
                binding.includePaidStyle.cbWeChat.isChecked = false
            }

            R.id.ll_we_chat, R.id.cb_we_chat -> {
                binding.includePaidStyle.cbWeChat.isChecked = true
                binding.includePaidStyle.cbAlipay.isChecked = false
            }

            // Alipay is used only if its box is checked; otherwise WeChat is used, including when
            // neither box is checked.
            R.id.ll_paid_amount // 去支付
            -> getPayType(binding.includePaidStyle.cbAlipay.isChecked)
        }
    }

    /**
     * 按所选渠道发起支付
     *
     */
    private fun getPayType(isAliTunnel: Boolean) {
        invokeWxPay = false
        if (isAliTunnel) {
            alipayApi2()
        } else {
            wxPayApi2()
        }
    }

    /**
     * 微信支付
     */
    private fun wxPayApi2() {
        // The body is {"orderId": orderNumber, "orderType": orderType}; JSONObject.put with a null
        // value removes the key, so a missing extra drops the field instead of sending null.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("orderId", orderNumber)
            jsonObject.put("orderType", orderType)
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v2/pay/wechatPay")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@PayRewardActivity) {
                override fun onPostSuccess(s: String) {
                    // Only a non-null result from checkResponseFlag is parsed into PayInfo;
                    // otherwise nothing further happens.
                    val flagStr = checkResponseFlag(s)
                    if (null != flagStr) {
                        val payInfo = Gson().fromJson(flagStr, PayInfo::class.java)
                        if (null != payInfo) {
                            // orderId is copied onto payInfo, and invokeWxPay is set before WeChat
                            // launches so onResume can react when the user comes back.
                            payInfo.orderId = orderNumber
                            invokeWxPay = true
                            RxPayUtils2.wechatPay(this@PayRewardActivity, payInfo, orderType)
                        }
                    }
                }
            })
    }

    /**
     * 支付宝支付
     */
    private fun alipayApi2() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("orderId", orderNumber)
            jsonObject.put("orderType", orderType)
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v2/pay/aliPay")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@PayRewardActivity) {
                override fun onPostSuccess(s: String) {
                    // Unlike the WeChat path, invokeWxPay stays false here, and the response's
                    // payInfo string and payType are passed on as separate arguments.
                    val flagStr = checkResponseFlag(s)
                    if (null != flagStr) {
                        val payInfo = Gson().fromJson(flagStr, PayInfo::class.java)
                        if (payInfo != null) {
                            RxPayUtils2.aLiPay(this@PayRewardActivity, payInfo.payInfo, orderType, payInfo.payType)
                        }
                    }
                }
            })
    }

    override fun onBackPressed() {
        backDeal()
        super.onBackPressed()
    }

    private fun backDeal() {
        // Errand orders close directly; otherwise, when the caller set isCommitOrder, order lists
        // get an AllOrderEvent and the caller gets RESULT_OK before closing.
        if (orderType == "Errands") { // 跑腿可以直接返回
            finish()
        } else if (intent.getBooleanExtra("isCommitOrder", false)) {
            EventBus.getDefault().post(AllOrderEvent(""))
            setResult(RESULT_OK)
            finish()
        } else {
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code triggers setPayResult; other results are ignored here.
        if (requestCode == ResultCode.CODE_PAY_BY_HUIFU_UNKNOWN) {
            setPayResult()
        }
    }

    private fun setPayResult() {
        EventBus.getDefault().post(AllOrderEvent(""))
        setResult(RESULT_OK)
        finish()
    }

    override fun updateViews() {
    }

    override fun onResume() {
        super.onResume()
        // 已调起微信支付后回到本页
        if (binding.includePaidStyle.cbWeChat.isChecked && invokeWxPay) {
            setPayResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
