/*
 * Shows the signed-in user's product orders for one order state in a paged RecyclerView with
 * pull-to-refresh. The "currentId" argument picks the orderState filter, and initData wires the
 * adapter, click handlers and the refresh and load-more listeners before calling refresh. refresh
 * and loadMore both set the shared pageNum and call ordersMyApi, whose callback replaces the list
 * for page 1 and appends for later pages. onOrdersFailed moves pageNum back after a failed
 * load-more, so the next attempt asks for the same page again. Pages hold 10 items, and a shorter
 * page ends paging.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentBaseOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.PayRewardActivity
import com.welvonia.beautifualschool.ui.order.adapter.ProductOrderListAdapter
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class BaseOrderFragment : BaseFragmentKt<FragmentBaseOrderBinding>() {
    /**
     * Page to request next, where 1 means a refresh. The response callback reads it after the
     * request returns to decide between replacing and appending.
     */
    var pageNum: Int = 1
    /**
     * Backing list given to the adapter when it is created; later pages reach it through the
     * adapter's own data calls.
     */
    private val productOrderList: MutableList<ProductOrderEntity.ListBean> = ArrayList()
    private var currentId: Int = 0
    private var orderState: String? = null
    lateinit var productOrderListAdapter: ProductOrderListAdapter
    var emptyView: View? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentBaseOrderBinding = FragmentBaseOrderBinding.inflate(inflater, parent, false)

    override fun initInjector() {

    }

    override fun initViews() {
    }

    override fun updateViews() {
        initData()
    }


    private fun initData() {
        currentId = arguments?.getInt("currentId", 0) ?: 0
        // Maps the tab id to the server's orderState filter. For example, id 2 sends
        // "Payed,MerchantGet,Grab" as one parameter value. A missing or unknown id, such as the
        // default 0, gives "", which is sent as an empty filter.
        orderState = when (currentId) {
            1 -> "Init"
            2 -> "Payed,MerchantGet,Grab"//备货中
            3 -> "Delivery"//配送中
            4 -> "Appraise"//待评价
            else -> ""
        }
        // Inflated with the RecyclerView's parent so it gets layout params, but it is not
        // attached. It is used only when the first page comes back empty.
        emptyView =
            layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)
        productOrderListAdapter = ProductOrderListAdapter(productOrderList)
        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter = productOrderListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // Shows the spinner before the first request. The request callbacks turn it off.
        binding.swipeRefresh.isRefreshing = true
        // Opens the detail screen for the tapped row, passing its orderId and merchantId.
        productOrderListAdapter.setOnItemClickListener { adapter, view, position ->
            val listBean = adapter.data[position] as ProductOrderEntity.ListBean
            val intent = Intent(requireContext(), OrderDetailActivity::class.java)
            intent.putExtra("orderId", listBean.orderId)
            intent.putExtra("merchantId", listBean.merchantId)
            startActivity(intent)
        }
        productOrderListAdapter.setOnItemPaidListener(object :
            ProductOrderListAdapter.OnSetItemPaidListener {
            // The pay action opens PayRewardActivity with type 0 and isCommitOrder false, and
            // passes the order's orderId as "orderNumber".
            override fun setOnPaidListener(listBean: ProductOrderEntity.ListBean, position: Int) {

                val intent = Intent(requireContext(), PayRewardActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("orderNumber", listBean.orderId)
                intent.putExtra("storeName", listBean.merchantName)
                intent.putExtra("actualAmount", listBean.actualAmount)
                intent.putExtra("isCommitOrder", false)
                startActivity(intent)
            }
        })
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        productOrderListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        ordersMyApi()
    }

    /**
     * The page is incremented before the request. If that page fails, onOrdersFailed undoes the
     * increment: page 3 failing goes back to 2, so a retry requests 3 again.
     */
    private fun loadMore() {
        pageNum++
        ordersMyApi()
    }

    /**
     * After a failed refresh (pageNum 1), only the spinner is stopped and the rows already shown
     * stay as they are.
     */
    private fun onOrdersFailed() {
        binding.swipeRefresh.isRefreshing = false
        if (pageNum > 1) {
            pageNum--
            productOrderListAdapter.loadMoreFail()
        }
    }

    /**
     * Requests one page of 10 orders for the user's school, filtered by orderState. The pageNum
     * value is read when the request is built.
     */
    private fun ordersMyApi() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        params.put("pageSize", "10")
        params.put("schoolId", collageId)
        params.put("pageNum", "$pageNum")
        params.put("orderState", orderState.orEmpty())
        EasyHttp.get("app/v2/orders/my")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    onOrdersFailed()
                }

                override fun onPostSuccess(result: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // Yields the payload to parse, or null, which is handled the same way as a
                    // network error.
                    val rd = checkResponseFlag(result)
                    if (rd != null) {
                        val gson = GsonBuilder().create()
                        val productOrderEntity = gson.fromJson<ProductOrderEntity>(rd, ProductOrderEntity::class.java)
                        // A missing "list" field is treated as an empty page.
                        val orderList = productOrderEntity.list ?: emptyList()
                        if (pageNum == 1) { // 刷新
                            productOrderListAdapter.data.clear()
                            if (orderList.isNotEmpty()) {
                                productOrderListAdapter.setNewData(orderList)
                            } else {
                                // An empty first page shows emptyView. If emptyView is null, this
                                // returns before the load-more state below is updated.
                                productOrderListAdapter.emptyView = emptyView ?: return
                            }
                        } else {
                            productOrderListAdapter.addData(orderList)
                            productOrderListAdapter.notifyDataSetChanged()
                        }
                        // A page shorter than the page size means there is no more data. For
                        // example, 7 rows ends paging, while exactly 10 rows allows another
                        // request, which may come back empty.
                        if (orderList.size < 10) {
                            productOrderListAdapter.loadMoreEnd(false)
                        } else {
                            productOrderListAdapter.loadMoreComplete()
                        }
                    } else {
                        onOrdersFailed()
                    }
                }
            })
    }

    /**
     * Refreshes again on reload only when mIsMulti is set.
     */
    override fun reloadData() {
        super.reloadData()
        if (mIsMulti) {
            refresh()
        }
    }

}
