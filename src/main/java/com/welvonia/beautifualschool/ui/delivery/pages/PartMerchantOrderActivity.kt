/*
 * Shows a rider a paged, pull-to-refresh list of delivery orders for one merchant or house, and
 * lets the rider dial phone numbers, cancel a receipt, confirm delivery or open an order's
 * details. The companion startActivity packs the Intent extras that initViews reads back before
 * the first refresh. Every load goes through ordersListApi, where pageNum decides whether the
 * adapter data is replaced or appended, and the response also updates the title count. Cancel and
 * delivery pass through a confirmation popup, then remove the row and post a count event. EventBus
 * is registered in initInjector and unregistered in onDestroy, and both subscribed events reload
 * page one.
 */
package com.welvonia.beautifualschool.ui.delivery.pages

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.google.gson.GsonBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityPartMerchantOrderBinding
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.DeliveryOrderAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.entity.GrabOrdersListEntity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.GrabOrdersListEntity.GrabOrderItemEntity
import com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartMerchantOrderActivity : BaseActivityKt<ActivityPartMerchantOrderBinding>() {

    /**
     * Page index sent to the server. refresh resets it to 1 and loadMore increments it before each
     * request. onPostSuccess checks for 1 to tell a replace from an append.
     */
    var pageNum = 1
    /**
     * Sent as the page size and also used as the threshold for further pages: a page with fewer
     * than 15 items ends load-more.
     */
    val pageSize = 15
    lateinit var mAdapter: DeliveryOrderAdapter
    lateinit var emptyView: View
    /**
     * Sent as merchantId when isMerchant is true, otherwise as houseId.
     */
    private var merchantId: String? = null
    private var merchantName: String? = null


    override fun createBinding(): ActivityPartMerchantOrderBinding {
        return ActivityPartMerchantOrderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        merchantId = intent.getStringExtra("merchantId")
        merchantName = intent.getStringExtra("merchantName")
        // orderState and isMerchant are declared near the end of the class but are filled here,
        // before the first request reads them.
        orderState = intent.getStringExtra("orderState")
        isMerchant = intent.getBooleanExtra("isMerchant", false)
        // Shows only the name until the first response supplies a count.
        setTitleBar("0")
        // The list's parent is passed for layout params only, because attachToRoot is false. The
        // view is attached only when page one comes back empty.
        emptyView = layoutInflater.inflate(
            R.layout.include_empty_view,
            binding.rvOrders.parent as ViewGroup,
            false
        )
        mAdapter = DeliveryOrderAdapter()
        // Chooses 1 for the "InDelivery" state and 2 for any other or null state.
        mAdapter.currentId = if ("InDelivery" == orderState) 1 else 2
        binding.rvOrders.adapter = mAdapter
        mAdapter.onItemChildClickListener =
            OnItemChildClickListener { adapter, view, position ->
                val entity = adapter.getItem(position) as GrabOrderItemEntity
                when (view.id) {
                    R.id.tv_receipt_phone -> {
                        // A null or empty number returns early so no dial is attempted. The
                        // merchant and picker branches below use the same guard.
                        if (TextUtils.isEmpty(entity.receiverPhone)) return@OnItemChildClickListener
                        entity.receiverPhone?.let { PhoneUtils.dial(it) }
                    }

                    R.id.tv_merchant_phone -> {
                        if (TextUtils.isEmpty(entity.merchantPhone)) return@OnItemChildClickListener
                        entity.merchantPhone?.let { PhoneUtils.dial(it) }
                    }

                    R.id.tv_taker_phone -> {
                        if (TextUtils.isEmpty(entity.pickerPhone)) return@OnItemChildClickListener
                        entity.pickerPhone?.let { PhoneUtils.dial(it) }
                    }

                    // A null orderId shows no popup. The boolean chooses cancelling the receipt
                    // (true) or confirming delivery (false).
                    R.id.tv_cancel_delivery -> entity.orderId?.let { confirmDia(it, position, true) }
                    R.id.tv_delivery -> entity.orderId?.let { confirmDia(it, position, false) }
                    R.id.tv_details_delivery -> {
                        val intent =
                            Intent(this@PartMerchantOrderActivity, MerchantOrdersTaskDetailActivity::class.java)
                        // Opens the detail screen with the order id and fromDelivery set to true.
                        intent.putExtra("orderId", entity.orderId)
                        intent.putExtra("fromDelivery", true)
                        startActivity(intent)
                    }

                    else -> {}
                }
            }
        mAdapter.setOnLoadMoreListener({ this.loadMore() }, binding.rvOrders)
        binding.swipeRefresh.setOnRefreshListener { this.refresh() }
        // Initial load of page one.
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        ordersListApi()
    }

    private fun loadMore() {
        pageNum++
        ordersListApi()
    }

    private fun ordersListApi() {
        val params = HttpParams()
        params.put("orderState", orderState)
        if (isMerchant) {
            params.put("merchantId", merchantId)
        } else {
            params.put("houseId", merchantId)
        }
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        EasyHttp.get("/app/v1/rider/delivery/pageList")
            .params(params)
            .execute(object : CustomCallBack<String>(this@PartMerchantOrderActivity) {
                init {
                    // The list request turns needLoadingDialog off. The cancel and delivery calls
                    // below keep the callback's default.
                    needLoadingDialog = false
                }

                override fun onPostSuccess(response: String) {
                    // The spinner is stopped before the flag check, so it also stops when
                    // checkResponseFlag yields null and the method returns.
                    binding.swipeRefresh.isRefreshing = false
                    val json = checkResponseFlag(response) ?: return
                    val result = GsonBuilder().create().fromJson(
                        json, GrabOrdersListEntity::class.java
                    )
                    val orders = result.list
                    if (!orders.isNullOrEmpty()) {
                        val currentTime = System.currentTimeMillis()
                        for (item in orders) {
                            // Converts seconds to milliseconds and clamps negatives to 0. For
                            // example, 90 becomes 90000 and finishedTimeSecond becomes now plus
                            // 90000. A value of -5 becomes 0, so finishedTimeSecond equals the
                            // current time.
                            var alreadyTime = item.estimatedTimeSecond * 1000
                            if (alreadyTime <= 0) {
                                alreadyTime = 0
                            }
                            item.estimatedTimeSecond = alreadyTime
                            item.finishedTimeSecond = alreadyTime + currentTime
                        }
                    }
                    // Passes the total count as text. A count of 0 keeps the bare name.
                    setTitleBar(result.count.toString() + "")
                    if (pageNum == 1) {
                        // Page one replaces the data, even with null. The empty view is set only
                        // when that page is null or empty.
                        mAdapter.setNewData(orders)
                        if (orders.isNullOrEmpty()) {
                            mAdapter.emptyView = emptyView
                        }
                    } else if (orders != null) {
                        if (orders.isNotEmpty()) {
                            mAdapter.addData(orders)
                        }
                    }
                    // A full page of 15 or more keeps load-more active. A shorter or null page
                    // marks the end. For example, 15 then 7 items loads two pages and stops.
                    if (orders != null && orders.size >= pageSize) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd(false)
                    }
                }

                override fun onPostError(message: String) {
                    // Only the spinner is reset here. pageNum keeps whatever value the request was
                    // sent with.
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    /**
     * Cancels the rider's receipt of the order. On success, it removes the row at the position
     * captured when the item was clicked.
     */
    private fun cancelReceiveApi(orderId: String, position: Int) {
        EasyHttp.post("/app/v1/rider/delivery/cancelReceive")
            .params("orderId", orderId)
            .execute(object : CustomCallBack<String>(this@PartMerchantOrderActivity) {
                override fun onPostSuccess(response: String) {
                    AppUtil.showToastMessage("已取消收餐")
                    // This activity also subscribes to this event, so its own post triggers a
                    // page-one reload as well.
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                    mAdapter.remove(position)
                }
            })
    }

    /**
     * Kept in a field so onConfirm can dismiss the popup it belongs to.
     */
    private var popConfirm: BasePopupView? = null
    private fun confirmDia(orderId: String, position: Int, cancelOrder: Boolean) {
        popConfirm = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(CenterAlertPopup(this, "温馨提示",
                if (cancelOrder) "确认取消收单吗?" else "确认送达吗?", "取消", "确定",
                object : CenterAlertPopup.OnItemClickListener {
                    // The cancel button runs no code here.
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        popConfirm?.dismiss()
                        if (cancelOrder) {
                            cancelReceiveApi(orderId, position)
                        } else {
                            orderDeliveryApi(orderId, position)
                        }
                    }
                })).show()
    }

    /**
     * Confirms delivery of the order. On success, it shows a toast, posts the count event and
     * removes the row, the same way cancelReceiveApi does.
     */
    private fun orderDeliveryApi(orderId: String, position: Int) {
        EasyHttp.post("/app/v1/rider/delivery/confirmedDelivery")
            .params("orderId", orderId)
            .execute(object : CustomCallBack<String>(this@PartMerchantOrderActivity) {
                override fun onPostSuccess(response: String) {
                    AppUtil.showToastMessage("已确认送达")
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                    mAdapter.remove(position)
                }
            })
    }

    /**
     * A count of "0" shows only merchantName. Any other count is put in full-width brackets, so
     * "5" gives the name followed by （5）.
     */
    fun setTitleBar(count: String) {
        if (TextUtils.equals(count, "0")) {
            mToolbarTitle?.setText(String.format("%s", merchantName))
        } else {
            mToolbarTitle?.setText(String.format("%s（%s）", merchantName, count))
        }
    }

    override fun initInjector() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun updateViews() {

    }

    /**
     * 刷新订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(orderEvent: RiderRefreshOrderEvent) {
        // Any posted RiderRefreshOrderEvent reloads from page one.
        refresh()
    }

    /**
     * 刷新数量
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshCountMainThread(event: RiderRefreshOrderCountEvent) {
        // The subscription is sticky, so a count event posted before registration is delivered
        // when the activity registers, and that also triggers a reload.
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private var orderState: String? = null
    private var isMerchant = false


    companion object {
        /**
         * The extra keys must match the ones read in initViews. A null merchantId or orderState is
         * sent as null, and isMerchant chooses which parameter carries merchantId.
         */
        fun startActivity(
            context: Context,
            merchantId: String?,
            merchantName: String?,
            orderState: String?,
            isMerchant: Boolean
        ) {
            val intent = Intent(context, PartMerchantOrderActivity::class.java)
            intent.putExtra("merchantId", merchantId)
            intent.putExtra("merchantName", merchantName)
            intent.putExtra("orderState", orderState)
            intent.putExtra("isMerchant", isMerchant)
            context.startActivity(intent)
        }
    }
}
