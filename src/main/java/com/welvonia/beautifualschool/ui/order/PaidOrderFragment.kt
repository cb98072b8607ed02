/*
 * Shows the current user's paid orders for their school as one unpaged list with pull-to-refresh.
 * initData, called from updateViews, builds the adapter, the empty view and the click and refresh
 * listeners, then issues the first request. Each response replaces the whole list or, when empty,
 * shows the empty view, and tapping an order opens its detail screen.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentPaidOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.ProductPaidOrderListAdapter
import com.welvonia.beautifualschool.ui.order.entity.PaidOrdersEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp

class PaidOrderFragment : BaseFragmentKt<FragmentPaidOrderBinding>() {
    var emptyView: View? = null
    lateinit var productPaidOrderListAdapter: ProductPaidOrderListAdapter
    /**
     * Empty starting data for the adapter; the rows shown afterwards come from setNewData.
     */
    private val paidOrdersEntityList: List<PaidOrdersEntity> = ArrayList()

    override fun initInjector() {
    }

    override fun initViews() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaidOrderBinding {
        return FragmentPaidOrderBinding.inflate(inflater, container, false)
    }

    override fun updateViews() {
        initData()
    }

    private fun initData() {
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached to it.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)
        productPaidOrderListAdapter = ProductPaidOrderListAdapter(paidOrdersEntityList)
        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter = productPaidOrderListAdapter

        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner starts on before the first request and is turned off in the success
        // and error callbacks.
        binding.swipeRefresh.isRefreshing = true

        productPaidOrderListAdapter.setOnItemClickListener { adapter, view, position ->
            val item: PaidOrdersEntity = adapter.getData()[position] as PaidOrdersEntity
            // The detail screen gets both the orderId and the merchantId of the tapped order.
            val intent = Intent(requireContext(), OrderDetailActivity::class.java)
            intent.putExtra("orderId", item.orderId)
            intent.putExtra("merchantId", item.merchantId)
            startActivity(intent)
        }
        // Pull-to-refresh and the first load share the same request.
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        refresh()
    }

    private fun refresh() {
        paidOrdersApi()
    }

    private fun paidOrdersApi() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        // The request carries only schoolId, so every response is the full list, not a page.
        EasyHttp.get("app/v2/orders/my/payed")
            .params("schoolId", collageId)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // An error only stops the spinner; the rows already shown stay.
                    binding.swipeRefresh.isRefreshing = false
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        val paidOrdersEntity: List<PaidOrdersEntity> = Gson().fromJson<List<PaidOrdersEntity>>(
                            data, object : TypeToken<List<PaidOrdersEntity?>?>() {}.type
                        )
                        val mList = paidOrdersEntity

                        // Old rows are cleared before either branch, so an empty response leaves
                        // no stale orders under the empty view.
                        productPaidOrderListAdapter.data.clear()
                        if (mList.isNotEmpty()) {
                            productPaidOrderListAdapter.setNewData(paidOrdersEntity)
                        } else {
                            // If emptyView is null this returns early and skips the spinner reset
                            // below, though the first line of this callback has already stopped
                            // the spinner.
                            productPaidOrderListAdapter.setEmptyView(emptyView ?: return)
                        }
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            })
    }

    override fun reloadData() {
        super.reloadData()
        // Reloads only when the inherited mIsMulti flag is set; otherwise only the base reloadData
        // runs.
        if (mIsMulti) {
            refresh()
        }
    }
}
