/*
 * Shows the rider's single bank card in a pull-to-refresh list and drives its bind and unbind
 * flows. Each load calls the card-info query, which puts one card into the adapter and shows an
 * unbind footer only when that card's isCheck is "1". Tapping a card whose isCheck is not "1"
 * opens bind verification once the phone and masked phone are known; otherwise the tap first
 * fetches them from the balance endpoint. Unbinding runs from the footer tap to the verification
 * screen with request code 1000, then on RESULT_OK to a confirm popup and an update request, and
 * ends with a fresh query.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityWithdrawBankListBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.withdraw.adapter.WithdrawBankListAdapter
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.BankCardBean
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.MyBalanceBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

// 银行卡界面
class WithdrawBankListActivity : BaseActivityKt<ActivityWithdrawBankListBinding>() {

    /**
     * Launches the screen with no extras; all of its data comes from the network.
     */
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WithdrawBankListActivity::class.java))
        }
    }

    private val adapter = WithdrawBankListAdapter()
    private var footView: View? = null
    /**
     * The plain and display phone numbers for bind verification; both stay null until myBalance
     * succeeds.
     */
    private var phone: String? = null
    private var displayPhone: String? = null
    /**
     * The one card shown in the list, created on the first query; its isCheck value decides what a
     * tap does and whether the footer appears.
     */
    private var barkCard: BankCardBean? = null

    override fun initInjector() {}

    override fun createBinding() = ActivityWithdrawBankListBinding.inflate(layoutInflater)

    override fun initViews() {
        toolbarTitle?.text = "银行卡"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.appThemeColor)
        )
        binding.swipeRefresh.setOnRefreshListener { refresh(true) }
        // The clicked position is ignored because the shown code only ever gives the adapter a
        // one-item list holding barkCard.
        adapter.setOnItemClickListener { _, _, _ ->
            if (barkCard == null) return@setOnItemClickListener
            if ("1" != barkCard!!.isCheck) {  //添加银行卡
                // Both phone values are needed; if either is missing, this tap only starts the
                // balance request, so a later tap can open verification.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(displayPhone)) {
                    WithdrawBindCardVerifyActivity.startActivity(
                        this@WithdrawBankListActivity,
                        phone, displayPhone
                    )
                } else {
                    myBalance()
                }
            }
        }
        // After 100 ms the spinner is turned on by hand, since setting isRefreshing does not call
        // the refresh listener, and the first query is started.
        binding.swipeRefresh.postDelayed({
            binding.swipeRefresh.isRefreshing = true;refresh(true)
        }, 100)

    }

    private fun refresh(isRefresh: Boolean) {
        queryBankCardApi()
    }

    //解绑银行卡
    private fun showUnbindPop() {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UnBindPopup(this, {
                    unBindBankCardApi()
                }, null)
            )
            .show()
    }

    //汇付-查询用户银行卡信息
    fun queryBankCardApi() {
        EasyHttp
            .post("app/v2/huiFu/cardInfoQuery")
            .execute(object : CustomCallBack<String>(this@WithdrawBankListActivity, false) {
                override fun onPostSuccess(json: String) {
                    binding.swipeRefresh.isRefreshing = false
                    val result = checkResponseFlag(json)
                    // The existing card is marked unbound first; if checkResponseFlag returns null
                    // it keeps that state, so the list shows it without the unbind footer.
                    if (barkCard==null){
                        barkCard= BankCardBean()
                    }
                    barkCard?.isCheck=  "0"

                    if (result != null) {
                        val gson = GsonBuilder().create()
                        // A non-null result replaces the card object entirely, so isCheck then
                        // comes from the server response.
                        barkCard = gson.fromJson(result, BankCardBean::class.java)
                    }
                    barkCard?.let { card ->
                        adapter.setNewData(mutableListOf(card))
                        if (footView == null) {
                            footView =
                                layoutInflater.inflate(R.layout.withdraw_bank_list_unbind, null)
                        }
                        // The listener is rebound on each load so it captures the current card's
                        // mobile and a label such as bankName(cardNo).
                        footView!!.setOnClickListener {
                            WithdrawUnBindCardVerifyActivity.startActivity(
                                this@WithdrawBankListActivity,
                                card.mobile,
                                String.format("%s(%s)", card.bankName, card.cardNo),
                                1000
                            )
                        }
                        // Removing before adding keeps at most one footer across repeated
                        // refreshes.
                        adapter.removeFooterView(footView)
                        if ("1" == card.isCheck) {
                            adapter.addFooterView(footView)
                        }
                    }
                }

                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used when the footer opens unbind verification; only a
        // RESULT_OK return shows the confirm popup.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            showUnbindPop()
        }
    }

    override fun updateViews() {

    }

    //汇付-银行卡解绑
    private fun unBindBankCardApi() {
        val jsonParams = JSONObject()
        try {
            // Unbinding is sent as an update that sets isCheck to "0" for the stored card.
            jsonParams.put("isCheck", "0")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        EasyHttp
            .post("app/v2/huiFu/updateCardInfo")
            .upJson(jsonParams.toString())
            .execute(object : CustomCallBack<String>(this@WithdrawBankListActivity, true) {
                override fun onPostSuccess(json: String) {
                    val result = checkResponseFlag(json)
                    if (result != null) {
                        AppUtil.showToastMessage("解绑银行卡成功")
                        // Reloading refreshes the card and its footer from the server's new state.
                        queryBankCardApi()
                    }
                }
            })
    }

    // 我的余额
    private fun myBalance() {
        EasyHttp
            .post("app/v1/rider/myBalance")
            .execute(object : CustomCallBack<String>(this@WithdrawBankListActivity, false) {
                override fun onPostSuccess(json: String) {
                    val result = checkResponseFlag(json)
                    if (result != null) {
                        val gson = GsonBuilder().create()
                        val bean: MyBalanceBean? = gson.fromJson(result, MyBalanceBean::class.java)
                        if (bean == null) return
                        // Only the phones are stored here; the user must tap the card again to
                        // reach verification.
                        this@WithdrawBankListActivity.phone = bean.mobile
                        this@WithdrawBankListActivity.displayPhone = bean.mobileDisplay
                    }
                }
            })
    }
}
