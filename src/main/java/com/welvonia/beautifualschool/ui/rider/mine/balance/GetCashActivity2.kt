/*
 * Withdraws the rider's balance to a WeChat account. The intent supplies the payout type, the
 * available balance and a mobile number. Each onResume re-runs the bind query and the limits
 * fetch, so the screen refreshes after returning from VerifyActivity. A TextWatcher enables submit
 * only when the typed amount is a number between the limits and the balance and a bind record is
 * loaded; it reads wechatBindBean, minWithdraw and maxWithdraw, which the two requests fill in.
 * Submitting posts the amount and, on success, finishes with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityGetCash2Binding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.WechatBindBean
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.WithdrawConfigBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.JsonUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 提现界面
 */
class GetCashActivity2 : BaseActivityKt<ActivityGetCash2Binding>() {
    private var mobile: String? = null
    /**
     * Stays null until queryBind parses a record, and it blocks the submit button while null.
     */
    var wechatBindBean: WechatBindBean? = null
    /**
     * Fallback limits used until getWithdrawConfig returns, and kept for any field the server
     * leaves null.
     */
    var minWithdraw: String = "0.30"
    var maxWithdraw: String = "5000.00"

    override fun createBinding(): ActivityGetCash2Binding {
        return ActivityGetCash2Binding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.toolbar_subtitle -> {
                    startActivity(Intent(this@GetCashActivity2, WithDrawRecordActivity::class.java))
                }
                // Both the bind and edit links open verification with the mobile number from the
                // intent.
                R.id.tv_bind, R.id.tv_bind_edit -> {
                    VerifyActivity.startVerifyActivity(this@GetCashActivity2, mobile)
                }
                R.id.tv_commit -> {
                    withdrawApi(binding.etInputAmount.text.toString())
                }
                // Fills in the whole balance and moves the cursor to the end; the TextWatcher then
                // decides whether submit is enabled.
                R.id.tv_withdraw_all->{
                    if (!TextUtils.isEmpty(withdrawMoney)) {
                        binding.etInputAmount.setText(withdrawMoney)
                        binding.etInputAmount.setSelection(withdrawMoney.length)
                    }
                }
            }
        }
        binding.tvBindEdit.setOnClickListener(onClickListener)
        binding.tvBind.setOnClickListener(onClickListener)
        binding.tvWithdrawAll.setOnClickListener (onClickListener)
        findViewById<View>(R.id.toolbar_subtitle).setOnClickListener (onClickListener)

        binding.tvCommit.setOnClickListener (onClickListener)

        getSubTitle()?.setText(R.string.get_cash_recorder)

        // Only the exact value "Alipay" picks the Alipay look; any other value, including a
        // missing extra, shows the WeChat look.
        type = intent.getStringExtra("type") ?: ""
        withdrawMoney = intent.getStringExtra("withdrawMoney") ?: "0"
        mobile = intent.getStringExtra("mobile")
        if (type == "Alipay") {
            binding.llBg.setBackgroundResource(R.mipmap.cash_alipay_bg)
            binding.tvAlipay.visibility = View.VISIBLE
            binding.tvWechat.visibility = View.GONE
            binding.tvToBank.text = "提现到支付宝"
        } else {
            toolbarTitle?.setText("微信提现")
            binding.llBg.setBackgroundResource(R.mipmap.cash_wechat_bg)
            binding.tvAlipay.visibility = View.GONE
            binding.tvWechat.visibility = View.VISIBLE
            binding.tvToBank.text = "提现到微信"
        }

        binding.tvGetCashAmount.text = "可提现金额：￥$withdrawMoney"
        // The balance extra must be a plain decimal string, since BigDecimal throws on anything
        // else; a missing extra falls back to "0".
        val currentMoney = BigDecimal(withdrawMoney)

        binding.etInputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The button state is worked out only when the text changes, so limits or a bind
            // record that arrive later take effect on the next edit.
            override fun afterTextChanged(s: Editable) {
                val amountStr = binding.etInputAmount.text.toString()
                if (!TextUtils.isEmpty(amountStr) && !TextUtils.isEmpty(withdrawMoney)) {
                    // partial input such as "." is not a number yet
                    val inputAmount = amountStr.toBigDecimalOrNull()
                    // Example with a balance of 100 and limits 0.30 to 5000: "0.2" fails the
                    // minimum, "150" exceeds the balance, "50" passes once wechatBindBean is
                    // loaded. Each bound is inclusive.
                    binding.tvCommit.isEnabled = inputAmount != null
                            && compare(currentMoney, inputAmount)
                            && compare(inputAmount, BigDecimal(minWithdraw))
                            && compare(BigDecimal(maxWithdraw), inputAmount)
                            && wechatBindBean != null
                } else {
                    binding.tvCommit.isEnabled = false
                }
            }
        })
    }

    override fun updateViews() {
    }

    /**
     * Runs on the first show and on every return to the screen, so a bind made in VerifyActivity
     * shows up here.
     */
    override fun onResume() {
        super.onResume()
        queryBind()
        getWithdrawConfig()
    }

    private fun queryBind() {
        EasyHttp.get("app/v1/flow/queryBind")
            .execute(object : CustomCallBack<String>(this@GetCashActivity2) {
                override fun onPostSuccess(response: String) {
                    val result: String? = CustomCallBack.checkResponseFlag(response)
                    if (result != null) {
                        val gson: Gson = GsonBuilder().create()
                        wechatBindBean = gson.fromJson(result, WechatBindBean::class.java)
                        // Gson yields null for an empty or JSON-null body, and that is shown as
                        // unbound.
                        if (wechatBindBean == null) {
                            binding.rlUnbind.visibility = View.VISIBLE
                            binding.llBinded.visibility = View.GONE
                            return
                        }
                        binding.tvNameWechat.text = "账号：" + (wechatBindBean?.wxName ?: "")
                        binding.rlUnbind.visibility = View.GONE
                        binding.llBinded.visibility = View.VISIBLE
                    } else {
                        // A null result from checkResponseFlag also shows the unbound layout, but
                        // wechatBindBean keeps its previous value.
                        binding.rlUnbind.visibility = View.VISIBLE
                        binding.llBinded.visibility = View.GONE
                    }
                }
            })
    }

    private fun getWithdrawConfig() {
        EasyHttp.get("app/v1/withdraw/withdrawConfig")
            .execute(object : CustomCallBack<String>(this@GetCashActivity2) {
                override fun onPostSuccess(response: String) {
                    val result: String = CustomCallBack.checkResponseFlag(response) ?: return
                    val bean =
                        GsonBuilder().create().fromJson(result, WithdrawConfigBean::class.java) ?: return
                    // The limits stay strings and are turned into BigDecimal on each text change;
                    // the rule text is filled in with whichever values are now held.
                    minWithdraw = bean.minMoney ?: minWithdraw
                    maxWithdraw = bean.maxMoney ?: maxWithdraw
                    binding.tvWithdrawRule.text =getString(R.string.xiaoxia_tip, minWithdraw,maxWithdraw)
                }
            })
    }

    /**
     * Returns true when val1 >= val2. compareTo ignores scale, so 1.0 and 1.00 count as equal.
     */
    private fun compare(val1: BigDecimal, val2: BigDecimal): Boolean {
        return (val1.compareTo(val2) >= 0)
    }

    /**
     * Declared down here but set in initViews before the listeners and the watcher read it.
     */
    private var withdrawMoney = "0" //可提现余额

    private var type = ""

    /**
     * Sends the amount exactly as typed; the button can only be pressed after the watcher accepted
     * it.
     */
    private fun withdrawApi(withdrawMoney2: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("withdraw_money", withdrawMoney2)
            // The account type is always "Wxpay", whatever type came in the intent.
            jsonObject.put("account_type", "Wxpay")
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/rider/withdraw/withdraw")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@GetCashActivity2) {
                override fun onPostSuccess(response: String) {
                    val result: String = CustomCallBack.checkResponseFlag(response) ?: return
                    // Shows the "msg" value of the result, sets RESULT_OK for the caller and
                    // closes the screen.
                    AppUtil.showToastMessage(JsonUtil.getJsonValuesString(result, "msg"))
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }


}
