/*
 * Shows a rider's withdrawal home screen: balances, the bound bank card, an amount field with a
 * submit button, and a rules page in a WebView. Every onResume calls refresh, which requests the
 * withdrawal limits, the balances and the bank card; each callback fills only its own fields and
 * views. The amount field's watcher then combines the balance cap and the configured limits to
 * decide whether submit is enabled. Submitting posts the amount and, on success, opens the detail
 * screen with the returned data. Returning OK from the WeChat cash-out screen reruns refresh.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityWithdrawHomeBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.GetCashActivity2
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.WithdrawConfigBean
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.BankCardBean
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.MyBalanceBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import java.math.BigDecimal

class WithdrawHomeActivity : BaseActivityKt<ActivityWithdrawHomeBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, WithdrawHomeActivity::class.java)
            )
        }
    }

    override fun createBinding(): ActivityWithdrawHomeBinding {
        return ActivityWithdrawHomeBinding.inflate(layoutInflater)
    }

    /**
     * Stays false until queryBankCard gets a non-null checked response, so until then submit only
     * shows a toast and the card row opens the card-binding verification screen.
     */
    var bindCard: Boolean = false
    /**
     * Raw bankAmount text copied into the amount field by the "all amount" button.
     */
    var maxWithdrawBalance: String? = null
    /**
     * Parsed form of bankAmount that the watcher compares against; null until the first balance
     * response arrives, which keeps submit disabled.
     */
    var maxWithdrawBalanceNum: BigDecimal? = null
    /**
     * The next three fields are filled from the balance response and forwarded as extras to the
     * WeChat and card-binding screens; they stay null if tapped before it arrives.
     */
    var wxAmount: String? = null
    var phone: String? = null
    var displayPhone: String? = null

    override fun initInjector() {
    }

    override fun initViews() {
        // One listener serves all clickable views and dispatches on the view id.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.withdraw_home_layout_total_asset -> {
                    // 资产明细
                    AssetRecordListActivity.startActivity(this)
                }

                R.id.withdraw_home_layout_unwithdraw_asset -> {
                    // 未提现明细
                    UnWithdrawRecordListActivity.startActivity(this)
                }

                R.id.withdraw_home_layout_wx_asset -> {
                    // 微信提现
                    val intent = Intent(this@WithdrawHomeActivity, GetCashActivity2::class.java)
                    intent.putExtra("type", "Wxpay")
                    intent.putExtra("withdrawMoney", wxAmount)
                    intent.putExtra("mobile", phone)
                    // Request code 273 must match the check in onActivityResult, or returning from
                    // this screen will not trigger a refresh.
                    startActivityForResult(intent, 273)
                }

                R.id.withdraw_home_layout_card -> {
                    // 银行卡提现
                    if (bindCard) {
                        WithdrawBankListActivity.startActivity(this)
                    } else {
                        WithdrawBindCardVerifyActivity.startActivity(this, phone, displayPhone)
                    }
                }

                R.id.toolbar_subtitle -> {
                    WithdrawRecordListActivity.startActivity(this)
                }

                R.id.withdraw_home_tv_submit -> {
                    if (bindCard) {
                        // Sends the field text unchanged; whether the amount is valid was already
                        // decided by the watcher enabling this button.
                        withdrawMonty(binding.withdrawHomeEtAmount.text.toString())
                    } else {
                        AppUtil.showToastMessage("请先添加银行卡")
                    }
                }

                R.id.withdraw_home_tv_all_amount -> {
                    // Setting the text fires the watcher, so the full balance is still checked
                    // against the per-withdrawal maximum, and submit may stay disabled.
                    binding.withdrawHomeEtAmount.setText(maxWithdrawBalance)
                }
            }
        }
        binding.withdrawHomeLayoutTotalAsset.setOnClickListener(listener)
        binding.withdrawHomeLayoutUnwithdrawAsset.setOnClickListener(listener)
        binding.withdrawHomeLayoutWxAsset.setOnClickListener(listener)
        binding.withdrawHomeLayoutCard.setOnClickListener(listener)
        binding.withdrawHomeTvSubmit.setOnClickListener(listener)
        binding.withdrawHomeTvAllAmount.setOnClickListener(listener)
        findViewById<View>(R.id.toolbar_subtitle).setOnClickListener(listener)
        toolbarTitle?.let {
            it.text = "提现"
        }
        getSubTitle()?.let {
            it.text = "提现记录"
        }
        binding.withdrawHomeEtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Example with bankAmount 120.50, min 10 and max 500: "100" enables submit, "5" fails
            // the minimum, "130" exceeds the balance, and "." parses to null. Before the config
            // response both limits are zero, so any positive amount fails the max check.
            override fun afterTextChanged(s: Editable?) {
                val withdrawAmount: String = binding.withdrawHomeEtAmount.text.toString()
                val maxAmount = maxWithdrawBalanceNum
                if (TextUtils.isEmpty(withdrawAmount) || maxAmount == null) {
                    binding.withdrawHomeTvSubmit.setEnabled(false)
                } else {
                    // 无法解析的输入（如单独的小数点）视为无效金额
                    val num: BigDecimal? = withdrawAmount.toBigDecimalOrNull()
                    // 输入金额大于0，且不超过最大可提现金额、不超过最大单笔可提现金额、不低于最小单笔可提现金额
                    binding.withdrawHomeTvSubmit.setEnabled(
                        num != null
                                && num.toDouble() > 0
                                && (maxAmount.compareTo(
                            num
                        ) >= 0) && (num.compareTo(
                            minWithdraw
                        ) >= 0) && (maxWithdraw.compareTo(
                            num
                        ) >= 0)
                    )
                }
            }
        })
        // Configures the WebView that shows the withdrawal rules page, with JavaScript and DOM
        // storage on and the cache bypassed.
        val webSettings = binding.withdrawHomeWebRule.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setUseWideViewPort(false)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)//不加载缓存内容
        webSettings.setDomStorageEnabled(true)//开启DOM
        webSettings.setLoadWithOverviewMode(true)//调整到适合webView的大小
        webSettings.setSupportZoom(true)//支持页面放大
        binding.withdrawHomeWebRule.setWebChromeClient(WebChromeClient())
        binding.withdrawHomeWebRule.loadUrl("https://www.campus-app.example/h5/app/withdraw/withdrawRule.html")
    }

    override fun updateViews() {
    }

    /**
     * The three requests are issued one after another without chaining, so the screen may show
     * partly updated data until all have answered.
     */
    private fun refresh() {
        getWithdrawConfig()
        myBalance()
        queryBankCard()
    }

    /**
     * Reloading here means that returning from any screen launched from this one shows fresh
     * balances and card state.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Both limits start at zero and are replaced only when the config response succeeds.
     */
    private var minWithdraw: BigDecimal = BigDecimal.ZERO
    private var maxWithdraw: BigDecimal = BigDecimal.ZERO
    private fun getWithdrawConfig() {
        EasyHttp.get("app/v1/withdraw/withdrawConfig").execute(object : CustomCallBack<String>(this@WithdrawHomeActivity) {
            override fun onPostSuccess(s: String) {
                // A null result from checkResponseFlag ends the callback, so the limits keep their
                // previous values.
                val madeData = checkResponseFlag(s) ?: return
                val bean = GsonBuilder()
                    .create()
                    .fromJson(madeData, WithdrawConfigBean::class.java)
                // If either value fails to parse as BigDecimal, both limits fall back to 10 and
                // 500 together.
                try {
                    minWithdraw = BigDecimal(bean.minMoney)
                    maxWithdraw = BigDecimal(bean.maxMoney)
                } catch (e: Exception) {
                    e.printStackTrace()
                    minWithdraw = BigDecimal(10)
                    maxWithdraw = BigDecimal(500)
                }
            }
        })
    }

    private fun myBalance() {
        EasyHttp.post("app/v1/rider/myBalance").execute(object : CustomCallBack<String>(this@WithdrawHomeActivity, true) {
            override fun onPostSuccess(s: String) {
                val madeData = checkResponseFlag(s) ?: return
                val myBalanceBean = GsonBuilder().create().fromJson(madeData, MyBalanceBean::class.java)
                myBalanceBean ?: return
                binding.withdrawHomeTvTotalAsset.text = myBalanceBean.totalAmount
                binding.withdrawHomeTvUnwithdraw.text = myBalanceBean.todayAmount
                binding.withdrawHomeTvWxAsset.text = myBalanceBean.money
                binding.withdrawHomeTvBankCardBalance.text = myBalanceBean.bankAmount
                maxWithdrawBalance = myBalanceBean.bankAmount
                // An unparsable bankAmount becomes zero, so no positive amount can pass the
                // balance check.
                maxWithdrawBalanceNum = try {
                    BigDecimal(myBalanceBean.bankAmount)
                } catch (e: Exception) {
                    e.printStackTrace()
                    BigDecimal("0")
                }
                binding.withdrawHomeTvMaxAmount.text = String.format("￥%s", myBalanceBean.bankAmount)
                wxAmount = myBalanceBean.money
                phone = myBalanceBean.mobile
                displayPhone = myBalanceBean.mobileDisplay
                // Clearing the field fires the watcher with empty text, disabling submit until the
                // user enters an amount against the new balance.
                binding.withdrawHomeEtAmount.setText("")
                binding.withdrawHomeEtAmount.clearFocus()
            }
        })
    }

    private fun queryBankCard() {
        EasyHttp.post("app/v2/huiFu/cardInfoQuery").execute(object : CustomCallBack<String>(this@WithdrawHomeActivity, false) {
            override fun onPostSuccess(s: String) {
                // Here a null result means no bound card, so the else branch resets the card row
                // to the "add card" state.
                val madeData = checkResponseFlag(s)
                if (madeData != null) {
                    bindCard = true
                    val bankCardBean = GsonBuilder()
                        .create()
                        .fromJson(madeData, BankCardBean::class.java)
                    bankCardBean ?: return
                    var cardNo = bankCardBean.cardNo
                    // Keeps only the last four digits: "6222021234567890" becomes "7890". Numbers
                    // of four digits or fewer are shown as they are.
                    if (!cardNo.isNullOrEmpty() && cardNo.length > 4) {
                        cardNo = cardNo.substring(cardNo.length - 4)
                    }
                    binding.withdrawHomeTvBankCardNo.text = String.format("%s(%s)", bankCardBean.bankName, cardNo)
                    binding.withdrawHomeTvBankType.text = "储蓄卡"
                    binding.withdrawHomeTvBankType.visibility = View.VISIBLE
                } else {
                    bindCard = false
                    binding.withdrawHomeTvBankCardNo.text = "添加银行卡"
                    binding.withdrawHomeTvBankType.text = ""
                    binding.withdrawHomeTvBankType.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Posts the amount as the withdrawAmount parameter; on failure nothing else happens and the
     * field keeps its text.
     */
    private fun withdrawMonty(withdrawAmount: String) {
        EasyHttp.post("app/v1/rider/withdraw/bankWithdraw")
            .params("withdrawAmount", withdrawAmount)
            .execute(object : CustomCallBack<String>(this@WithdrawHomeActivity) {
                override fun onPostSuccess(s: String) {
                    val madeData = checkResponseFlag(s) ?: return
                    AppUtil.showToastMessage("提现申请成功")
                    // The checked response data is passed as it is to the detail screen.
                    WithdrawDetailActivity.startActivity(this@WithdrawHomeActivity, madeData)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and request code 273 must match, so a cancelled WeChat withdrawal
        // does not reload the page.
        if (resultCode == RESULT_OK && requestCode == 273) {
            // 微信提现返回以后，刷新提现页面
            refresh()
        }
    }
}
