/*
 * Shows the rider's balance and a paged list of entries from the todayList endpoint, with buttons
 * that open the withdrawal and history screens. initViews sets up the views and calls refresh,
 * which resets pageNum to 1 and sends both the balance request and the list request. Scrolling to
 * the end calls loadMore for the next page. Both list callbacks read the shared pageNum: page 1
 * replaces the adapter's rows and later pages are appended. The balance reply stores money and
 * mobile for the withdraw button, and a RESULT_OK from that screen triggers a full refresh.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityRiderBalanceBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.adapter.RiderBalanceListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.entity.RiderBalanceEntity
import com.welvonia.beautifualschool.utils.JsonUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

/**
 * @Description 余额
 */
class RiderBalanceActivity : BaseActivityKt<ActivityRiderBalanceBinding>() {

    /**
     * The 1-based page of the todayList request; refresh sets it to 1 and loadMore raises it, and
     * the callbacks read it to choose between replacing and appending rows.
     */
    var pageNum = 1
    private lateinit var riderBalanceListAdapter:RiderBalanceListAdapter
    var emptyView: View? = null
    /**
     * Both stay null until the balance request succeeds, so a withdraw tap before then sends null
     * extras.
     */
    var money: String? = null
    var mobile: String? = null

    override fun createBinding() = ActivityRiderBalanceBinding.inflate(layoutInflater)

    override fun initInjector() {}

    override fun updateViews() {
    }

    override fun initViews() {
        binding.tvGetMoney.setOnClickListener {
            val intent = Intent(this, GetCashActivity2::class.java)
            intent.putExtra("type", "Wxpay")
            intent.putExtra("withdrawMoney", money)
            intent.putExtra("mobile",mobile)
            // Request code 0x111 is checked in onActivityResult, so a withdrawal that returns
            // RESULT_OK reloads the balance and the list.
            startActivityForResult(intent, 0x111)
        }

        binding.relHistoryDetail.setOnClickListener {
            startActivity(Intent(this, RiderBalanceHistoryActivity::class.java))
        }
        toolbarTitle?.setText(R.string.rider_my_balance)

        // The spinner is started by hand for the first load; only the todayList callbacks turn it
        // off, not the balance callback.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))

        // Inflated without attaching, so the adapter can show it later when page 1 comes back
        // empty.
        emptyView = layoutInflater.inflate(R.layout.empty_view_budget, binding.rvList.parent as ViewGroup, false)
        riderBalanceListAdapter = RiderBalanceListAdapter(ArrayList())
        binding.rvList.layoutManager = LinearLayoutManager(this)
        riderBalanceListAdapter.bindToRecyclerView(binding.rvList)
        binding.rvList.adapter = riderBalanceListAdapter
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // The adapter calls loadMore when the list is scrolled to its end, until loadMoreEnd is
        // called.
        riderBalanceListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rvList)
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        // The two requests run independently, and either one may answer first.
        riderBalanceApi()
        todayListApi()
    }

    /**
     * pageNum goes up before the request and is rolled back if the request fails, so the next
     * scroll asks for the same page again.
     */
    private fun loadMore() {
        pageNum++
        todayListApi()
    }

    private fun riderBalanceApi() {
        EasyHttp.post("app/v1/rider/myBalance")

                .execute(object : CustomCallBack<String>(this@RiderBalanceActivity, false) {
                    override fun onPostSuccess(s: String) {
                        Log.d("yang", "s==$s")
                        // When checkResponseFlag gives null the reply is dropped, and the shown
                        // balance and stored money and mobile keep their old values.
                        val data = checkResponseFlag(s) ?: return
                        money = JsonUtil.getJsonValuesString(data, "money")
                        mobile = JsonUtil.getJsonValuesString(data, "mobile")
                        binding.tvUserMoney.text = "¥ $money"

                    }
                })
    }

    private fun todayListApi() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pageSize", "10")
            jsonObject.put("pageNum", pageNum.toString())
        } catch (e: Exception) {

        }

        EasyHttp.post("app/v1/rider/todayList").upJson(jsonObject.toString())
                .execute(object : CustomCallBack<String>(this@RiderBalanceActivity, false) {
                    override fun onPostSuccess(s: String) {
                        // The spinner is stopped before the response check, so a reply that is
                        // rejected below still ends the refresh.
                        binding.swipeRefresh.isRefreshing = false
                        val data = checkResponseFlag(s) ?: return
                        // A missing list field is treated as an empty page.
                        val list = GsonBuilder().create().fromJson(data, RiderBalanceEntity::class.java).list
                                ?: ArrayList()
                        // For example, after a pull to refresh pageNum is 1, so the old rows are
                        // dropped; a non-empty page replaces them, and an empty one shows
                        // emptyView.
                        if (pageNum == 1) {
                            riderBalanceListAdapter.data.clear()
                            if (!list.isEmpty()) {
                                riderBalanceListAdapter.setNewData(list)
                            } else {
                                riderBalanceListAdapter.setEmptyView(emptyView ?: return)
                            }
                        } else {
                            riderBalanceListAdapter.addData(list)
                            riderBalanceListAdapter.notifyDataSetChanged()
                        }

                        // 10 matches the pageSize sent above; for example, a page of 7 rows ends
                        // load-more, while a full page of 10 lets the next scroll ask for page
                        // pageNum + 1.
                        if (list.size < 10) {
                            riderBalanceListAdapter.loadMoreEnd(false)
                        } else {
                            riderBalanceListAdapter.loadMoreComplete()
                        }
                    }

                    // A failed later page steps pageNum back and marks load-more failed.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                        if (pageNum > 1) {
                            pageNum--
                            riderBalanceListAdapter.loadMoreFail()
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; a cancelled withdrawal leaves the screen
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x111){
            refresh()
        }
    }
}
