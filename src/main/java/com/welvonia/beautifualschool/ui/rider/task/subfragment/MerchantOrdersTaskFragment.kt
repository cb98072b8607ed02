/*
 * Shows a paged, pull-to-refresh list of merchant orders awaiting delivery, fetched ten at a time
 * from the will_delivery endpoint, and lets the rider confirm delivery of a row. initViews wires
 * the adapter and its listeners once. Refresh then runs from updateViews, from swipe-down, from
 * any OrderRobbingEvent and from an OK result of the detail screen. pageNum is the state they
 * share: refresh and loadMore set it, and willDeliveryApi reads it both to build the request and,
 * when the response arrives, to choose between replacing and appending rows.
 */
package com.welvonia.beautifualschool.ui.rider.task.subfragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.OrderRobbingEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity
import com.welvonia.beautifualschool.ui.rider.task.adapter.MerchantOrdersTaskListAdapter
import com.welvonia.beautifualschool.ui.rider.task.entity.MerchantOrdersTaskEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//商家订单
class MerchantOrdersTaskFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>(){

    /**
     * Initial backing list handed to the adapter; later reads and edits go through
     * merchantOrdersTaskListAdapter.data.
     */
    private val merchantOrdersTaskList = mutableListOf<MerchantOrdersTaskEntity.ListBean>()
    /**
     * One-based page index: refresh resets it to 1, loadMore raises it, and a failed load-more
     * lowers it again.
     */
    private var pageNum = 1
    lateinit var merchantOrdersTaskListAdapter: MerchantOrdersTaskListAdapter
    /**
     * Inflated once in initData and attached when the first page is empty or the last row has been
     * delivered.
     */
    var emptyView: View? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ):CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater,container,false)
    }

    override fun initViews() {
        initData()
    }

    override fun updateViews() {
        refresh()
    }

    override fun initInjector() {
    }

    private fun initData() {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so initData must run only once per instance.
        EventBus.getDefault().register(this)
        // The RecyclerView's parent gives the layout params, while attachToRoot false leaves the
        // view detached until the adapter uses it.
        emptyView = layoutInflater.inflate(
            R.layout.include_empty_view3,
            binding.rv.parent as ViewGroup,
            false
        )
        merchantOrdersTaskListAdapter = MerchantOrdersTaskListAdapter(merchantOrdersTaskList)
        binding.rv.layoutManager = MyLinearLayoutManager(requireActivity())
        binding.rv.adapter = merchantOrdersTaskListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // Shows the spinner for the first load; the list request's callbacks turn it off.
        binding.swipeRefresh.isRefreshing = true
        // The tapped row is taken from the adapter's current data, and the result request code
        // lets onActivityResult refresh the list when the detail screen returns OK.
        merchantOrdersTaskListAdapter.setOnItemClickListener { adapter, view, position ->
            var listBean = adapter.getData().get(position) as MerchantOrdersTaskEntity.ListBean;
            val intent = Intent(requireActivity(), MerchantOrdersTaskDetailActivity::class.java)
            intent.putExtra("orderId", listBean.orderId)
            intent.putExtra("expectedTime", listBean.expectedTime)
            startActivityForResult(intent, SONGDA_SUCCESS)
        }
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // The spinner is hidden as soon as the request starts, not when it finishes.
            binding.swipeRefresh.isRefreshing = false
        }
        // Bound to the RecyclerView, so the adapter calls loadMore when the list is scrolled to
        // its end.
        merchantOrdersTaskListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        merchantOrdersTaskListAdapter.setOnItemDeliverListener( object: MerchantOrdersTaskListAdapter.OnSetItemDeliverListener{
            override fun setOnDeliverListener(item: MerchantOrdersTaskEntity.ListBean, mPosition: Int)
            {
                AlertView(
                    "温馨提示",
                    "确认送达吗?",
                    "取消",
                    arrayOf("确定"),
                    null,
                    requireActivity(),
                    AlertView.Style.Alert,
                    object :OnItemClickListener {
                        override fun onItemClick(o: Any?, position: Int) {
                            // Position 0 is the first entry of the others array, the single
                            // confirm button; a row with a null orderId sends nothing.
                            if (position == 0)
                            {
                                item.orderId?.let { orderDeliveryApi(it,mPosition) }
                            }
                        }
                    }).setCancelable(true).show()
            }
        })
    }

    private fun refresh() {
        pageNum = 1
        willDeliveryApi()
    }

    private fun loadMore() {
        // The page counter is bumped before the request, and a failed load-more rolls it back,
        // so the next attempt asks for the same page again.
        pageNum++
        willDeliveryApi()
    }

    private fun willDeliveryApi()
    {
        var params= HttpParams()
        // This page size matches the size-10 test that decides whether more pages may exist.
        params.put("pageSize","10")
        params.put("pageNum", pageNum.toString())
        params.put("schoolId", UserHelper.getInstance().getCollageId(requireActivity()))
        EasyHttp.get("app/v1/orders/will_delivery")
            .params(params)
            .execute(object : CustomCallBack<String>(requireActivity()){
                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    var data = checkResponseFlag(s)
                    if (data != null) {
                        var entity = GsonBuilder().create().fromJson(data, MerchantOrdersTaskEntity::class.java)
                        // A missing list is treated as empty, so page 1 shows the empty view and a
                        // later page ends load-more.
                        var mLists = entity.list ?: emptyList()
                        // For example, a refresh replaces whatever was shown with page 1, while
                        // page 3 from loadMore is appended after pages 1 and 2.
                        if (pageNum == 1) {
                            merchantOrdersTaskListAdapter.data.clear()
                            if (mLists.isNotEmpty())
                            {
                                merchantOrdersTaskListAdapter.setNewData(mLists)
                            } else {
                                //没有数据会显示emptyView
                                merchantOrdersTaskListAdapter.setEmptyView(emptyView)
                                merchantOrdersTaskListAdapter.notifyDataSetChanged()
                            }
                        } else {
                            merchantOrdersTaskListAdapter.addData(mLists)
                            merchantOrdersTaskListAdapter.notifyDataSetChanged()
                        }
                        // A full page of 10 rows means more may follow, so loading stays enabled;
                        // 7 or 0 rows end it, and false keeps the end footer visible.
                        if (mLists.size < 10) {
                            merchantOrdersTaskListAdapter.loadMoreEnd(false)
                        } else {
                            merchantOrdersTaskListAdapter.loadMoreComplete()
                        }
                        binding.swipeRefresh.isRefreshing = false
                    }
                }

                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // Only a failed load-more changes paging state; a failed first page leaves the
                    // current rows as they were.
                    if (pageNum > 1) {
                        pageNum--
                        merchantOrdersTaskListAdapter.loadMoreFail()
                    }
                }
            })
    }

    internal fun orderDeliveryApi(orderId:String,position: Int)
    {
        // On a successful response the server's message is shown as a toast and the delivered row
        // leaves the list locally, without a reload.
        EasyHttp.post("app/v1/orders/$orderId/delivery")
            .execute(object :CustomCallBack<String>(requireActivity()){
                override fun onPostSuccess(s: String) {
                    var data = checkResponseFlag(s)
                    if (data != null) {
                        AppUtil.showToastMessage(data)
                        // The row is looked up by its orderId, since the list may have been
                        // refreshed while the request was in flight.
                        val index = merchantOrdersTaskListAdapter.data.indexOfFirst { it.orderId == orderId }
                        if (index >= 0) merchantOrdersTaskListAdapter.data.removeAt(index)
                        merchantOrdersTaskListAdapter.notifyDataSetChanged()
                        // Removing the last row brings back the empty view.
                        if (merchantOrdersTaskListAdapter.data.isEmpty()) {
                            merchantOrdersTaskListAdapter.setEmptyView(emptyView)
                        }
                    }
                }
            })
    }

    /**
     * Any OrderRobbingEvent reloads from page 1. Because no threadMode is given, EventBus delivers
     * the event on the thread that posts it.
     */
    @Subscribe
    fun onEventMainThread(orderRobbingEvent: OrderRobbingEvent) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Request code that ties startActivityForResult in the item click to the check in
         * onActivityResult.
         */
        private const val SONGDA_SUCCESS = 0x789
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: other request codes or a cancelled detail screen leave the list
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == SONGDA_SUCCESS) {
            refresh()
        }
    }
}
