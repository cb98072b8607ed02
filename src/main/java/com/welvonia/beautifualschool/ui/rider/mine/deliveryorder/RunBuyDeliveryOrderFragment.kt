/*
 * Lists the rider's run-buy delivery orders in pages of 10, with pull-to-refresh and load-more.
 * refresh and loadMore only set pageNum, then send the same request. The callback reads pageNum
 * again to decide whether to replace or append rows, and it steps pageNum back when a load-more
 * fails. pageNum and the adapter's data are the state shared between the request and its callback.
 */
package com.welvonia.beautifualschool.ui.rider.mine.deliveryorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.mine.adapter.DeliveryRunBuyListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.entity.DiliveryRunBuyEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams

class RunBuyDeliveryOrderFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {

    lateinit var deliveryRunBuyListAdapter: DeliveryRunBuyListAdapter
    private var pageNum = 1
    private var emptyView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        // Inflated against the RecyclerView's parent for layout params but not attached. The
        // adapter shows it only when page 1 comes back empty.
        emptyView =
            layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)
        deliveryRunBuyListAdapter = DeliveryRunBuyListAdapter(arrayListOf())
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = deliveryRunBuyListAdapter
        // Spinner shows before the first request. Both the error path and the success path turn it
        // off.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.appThemeColor
            )
        )
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        deliveryRunBuyListAdapter.setOnLoadMoreListener(
            { loadMore() },
            binding.rv
        )

    }

    override fun updateViews() {
        refresh()
    }

    /**
     * Discards loaded pages and fetches from page 1 again.
     */
    override fun reloadData() {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        runBuyDeliveryApi()
    }

    private fun loadMore() {
        // Incremented before the request. onError undoes it, so the next scroll asks for the same
        // page again.
        pageNum++
        runBuyDeliveryApi()
    }

    private fun runBuyDeliveryApi(){
        val httpParams = HttpParams()
        httpParams.put("pageSize", "10")
        // Sends the page number held at request time.
        httpParams.put("pageNum", pageNum.toString())
        EasyHttp.get("app/v1/needRun/myDelivery")
            .params(httpParams)
            .execute(object : CustomCallBack<String>(requireActivity(), false) {
                override fun onError(e: ApiException) {
                    super.onError(e)
                    binding.swipeRefresh.isRefreshing = false
                    // Only a failed load-more rolls back. A failed refresh keeps pageNum at 1 and
                    // leaves the current rows.
                    if (pageNum > 1) {
                        pageNum--
                        deliveryRunBuyListAdapter.loadMoreFail()
                    }
                }
                override fun onPostSuccess(response: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result stops here with the list unchanged. The spinner is already
                    // off.
                    val list1 = checkResponseFlag(response) ?: return
                    val gson = GsonBuilder().create()
                    val rental = gson.fromJson(
                        list1, DiliveryRunBuyEntity::class.java
                    )
                    // A missing list is treated as empty.
                    val list = rental.list ?: arrayListOf()
                    val adapter = deliveryRunBuyListAdapter
                    // Page 1 replaces all rows. For example, a refresh after three loaded pages
                    // drops those 30 rows.
                    if (pageNum == 1) {
                        adapter.data.clear()
                        if (list.isNotEmpty()) {
                            adapter.setNewData(list)
                        } else {
                            // If emptyView is null, this returns before the load-more state below
                            // is updated.
                            adapter.setEmptyView(emptyView ?: return)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        adapter.addData(list)
                        adapter.notifyDataSetChanged()
                    }
                    // fewer than a full page of 10 means there is nothing more to load
                    if (list.size < 10) {
                        // For example, 7 items ends paging. Exactly 10 items keeps paging open, so
                        // the next request may return 0 items and end it then.
                        adapter.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
            })
    }
}
