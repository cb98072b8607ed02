/*
 * Shows the merchants the current user has bought from at their school, ten per page, in a
 * pull-to-refresh RecyclerView. initViews wires the refresh gesture and requests page 1, while
 * initData, run from updateViews, builds the adapter with its load-more and click listeners. Every
 * load goes through getOrdersShopList, which keeps pageNum in step with the pages the adapter
 * holds. The response callbacks use orderShopAdapter, so initData must have assigned it before any
 * response arrives.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentShopOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.home.entity.OrderShopDataEntity
import com.welvonia.beautifualschool.ui.home.entity.OrderShopEntity
import com.welvonia.beautifualschool.ui.order.adapter.ShopOrderAdapter
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.zhouyou.http.EasyHttp

class OrderShopFragment : BaseFragmentKt<FragmentShopOrderBinding>() {
    var emptyView: View? = null
    /**
     * Number of the last page requested, starting at 1; load-more moves it forward and a failed
     * load-more moves it back.
     */
    var pageNum = 1

    lateinit var orderShopAdapter: ShopOrderAdapter

    override fun initInjector() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopOrderBinding {
        return FragmentShopOrderBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener {
            this.refresh(true)
        }
        // Inflated without a parent and reused whenever page 1 comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3, null, false)
        this.refresh(true)
    }

    override fun updateViews() {
        initData()
    }

    /**
     * The flag is passed on as isRefresh, so refresh(true), which every caller here uses, restarts
     * at page 1.
     */
    private fun refresh(showDialog: Boolean) {
        getOrdersShopList(showDialog)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the list reloads from page 1.
        if (!hidden) {
            refresh(true)
        }
    }

    private fun initData() {
        orderShopAdapter = ShopOrderAdapter()
        binding.rvOrder.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrder.adapter = orderShopAdapter

        // Load-more passes false, so the request is for pageNum + 1.
        orderShopAdapter.setOnLoadMoreListener { getOrdersShopList(false) }
        orderShopAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderShopEntity

            val intent = Intent(requireContext(), ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", item.merchantId)
            startActivity(intent)
        }
    }

    //当前用户购买过的商家列表（分页）
    private fun getOrdersShopList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        } else {
            // Any call with isRefresh false advances the page before the request, so a load-more
            // asks for the next page; a failed request rolls it back.
            pageNum++
        }
        // The school id goes both into the path and into the schoolId query parameter.
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val urlString = String.format("app/v1/school/%s/getMemberPurchasedMerchantList", collageId)
        EasyHttp.get(urlString)
            .params("schoolId", collageId)
            .params("pageSize", "10")
            .params("pageNum", pageNum.toString() + "")
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // Only load-more failures are undone: if page 3 fails, pageNum drops back to 2
                    // so the next load-more asks for 3 again; a failed page-1 load leaves the list
                    // unchanged.
                    if (pageNum > 1) {
                        pageNum--
                        orderShopAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result from checkResponseFlag ends the callback with no list change;
                    // the spinner is already off.
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        val dataEntity =
                            GsonBuilder().create().fromJson(data, OrderShopDataEntity::class.java)

                        val mList: List<OrderShopEntity?> = dataEntity.list ?: emptyList()

                        if (pageNum == 1) {
                            orderShopAdapter.data.clear()
                            if (mList.isNotEmpty()) {
                                orderShopAdapter.setNewData(mList)
                            } else {
                                // If emptyView is null this returns from onPostSuccess, skipping
                                // the load-more state below.
                                orderShopAdapter.setEmptyView(emptyView ?: return)
                            }
                        } else {
                            orderShopAdapter.addData(mList)
                        }
                        // A page shorter than the pageSize of 10 counts as the last: 7 rows end
                        // load-more, exactly 10 keep it open.
                        if (mList.size < 10) {
                            orderShopAdapter.loadMoreEnd(false)
                        } else {
                            orderShopAdapter.loadMoreComplete()
                        }
                    }

                }
            })
    }
}
