/*
 * Shows a paged list of merchant orders that a rider can grab, and lets the rider grab one.
 * refresh and loadMore set pageNum, and both go through willGrabApi. Its callback replaces the
 * list for page 1 or appends to it for later pages, then tells the adapter whether more pages
 * remain. robbingApi posts a grab for one order; on success it removes that order from the
 * adapter's data and broadcasts an OrderRobbingEvent. GoOffWorkEvent messages from EventBus switch
 * the adapter's grab mode, and the fragment is registered in initInjector and unregistered in
 * onDestroy.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall.subfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.GoOffWorkEvent
import com.welvonia.beautifualschool.eventbus.OrderRobbingEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.snatchinghall.adapter.MerchantOrdersListAdapter
import com.welvonia.beautifualschool.ui.rider.snatchinghall.entity.MerchantOrdersEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MerchantOrdersFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {
    /**
     * Page that willGrabApi requests next; the value 1 makes the callback replace the list instead
     * of appending to it.
     */
    var pageNum: Int = 1
    /**
     * Backing list handed to the adapter when it is built; later changes go through the adapter's
     * data, setNewData and addData.
     */
    private val merchantOrdersList = ArrayList<MerchantOrdersEntity.ListBean>()
    lateinit var merchantOrdersListAdapter: MerchantOrdersListAdapter
    /**
     * Inflated once in initData against the RecyclerView's parent without being attached, then
     * reused whenever the list becomes empty.
     */
    var emptyView: View? = null
    /**
     * Set true by the "上班" message and false by any other message, which is the opposite of the
     * flag passed to the adapter.
     */
    private var goOffWork = false


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)

    }

    override fun initInjector() {
        // This registration is paired with the unregister call in onDestroy; without it
        // onEventMainThread never receives GoOffWorkEvent.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        /*初始化数据*/
        initData()
    }

    override fun updateViews() {
        /*刷新数据*/
        refresh()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)

        merchantOrdersListAdapter = MerchantOrdersListAdapter(merchantOrdersList, 0)

        binding.rv.layoutManager = MyLinearLayoutManager(requireActivity())
        binding.rv.adapter = merchantOrdersListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        merchantOrdersListAdapter.setOnItemClickListener { adapter, view, position -> }

        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }

        // The adapter fires this near the end of binding.rv, and willGrabApi answers it later with
        // loadMoreComplete, loadMoreEnd or loadMoreFail.
        merchantOrdersListAdapter.setOnLoadMoreListener({
            MyLog.d("yang", "page==" + pageNum)
            loadMore()
        },
                binding.rv)
        merchantOrdersListAdapter.setOnItemRobbingListener(object : MerchantOrdersListAdapter.OnSetItemRobbingListener {
            override fun setOnRobbingListener(item: MerchantOrdersEntity.ListBean, position: Int) {
                // An item whose orderId is null sends no grab request.
                item.orderId?.let { robbingApi(it, position) }
            }
        })
    }

    /**
     * 刷新
     */
    private fun refresh() {
        binding.swipeRefresh.isRefreshing = true
        // Resetting to 1 makes the success callback clear the adapter data before filling it.
        pageNum = 1
        willGrabApi()

    }

    private fun loadMore() {
        // pageNum is raised before the request and lowered again if it fails, so a later
        // load-more asks for the same page.
        pageNum++
        willGrabApi()

    }

    //商家抢单数据
    private fun willGrabApi() {
        val params = HttpParams()
        // This page size matches the 10 that the callback checks to decide whether another page
        // exists.
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        params.put("schoolId", UserHelper.getInstance().getCollageId(requireActivity()));

        EasyHttp.get("app/v1/orders/willGrabOrders").params(params).execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(data: String) {
                binding.swipeRefresh.isRefreshing = false
                // checkResponseFlag comes from the base callback and gives the payload to parse;
                // when it is null the list stays unchanged, although the spinner has already
                // stopped.
                val checkResponseFlag = checkResponseFlag(data)
                if (checkResponseFlag != null) {
                    val merchantOrdersEntity = GsonBuilder()
                            .create().fromJson(checkResponseFlag, MerchantOrdersEntity::class.java)
                    // A missing list is treated as an empty page.
                    val list = merchantOrdersEntity.list ?: emptyList()
                    if (pageNum == 1) {
                        merchantOrdersListAdapter.data.clear()
                        if (!list.isEmpty()) {
                            merchantOrdersListAdapter.setNewData(list)
                        } else {
                            // An empty first page leaves the data cleared and shows emptyView.
                            merchantOrdersListAdapter.setEmptyView(emptyView)
                            merchantOrdersListAdapter.notifyDataSetChanged()
                        }
                    } else {
                        merchantOrdersListAdapter.addData(list)
                        merchantOrdersListAdapter.notifyDataSetChanged()

                    }

                    // A short page ends paging. With 7 items no further load-more happens. With
                    // exactly 10, one more request is allowed, and if it comes back empty, paging
                    // ends then.
                    if (list.size < 10) {
                        merchantOrdersListAdapter.loadMoreEnd(false)

                    } else {
                        merchantOrdersListAdapter.loadMoreComplete()

                    }
                }
            }

            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.swipeRefresh.isRefreshing = false
                // A failed refresh of page 1 only stops the spinner. A failed request for page 3
                // sets pageNum back to 2 and marks the load-more as failed.
                if (pageNum > 1) {
                    pageNum--
                    merchantOrdersListAdapter.loadMoreFail()
                }
            }
        })
    }

    /**
     * 抢单 接口
     */
    private fun robbingApi(orderId: String, position: Int) {
        EasyHttp.post("app/v1/orders/$orderId/grab").execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(data: String) {
                val checkResponseFlag = checkResponseFlag(data)
                if (checkResponseFlag != null) {
                    // The checked payload string is shown directly as the toast text.
                    AppUtil.showToastMessage(checkResponseFlag)
                    // 抢单成功 后 通知 接单大厅 的 外卖订单 显示状态
                    EventBus.getDefault().post(OrderRobbingEvent("外卖抢单成功"))
                    // The item is looked up by its orderId rather than the tapped position,
                    // since a refresh or load-more landing before this response can shift rows.
                    val index = merchantOrdersListAdapter.data.indexOfFirst { it.orderId == orderId }
                    // If the order is no longer in the list, nothing is removed, but the adapter
                    // is still refreshed.
                    if (index >= 0) merchantOrdersListAdapter.data.removeAt(index)
                    merchantOrdersListAdapter.notifyDataSetChanged()
                    //列表为空时 显示 空视图
                    if (merchantOrdersListAdapter.data.isEmpty()) {

                        merchantOrdersListAdapter.setEmptyView(emptyView)
                    }
                }
            }
        })

    }


    //接收 上班 下班 的 事件 ：
    @Subscribe
    fun onEventMainThread(goOffWorkEvent: GoOffWorkEvent) {
        // Only the exact text "上班" enables grabbing; every other message takes the else branch.
        if (goOffWorkEvent.msg == "上班") {
            merchantOrdersListAdapter.setGoOffWork(false)
            goOffWork = true
        } else {
            //下班状态 下 去掉 抢单按钮
            merchantOrdersListAdapter.setGoOffWork(true)
            goOffWork = false
        }
        // A full refresh redraws every visible row with the new flag.
        merchantOrdersListAdapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
