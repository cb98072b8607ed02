/*
 * Shows a paged list of records for today's non-withdrawable amount, led by a single summary
 * entry. Each response is one AssetListBean object. Its moneys and monthTime fill the reused
 * summary entity, and its orderMoneySplitFlowVO list supplies the page's records, each tagged 100.
 * Page 1 replaces the adapter data with the summary followed by the records, and later pages
 * append records only. Refresh, load-more and the rollback of pageNum on a failed later page
 * follow the same pattern as the asset record list.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityUnwithdrawRecordListBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.withdraw.adapter.AssetRecordAdapter
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.AssetListBean
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.AssetRecordEntity
import com.zhouyou.http.EasyHttp
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class UnWithdrawRecordListActivity : BaseActivityKt<ActivityUnwithdrawRecordListBinding>() {
    /**
     * The value 10 is also used for the summary entity and the pinned-header decoration builder.
     */
    private val adapter = AssetRecordAdapter(10)

    private var pageNum = 1
    private val pageSize = 15
    /**
     * Created once and kept across refreshes; every successful response, including later pages,
     * overwrites its money and createTime.
     */
    private var itemMonth: AssetRecordEntity? = null

    override fun createBinding() = ActivityUnwithdrawRecordListBinding.inflate(layoutInflater)

    override fun initViews() {
        toolbarTitle?.text = "今日不可提现金额"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.appThemeColor)
        )
        binding.swipeRefresh.setOnRefreshListener { refresh(true) }
        adapter.setOnLoadMoreListener({ refresh(false) }, binding.rv)

        binding.swipeRefresh.postDelayed({
            binding.swipeRefresh.isRefreshing = true
            refresh(true)
        }, 100)
        val headersDecoration = PinnedHeaderItemDecoration.Builder(10)
            .setDividerId(R.drawable.divider).create()
        binding.rv.addItemDecoration(headersDecoration)
    }

    private fun refresh(isRefresh: Boolean) {
        // A refresh resets only the page number; the summary entity is kept and refilled.
        if (isRefresh) pageNum = 1
        else pageNum++
        getTodayRecordList()
    }

    private fun getTodayRecordList() {
        val jsonObject = JSONObject().apply {
            put("pageSize", pageSize.toString())
            put("pageCount", pageNum.toString())
        }
        EasyHttp.post("app/v1/orderMoney/orderMoneySplitVOQuery")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@UnWithdrawRecordListActivity, false) {
                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        if (itemMonth == null) { itemMonth = AssetRecordEntity(10) }
                        if (itemMonth == null) return
                        val assetBean = GsonBuilder().create().fromJson(data, AssetListBean::class.java)
                        itemMonth?.apply {
                            money = assetBean.moneys
                            // The summary's createTime takes the response's monthTime.
                            createTime = assetBean.monthTime
                        }
                        // A missing record list counts as empty, so page 1 still shows the summary
                        // alone.
                        val incomeData = assetBean.orderMoneySplitFlowVO ?: ArrayList()
                        incomeData.forEach { it.itemViewType = 100 }
                        if (pageNum == 1) {
                            // The summary header always goes first on the first page
                            val newData = incomeData.toMutableList()
                            // The summary sits at index 0 ahead of the page's records.
                            newData.add(0, itemMonth!!)
                            adapter.setNewData(newData)
                            if (newData.isEmpty()) {
                                val emptyView = layoutInflater.inflate(R.layout.include_empty_view, null)
                                adapter.setEmptyView(emptyView)
                            }
                        } else if (incomeData.isNotEmpty()) {
                            adapter.addData(incomeData)
                        }
                        // The count covers only the records, not the summary. For example, a first
                        // page of 15 records plus the summary completes load-more, while 3 records
                        // end it.
                        if (incomeData.size < pageSize) adapter.loadMoreEnd(false)
                        else adapter.loadMoreComplete()
                    } else if (pageNum > 1) {
                        // An unusable later page goes through the error path, which steps pageNum
                        // back and marks load-more failed while keeping the loaded rows.
                        onPostError("")
                    } else {
                        // An unusable first page clears everything, the summary included, and
                        // shows the empty view.
                        adapter.setNewData(null)
                        val emptyView = layoutInflater.inflate(R.layout.include_empty_view, null)
                        adapter.setEmptyView(emptyView)
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        adapter.loadMoreFail()
                    }
                }
            })
    }

    override fun updateViews() {

    }

    override fun initInjector() {

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, UnWithdrawRecordListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
