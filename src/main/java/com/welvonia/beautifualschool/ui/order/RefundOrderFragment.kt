/*
 * Shows the user's refund orders as a paged list with pull-to-refresh and load-more. updateViews
 * runs initData, which builds the adapter, the empty view and the listeners and then calls
 * refresh. refresh and loadMore only set pageNum before calling paidOrdersApi. The request
 * callback reads pageNum again to decide whether to replace the rows or append to them.
 */
package com.welvonia.beautifualschool.ui.order

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentRefundOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.ProductOrderListAdapter
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import java.util.ArrayList

class RefundOrderFragment : BaseFragmentKt<FragmentRefundOrderBinding>() {

    private val paidOrdersEntityList = ArrayList<ProductOrderEntity.ListBean>()
    /**
     * 1-based page index sent with each request; the value 1 means the callback clears the list,
     * and any larger value means it appends.
     */
    private var pageNum = 1
    lateinit var productOrderListAdapter: ProductOrderListAdapter
    var emptyView: View? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRefundOrderBinding {
        return FragmentRefundOrderBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
    }

    override fun updateViews() {
        initData()
    }

    private fun initData() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without adding it; it is shown only when page 1 comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)

        productOrderListAdapter = ProductOrderListAdapter(paidOrdersEntityList)
        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter = productOrderListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner starts on before the first request, and both callbacks turn it off.
        binding.swipeRefresh.isRefreshing = true
        //item点击
        productOrderListAdapter.setOnItemClickListener { adapter, view, position ->
            val item: ProductOrderEntity.ListBean = adapter.data[position] as ProductOrderEntity.ListBean
            val intent = Intent(requireContext(), OrderDetailActivity::class.java)
            intent.putExtra("orderId", item.orderId)
            intent.putExtra("merchantId", item.merchantId)
            startActivity(intent)
        }
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        //上拉加载
        productOrderListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        // The first load always asks for page 1.
        refresh()
    }

    private fun loadMore() {
        // pageNum advances before the request and is rolled back if the request fails, so the
        // next load-more asks for the same page again.
        pageNum++
        paidOrdersApi()
    }

    private fun refresh() {
        // Resetting to 1 makes the callback clear the old rows instead of appending to them.
        pageNum = 1
        paidOrdersApi()
    }

    /**
     * 获取退款订单列表
     */
    private fun paidOrdersApi() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val hashMap = HttpParams()
        hashMap.put("schoolId", collageId)
        // Must match the size check in onPostSuccess, which treats any page shorter than 10 as the
        // last one.
        hashMap.put("pageSize", "10")
        hashMap.put("pageNum", pageNum.toString())
        val url = "app/v2/orders/refundOrders/user"
        EasyHttp.get(url)
            .params(hashMap)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // When page 1 fails, pageNum stays at 1 and the rows already shown are left as
                    // they are.
                    if (pageNum > 1) {
                        pageNum--
                        productOrderListAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(response: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // When this yields null, the let block is skipped, so the list and the
                    // load-more state stay unchanged.
                    val res = checkResponseFlag(response)
                    res?.let {
                        // A missing list field is handled as an empty page.
                        val list = GsonBuilder().create().fromJson(it, ProductOrderEntity::class.java).list ?: emptyList()
                        if (pageNum == 1) {
                            productOrderListAdapter.data.clear()
                            if (list.isNotEmpty()) {
                                productOrderListAdapter.setNewData(list)
                            } else {
                                // When emptyView is null, the method returns here and skips the
                                // load-more update below.
                                val errorView = emptyView?:return
                                productOrderListAdapter.setEmptyView(errorView)
                            }
                        } else {
                            productOrderListAdapter.addData(list)
                            productOrderListAdapter.notifyDataSetChanged()
                        }
                        // Example: a page of 7 rows calls loadMoreEnd(false) and paging stops. A
                        // full page of 10 calls loadMoreComplete, so the next page is still
                        // requested even if it then comes back empty.
                        if (list.size < 10) {
                            productOrderListAdapter.loadMoreEnd(false)
                        } else {
                            productOrderListAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    override fun reloadData() {
        super.reloadData()
        // The list reloads from page 1 only while the inherited mIsMulti is true.
        if (mIsMulti) {
            refresh()
        }
    }
}
