/*
 * Shows the rider's balance history as a paged list from the historyList endpoint, using the same
 * adapter and entity as the balance screen. refresh resets pageNum to 1 and loads the first page.
 * The adapter's load-more listener calls loadMore for each later page. Both paths end in
 * historyListApi, whose callbacks read pageNum to decide whether to replace or append rows and
 * whether more pages can follow.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.adapter.RiderBalanceListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.entity.RiderBalanceEntity
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class RiderBalanceHistoryActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    override fun createBinding() = CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    override fun initInjector() {}
    override fun updateViews() {}

    /**
     * The 1-based page sent to historyList; it is set by refresh and loadMore and read by the
     * callbacks to choose between replacing and appending rows.
     */
    var pageNum = 1
    private lateinit var riderBalanceListAdapter: RiderBalanceListAdapter
    var emptyView: View? = null

    override fun initViews() {
        toolbarTitle?.setText(R.string.rider_history)

        // Turned on by hand for the first load; both the success and the error callback turn it
        // off.
        binding.swipeRefresh.isRefreshing = true
        emptyView = layoutInflater
                .inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))

        riderBalanceListAdapter = RiderBalanceListAdapter(ArrayList())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = riderBalanceListAdapter
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Called once the list is scrolled to its end, until loadMoreEnd marks the last page.
        riderBalanceListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        historyListApi()
    }

    /**
     * pageNum is raised before the call and lowered again if the call fails, so a failed page is
     * asked for again on the next scroll.
     */
    private fun loadMore() {
        pageNum++
        historyListApi()
    }

    private fun historyListApi() {
        val jsonObject = JSONObject()
        try {
            // Both values are sent as strings; the 10 here is the same threshold the success
            // callback uses to detect the last page.
            jsonObject.put("pageSize", "10")
            jsonObject.put("pageNum", pageNum.toString())
        } catch (e: Exception) {

        }
        EasyHttp.post("app/v1/rider/historyList").upJson(jsonObject.toString())
                .execute(object : CustomCallBack<String>(this@RiderBalanceHistoryActivity, false) {
                    override fun onPostSuccess(s: String) {
                        // Stopped before checkResponseFlag, so even a reply it rejects ends the
                        // spinner.
                        binding.swipeRefresh.isRefreshing = false

                        val data = checkResponseFlag(s) ?: return
                        // A reply without a list is handled like an empty page.
                        val list = GsonBuilder().create().fromJson(data, RiderBalanceEntity::class.java).list
                                ?: ArrayList()
                        // Page 1 drops the old rows; a non-empty result replaces them and an empty
                        // one shows emptyView. Later pages are appended to the rows already shown.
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

                        // For example, a page of 4 rows ends load-more, while a page of 10 leaves
                        // it open so the next scroll requests the following page.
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
}
