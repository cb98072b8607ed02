/*
 * Shows one status tab of the rider's errand orders, chosen by the "currentId" argument, and pages
 * through it with pull-to-refresh and load-more. Row buttons pick up, grab or confirm delivery of
 * an order, or dial a phone number. After a successful action the row is removed locally, and
 * events are broadcast so that every registered list and the order counts reload. `initData`
 * builds the adapter before registering with EventBus, and `onDestroy` unregisters. Incoming
 * events update the rider work state or reload page 1.
 */
package com.welvonia.beautifualschool.ui.rider.pages.runbuy

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.databinding.FragmentRunBuyOrderListBinding
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshRunOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderStateEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.pages.adapter.RunBuyOrderAdapter
import com.welvonia.beautifualschool.ui.rider.pages.entity.RunBuyOrdersListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RunBuyOrderListFragment : BaseFragmentKt<FragmentRunBuyOrderListBinding>() {
    /**
     * Assigned in initData before EventBus registration, so event handlers that touch it always
     * find it set.
     */
    lateinit var mRunBuyOrderAdapter: RunBuyOrderAdapter
    /**
     * Inflated once and reused as the adapter's empty view whenever the list becomes empty after a
     * load or a removal.
     */
    lateinit var emptyView: View
    /**
     * Selects the endpoint in ordersListApi: 0 will_grab, 1 will_pick_up, 2 in_delivery, 3
     * delivered, and any other value falls back to will_grab.
     */
    private var currentId = 0
    /**
     * Last work state received from RiderStateEvent, mirrored into the adapter.
     */
    private var workState: String? = null
    /**
     * Rebuilt from currentId on every list request.
     */
    private var url:String = ""
    //确认送达弹框
    var pop: BasePopupView? = null


    /**
     * 页码，默认为1
     */
    var pageNum = 1

    /**
     * 每页数量
     */
    val pageSize: Int = 10


    /**
     * True for the first load and again after a RiderRefreshOrderEvent, passed to CustomCallBackV2
     * and cleared after the first successful response.
     */
    var isInit = true


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRunBuyOrderListBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return FragmentRunBuyOrderListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        val rootview = binding.root
    }

    override fun initInjector() {

    }

    override fun updateViews() {
        initData()
    }

    private fun initData() {
        // A missing argument yields 0, so the tab defaults to the will_grab list.
        currentId = arguments?.getInt("currentId") ?: 0
        // The RecyclerView's parent is passed only so layout params resolve; the view is not
        // attached here.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rvOrders.parent as ViewGroup, false)

        // workState may still be null at this point; the sticky RiderStateEvent delivered on
        // registration fills it in.
        mRunBuyOrderAdapter = RunBuyOrderAdapter().also { it.workState = workState }
        mRunBuyOrderAdapter.currentId = currentId
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = mRunBuyOrderAdapter
        // Registration must come after the adapter exists, because a sticky RiderStateEvent is
        // delivered during register and calls onWorkStateMainThread, which uses
        // mRunBuyOrderAdapter.
        EventBus.getDefault().register(this)
        mRunBuyOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val send = adapter.getItem(position) as RunBuyOrdersListEntity.RunBuyOrderItemEntity
            when (view.id) {
                // Pick-up is keyed by orderNo, while grab and delivery use runId; a null id makes
                // the tap do nothing.
                R.id.tv_pick_up_order -> send.orderNo?.let { takeOrderApi(it, position) }
                R.id.tv_confirm_delivered -> send.runId?.let { deliveryOrder(it, position) }
                R.id.tv_grab_order -> send.runId?.let { robbingApi(it, position) }
                R.id.tv_taker_phone -> {
                    // TextUtils.isEmpty is true for null as well as "", so the non-null assertion
                    // on the next line always holds.
                    if(TextUtils.isEmpty(send.pickerPhone)){
                        return@setOnItemChildClickListener
                    }
                    PhoneUtils.dial(send.pickerPhone!!)
                }
                R.id.tv_receipt_phone -> {
                    if(TextUtils.isEmpty(send.receiverPhone)){
                        return@setOnItemChildClickListener
                    }
                    PhoneUtils.dial(send.receiverPhone!!)
                }
            }
        }
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
                // A pull-to-refresh also asks listeners of RiderRefreshRunOrderCountEvent to
                // update the order counts.
                EventBus.getDefault().post(RiderRefreshRunOrderCountEvent("刷新数量"))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        // First load of page 1 when the views are set up.
        refresh()
    }


    //取货接口
    private fun takeOrderApi(id: String, position: Int) {
        // Any exception while building the JSON body or starting the request is swallowed, and the
        // tap has no effect.
        try {
            val jsObj: JSONObject = JSONObject()
            jsObj.put("orderNo", id)
            // The body is a JSON object with a single orderNo field.
            EasyHttp.post("/app/v1/manageAgency/errand/riderTake")
                .upJson(jsObj.toString())
                .execute(object : CustomCallBack<String>(requireActivity()) {
                    override fun onPostSuccess(data: String) {
                        // Only a non-null result from checkResponseFlag is treated as success;
                        // otherwise the list is left untouched.
                        val msg: String? = checkResponseFlag(data)
                        if (msg != null) {
                            // This fragment is itself subscribed to RiderRefreshOrderEvent, so
                            // besides the local removal below it also reloads page 1.
                            EventBus.getDefault().post(RiderRefreshOrderEvent("取货成功"))
                            EventBus.getDefault().post(RiderRefreshRunOrderCountEvent("刷新数量"))
                            // The row is found by its id rather than by the tapped position, so
                            // the correct row is removed even if the list changed while the
                            // request was in flight.
                            val index = mRunBuyOrderAdapter.data.indexOfFirst { it.orderNo == id }
                            if (index >= 0) mRunBuyOrderAdapter.remove(index)
                            if (mRunBuyOrderAdapter.data.isEmpty()) {
                                mRunBuyOrderAdapter.setEmptyView(emptyView)
                            }
                        }

                    }
                })
        } catch (e: Exception) {
        }
    }


    //抢单接口
    private fun robbingApi(orderId: String, position: Int) {
        // The grab request has no body; the runId goes in the path.
        EasyHttp.post("app/v1/needRun/${orderId}/grab")
            .execute(object : CustomCallBack<String>(requireActivity()) {
                override fun onPostSuccess(data: String) {
                    val msg: String? = checkResponseFlag(data)
                    if (msg != null) {
                        AppUtil.showToastMessage(msg)
                        EventBus.getDefault().post(RiderRefreshOrderEvent("抢单成功"))
                        EventBus.getDefault().post(RiderRefreshRunOrderCountEvent("刷新数量"))
                        val index = mRunBuyOrderAdapter.data.indexOfFirst { it.runId == orderId }
                        if (index >= 0) mRunBuyOrderAdapter.remove(index)
                        if (mRunBuyOrderAdapter.data.isEmpty()) {
                            mRunBuyOrderAdapter.setEmptyView(emptyView)
                        }


                    }

                }
            })
    }

    //确认送达弹框
    private fun deliveryOrder(orderId: String, position: Int) {
        // The popup is kept in pop so a successful delivery can dismiss it; touching outside and
        // dragging do not close it.
        pop = XPopup.Builder(requireActivity() as Context?)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CenterAlertPopup(
                    requireActivity(),
                    "温馨提示",
                    "确认送达吗?",
                    "取消",
                    "确定",
                    object : CenterAlertPopup.OnItemClickListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            // The delivery request is sent only from the confirm button.
                            orderDeliveryApi(orderId,position)
                        }
                    })
            ).show()

    }

    //确认送达接口
    private fun orderDeliveryApi(orderId: String,position: Int) {
        EasyHttp.post("app/v1/needRun/${orderId}/delivery")
            .execute(object : CustomCallBack<String>(requireActivity()) {
                override fun onPostSuccess(data: String) {
                    val msg: String? = checkResponseFlag(data)
                    if (msg != null) {
                        // The dialog is dismissed only on success, so after a failure it stays
                        // open for another try.
                        pop?.dismiss()
                        AppUtil.showToastMessage(msg)
                        EventBus.getDefault().post(RiderRefreshOrderEvent("抢单成功"))
                        EventBus.getDefault().post(RiderRefreshRunOrderCountEvent("刷新数量"))
                        val index = mRunBuyOrderAdapter.data.indexOfFirst { it.runId == orderId }
                        if (index >= 0) mRunBuyOrderAdapter.remove(index)
                        if (mRunBuyOrderAdapter.data.isEmpty()) {
                            mRunBuyOrderAdapter.setEmptyView(emptyView)
                        }

                    }

                }
            })
    }


    /**
     * Because the subscription is sticky, the last posted work state arrives even if it was posted
     * before this fragment registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWorkStateMainThread(event: RiderStateEvent) {
        workState = event.workState
        mRunBuyOrderAdapter.workState = workState
        // A full rebind is needed so that every visible row reflects the new workState.
        mRunBuyOrderAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(orderEvent: RiderRefreshOrderEvent) {
        // Resetting isInit makes the reload behave like the first load for CustomCallBackV2.
        isInit = true
        refresh()
    }

    private fun refresh() {
        // Resetting to page 1 makes the success path replace the rows rather than append to them.
        pageNum = 1
        ordersListApi()
    }

    private fun loadMore() {
        // The page is advanced before the request and rolled back in onPostError if the request
        // fails.
        pageNum++
        ordersListApi()
    }

    private fun ordersListApi() {
        val params = HttpParams()
         // Recomputed each time, although currentId only changes in initData.
         url = when (currentId) {
            0 -> "/app/v2/need_run/will_grab"
            1 -> "/app/v2/need_run/will_pick_up"
            2 -> "/app/v2/need_run/in_delivery"
            3 -> "/app/v2/need_run/delivered"
            else -> "/app/v2/need_run/will_grab"
        }
        // Both paging values are sent as strings.
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())


        EasyHttp.get(url)
            .params(params)
            .execute(object : CustomCallBackV2<String>(requireActivity(), isInit) {
                override fun onPostSuccess(data: String, msg: String) {
                    // The refresh indicator is finished on every success, including load-more
                    // responses, where the call has no effect.
                    binding.smartRefresh.finishRefresh()
                    isInit = false
                    val result = checkResponseFlag(data)

                    if (result != null) {
                        val gsonBuilder = GsonBuilder()
                        val gson = gsonBuilder.create()

                        // The list inside the entity may be null; the code below treats null like
                        // an empty page.
                        val entity = gson.fromJson(result, RunBuyOrdersListEntity::class.java)
                        val lists = entity.list
                        if (pageNum == 1) {
                            // Page 1 replaces all rows, and an empty or null page shows emptyView.
                            mRunBuyOrderAdapter.setNewData(lists ?: listOf())
                            if (lists == null || lists.isEmpty()) {
                                mRunBuyOrderAdapter.setEmptyView(emptyView)
                            }
                        } else {
                            mRunBuyOrderAdapter.addData(lists ?: listOf())
                        }

                        // A page shorter than pageSize is the last one: 7 items with pageSize 10
                        // stops load-more, while exactly 10 allows another request, which may come
                        // back empty.
                        if (lists == null || lists.isEmpty() || lists.size < pageSize) {
                            binding.smartRefresh.setNoMoreData(true)
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smartRefresh.setNoMoreData(false)
                            binding.smartRefresh.finishLoadMore(true)
                        }
                    } else {
                        // A response that checkResponseFlag rejects is handled like a network
                        // failure, so the page rollback below applies to it too.
                        onPostError("")
                    }


                }

                override fun onPostError(msg: String) {
                    super.onPostError(msg)
                    binding.smartRefresh.finishRefresh()
                    // If loading page 3 fails, pageNum goes back to 2 so the next load-more asks
                    // for page 3 again; page 1 is never decremented.
                    if (pageNum > 1) pageNum--
                    binding.smartRefresh.finishLoadMore(false)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so no events are delivered after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
