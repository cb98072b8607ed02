/*
 * Lists the rider's delivered orders with pull-to-refresh and paged load-more. refresh() sets
 * pageNum to 1 and loadMore() raises it; both call orderDeliveryApi, which asks for ten rows of
 * that page. The callback reads the same pageNum to decide whether to replace the list or append
 * to it. The adapter is lateinit and only created in initViews, so no refresh may run before that.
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
import com.welvonia.beautifualschool.ui.rider.mine.adapter.DeliveryOrderListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.entity.DeliveryOrderEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class DeliveryOrderFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Inflated with the RecyclerView's parent so it gets proper layout params, but not
        // attached. The adapter shows it only when the first page comes back empty.
        emptyView = layoutInflater.inflate(
            R.layout.include_empty_view3,
            binding.rv.parent as ViewGroup, false
        )
        deliveryOrderListAdapter = DeliveryOrderListAdapter(deliveryList)
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = deliveryOrderListAdapter
        // The spinner is shown before the first request, and the request callbacks turn it off.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.appThemeColor
            )
        )

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once on a pull, so the gesture never waits on the network.
            binding.swipeRefresh.isRefreshing = false
            refresh()
        }


        // Fired by the adapter when the list scrolls near its end inside binding.rv.
        deliveryOrderListAdapter.setOnLoadMoreListener({ this.loadMore() }, binding.rv)
    }

    override fun updateViews() {
        refresh()
    }

    override fun reloadData() {
        refresh()
    }

    override fun initInjector() {}

    var pageNum: Int = 1
    var emptyView: View? = null

    lateinit var deliveryOrderListAdapter: DeliveryOrderListAdapter

    /**
     * Starts empty and is handed to the adapter in initViews.
     */
    private val deliveryList: MutableList<DeliveryOrderEntity.ListBean> = ArrayList()

    private fun refresh() {
        pageNum = 1
        orderDeliveryApi()
    }

    private fun loadMore() {
        // Incremented before the request; a failed request steps it back, so that page is asked
        // for again.
        pageNum++
        orderDeliveryApi()
    }

    /**
     * 我配送的订单的
     */
    private fun orderDeliveryApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        EasyHttp.get("app/v1/orders/myDelivery")
            .params(params)
            .execute(object : CustomCallBack<String>(
                requireActivity(),
                false
            ) {

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result from checkResponseFlag ends handling here, before the list or
                    // the load-more state changes.
                    val data = checkResponseFlag(s) ?: return
                    val entity = GsonBuilder().create()
                        .fromJson(data, DeliveryOrderEntity::class.java)
                    val list = entity.list ?: ArrayList()
                    if (pageNum == 1) {
                        // Page 1 replaces everything. Old rows are cleared first, so an empty
                        // first page leaves only the empty view.
                        deliveryOrderListAdapter.data.clear()
                        if (list.isNotEmpty()) {
                            deliveryOrderListAdapter.setNewData(list)
                        } else {
                            // If emptyView is null, the return skips the load-more update below.
                            deliveryOrderListAdapter.setEmptyView(emptyView ?: return)
                        }
                    } else {
                        deliveryOrderListAdapter.addData(list)
                        deliveryOrderListAdapter.notifyDataSetChanged()
                    }
                    // A page shorter than the page size means there is nothing more to load
                    if (list.size < 10) {
                        deliveryOrderListAdapter.loadMoreEnd(false)
                    } else {
                        deliveryOrderListAdapter.loadMoreComplete()
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A failed first page leaves pageNum at 1 and changes no load-more state.
                    if (pageNum > 1) {
                        pageNum--
                        deliveryOrderListAdapter.loadMoreFail()
                    }
                }
            })
    }


}
