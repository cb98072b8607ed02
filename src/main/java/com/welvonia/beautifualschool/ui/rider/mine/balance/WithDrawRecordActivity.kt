/*
 * Shows withdrawal records as a paged list with pull-to-refresh and load-more. refresh resets
 * pageNum to 1 and loadMore advances it, and both go through withDrawListApi, which posts the page
 * number with a fixed page size of 10. The success callback replaces the rows on page 1, or shows
 * the empty view if page 1 is empty, and appends rows on later pages; a page shorter than 10 rows
 * ends load-more. pageNum is the state shared between the request builder and the callbacks.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.adapter.WithDrawListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.WithDrawListEntity
import com.zhouyou.http.EasyHttp

import org.json.JSONObject

/**
 * 提现记录
 */
class WithDrawRecordActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    lateinit var withDrawListAdapter: WithDrawListAdapter
    /**
     * 1-based page index; the callbacks read it to choose between replacing and appending, so it
     * must still hold the page that was requested.
     */
    private var pageNum = 1
    private var emptyView: View? = null

    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        toolbarTitle?.setText(R.string.get_cash_recorder)
        // Turned on by code because the first load is started by code, not by a swipe.
        binding.swipeRefresh.isRefreshing = true
        val inflater = layoutInflater
        // Parent is passed only for layout params; attachToRoot is false because the adapter
        // places the view itself.
        emptyView = inflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))
        withDrawListAdapter = WithDrawListAdapter(ArrayList())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.setAdapter(withDrawListAdapter)
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { refresh() })
        withDrawListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        withDrawListApi()
    }

    private fun loadMore() {
        pageNum += 1
        withDrawListApi()
    }

    private fun withDrawListApi() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("pageSize", "10")
            // Both fields go out as strings, so page 3 is sent as "3".
            jsonObject.put("pageNum", pageNum.toString() + "")
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/rider/withdraw/withdrawList")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@WithDrawRecordActivity, false) {
                override fun onPostSuccess(serviceData: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result ends the handler and leaves the list and load-more state as
                    // they were.
                    val list = checkResponseFlag(serviceData) ?: return
                    val entity = GsonBuilder().create().fromJson(list, WithDrawListEntity::class.java)
                    // A missing list counts as empty, so page 1 takes the empty-view branch and
                    // later pages append nothing.
                    val mList: List<WithDrawListEntity.ListBean> = entity.list ?: ArrayList()
                    if (pageNum == 1) {
                        // Cleared first so that rows from an earlier load do not remain behind the
                        // empty view.
                        withDrawListAdapter.data.clear()
                        if (mList.isNotEmpty()) {
                            withDrawListAdapter.setNewData(mList)
                        } else {
                            withDrawListAdapter.setEmptyView(emptyView ?: return)
                        }
                    } else {
                        withDrawListAdapter.addData(mList)
                        withDrawListAdapter.notifyDataSetChanged()
                    }
                    // Must agree with pageSize 10: a page of 7 rows means no more data and stops
                    // load-more, while exactly 10 rows allows another request, which may return 0
                    // rows.
                    if (mList.size < 10) {
                        withDrawListAdapter.loadMoreEnd(false)
                    } else {
                        withDrawListAdapter.loadMoreComplete()
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        withDrawListAdapter.loadMoreFail()
                    }
                }
            })
    }

    override fun updateViews() {
    }
}
