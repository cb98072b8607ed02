/*
 * Shows a rider's delivery orders, looked up either by a QR-scanned order id or by a phone number
 * typed on a custom number pad, and lets the rider accept an order or dial the contacts on each
 * row. Text input, scan-result events and filter events only set shared fields (inputPhone,
 * scanOrderId, fromScan, upFloorFlag). refresh() then calls ordersListApi(), which reads those
 * fields when the request is built to choose the endpoint and parameters, and fills the adapter.
 * initData() registers with EventBus from updateViews(), and onDestroy() unregisters it and
 * cancels the adapter's timer. Each response is treated as a single complete page.
 */
package com.welvonia.beautifualschool.ui.delivery.pages

import android.Manifest
import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.databinding.FragmentDeliveryScanListBinding
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshUpFloorFlagEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.DeliveryOrderAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.entity.EventScanResultEntity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.GrabOrdersListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryScanListFragment : BaseFragmentKt<FragmentDeliveryScanListBinding>() {

    /**
     * Created on the first call to showNumKeyboardPop() and reused after that, so the pad keeps
     * one instance for the fragment's life.
     */
    private var keyboardPop: BasePopupView? = null
    /**
     * Set back to 1 by refresh() and increased by loadMore().
     */
    private var pageNum = 1
    private val pageSize = 10
    private var rxPermissions: RxPermissions? = null
    /**
     * Request code passed to ScanUtil.startScan, both from the scan button and after permissions
     * are granted.
     */
    private val REQ_CODE_SCAN = 1001
    private var inputPhone: String? = null
    /**
     * Set only by the scan-result event, and never cleared here, so an old id can remain after a
     * phone search.
     */
    private var scanOrderId: String? = null
    /**
     * True only after a scan event and set false by the search button. Together with scanOrderId
     * it decides whether ordersListApi() looks up by id or by phone.
     */
    private var fromScan = false
    /**
     * Set by RiderRefreshUpFloorFlagEvent and sent as a query parameter only when it is non-empty.
     */
    private var upFloorFlag: String? = null
    /**
     * Read from the "currentId" argument, 0 when there are no arguments, and copied into the
     * adapter when it is built.
     */
    private var currentId: Int = 0
    private var mGrabOrderAdapter: DeliveryOrderAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeliveryScanListBinding {
        return FragmentDeliveryScanListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
    }

    override fun initInjector() {
    }

    override fun updateViews() {
        initData()
    }

    private fun initData() {
        binding.apply {
            EventBus.getDefault().register(this@DeliveryScanListFragment)
            // If there are no arguments, the elvis operator gives 0. If the key is missing, getInt
            // also returns 0.
            currentId = arguments?.getInt("currentId") ?: 0
            val layoutInflater = this@DeliveryScanListFragment.layoutInflater
            val parent = binding.rvOrders.parent as ViewGroup
            // The empty view holds its own scan area, which is wired below to forward clicks to
            // ivScan, so scanning works even when the list is empty.
            val emptyView = layoutInflater.inflate(R.layout.include_empty_view4, parent, false)
            val scanLayout: View = emptyView.findViewById(R.id.layout_scan)
            mGrabOrderAdapter = DeliveryOrderAdapter().also { it.currentId = currentId }
            rvOrders.layoutManager = LinearLayoutManager(requireContext())
            rvOrders.adapter = mGrabOrderAdapter
            mGrabOrderAdapter?.setEmptyView(emptyView)
            // Each item is cast to GrabOrderItemEntity. Accepting needs a non-null orderId, and
            // each phone button dials only a number that is non-empty.
            mGrabOrderAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as GrabOrdersListEntity.GrabOrderItemEntity
                when (view.id) {
                    //接取单
                    R.id.tv_delivery_order -> {
                        item.orderId?.let { receiveOrder(it, position) }
                    }
                    //商家电话
                    R.id.tv_merchant_phone -> {
                        // TextUtils.isEmpty is true for both null and "", so only a real number
                        // reaches PhoneUtils.dial.
                        if (TextUtils.isEmpty(item.merchantPhone)) {
                            return@setOnItemChildClickListener
                        } else {
                            item.merchantPhone?.let { PhoneUtils.dial(it) }
                        }
                    }
                    //取货人电话
                    R.id.tv_taker_phone -> {
                        if (TextUtils.isEmpty(item.pickerPhone)) {
                            return@setOnItemChildClickListener
                        } else {
                            item.pickerPhone?.let { PhoneUtils.dial(it) }
                        }
                    }
                    //收件人电话
                    R.id.tv_receipt_phone -> {
                        if (TextUtils.isEmpty(item.memberPhone)) {
                            return@setOnItemChildClickListener
                        } else {
                            item.memberPhone?.let { PhoneUtils.dial(it) }
                        }
                    }
                }
            }

            smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }
            })

            // Setting inputType to TYPE_NULL and returning true consumes the touch, so the system
            // keyboard does not appear and the custom number pad is shown in its place.
            etDeliveryPhone.setOnTouchListener { view, event ->
                etDeliveryPhone.inputType = InputType.TYPE_NULL
                showNumKeyboardPop()
                true
            }
            etDeliveryPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The latest text is stored, and the search runs on its own when the text is
                // exactly four characters long. For example, typing "1234" triggers the search,
                // while a fifth digit ("12345") does not trigger it again.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        inputPhone = it.toString()
                    }
                    if (inputPhone != null && inputPhone!!.length == 4) {
                        tvSearch.performClick()
                    }
                }
            })

            // Nothing happens with empty input. Clearing fromScan makes the next query use the
            // phone number even if an older scanOrderId is still set.
            tvSearch.setOnClickListener {
                if (!TextUtils.isEmpty(inputPhone)) {
                    fromScan = false
                    KeybordUtils.closeKeybord(etDeliveryPhone, requireContext())
                    ordersListApi()
                }
            }
            ivScan.setOnClickListener {
                if (checkPermission()) {
                    // Clearing the field runs the text watcher, which sets inputPhone to "",
                    // before the scanner opens.
                    binding.etDeliveryPhone.setText("")
                    val options: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create()
                    ScanUtil.startScan(requireActivity(), REQ_CODE_SCAN, options)
                }else{
                    // When a permission is missing, a confirm dialog explains why. Confirming
                    // calls requestPermission(), which starts the scan itself if everything is
                    // granted.
                    showPermissionTipDia("权限使用说明", "为实现您扫码功能，需要使用相机和文件权限") {
                        requestPermission()
                    }
                }
            }
            scanLayout.setOnClickListener {
                binding.ivScan.performClick()
            }
            // Created last in initData(). Until then checkPermission() returns false and
            // requestPermission() does nothing.
            rxPermissions = RxPermissions(this@DeliveryScanListFragment)
        }
    }

    /**
     * 接单
     */
    private fun receiveOrder(orderId: String, position: Int) {
        // On success the row at the position captured at click time is removed, and the
        // order-count refresh event is posted.
        EasyHttp.post("/app/v1/rider/delivery/receiveOrder")
            .params("orderId", orderId)
            .execute(object : CustomCallBack<String>(requireActivity()) {
                override fun onPostSuccess(s: String) {
                    AppUtil.showToastMessage("已收单")
                    mGrabOrderAdapter?.remove(position)
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                }
            })
    }

    /**
     * Resets paging, re-runs the query with the current criteria, and broadcasts a count refresh.
     */
    private fun refresh() {
        pageNum = 1
        ordersListApi()
        EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
    }

    private fun loadMore() {
        pageNum++
        ordersListApi()
    }

    /**
     * 查询配送订单（按扫码单号或手机号）
     */
    private fun ordersListApi() {
        // Captures the binding once, so both callbacks below use the same view references.
        val binding = this@DeliveryScanListFragment.binding

        // With neither a scanned id nor a phone number, no request is sent. The list is cleared
        // and marked as having no more data, which also ends any pending refresh or load-more.
        if (TextUtils.isEmpty(scanOrderId) && TextUtils.isEmpty(inputPhone)) {
            binding.smartRefresh.finishRefresh()
            mGrabOrderAdapter?.setNewData(null)
            binding.smartRefresh.setNoMoreData(true)
            binding.smartRefresh.finishLoadMoreWithNoMoreData()
            return
        }
        val params = HttpParams()
        // Both a non-empty scanOrderId and fromScan are needed. After a scan event (fromScan =
        // true, id "A") this goes to queryDeliveryById with orderId=A. After the search button
        // (fromScan = false) it goes to queryDelivery with mobile, even though "A" is still
        // stored.
        val isScan = !TextUtils.isEmpty(scanOrderId) && fromScan
        val url = when (isScan) {
            true -> {
                "/app/v1/rider/delivery/queryDeliveryById"
            }

            false -> {
                "/app/v1/rider/delivery/queryDelivery"
            }
        }
        if (isScan) {
            params.put("orderId", scanOrderId)
        } else {
            params.put("mobile", inputPhone)
        }
        if (!TextUtils.isEmpty(upFloorFlag)) {
            params.put("upFloorFlag", upFloorFlag)
        }

        EasyHttp.get(url)
            .params(params)
            .execute(object : CustomCallBackV2<String>(requireContext()) {
                // Turns off the loading dialog for this list request.
                init {
                    this.needLoadingDialog = false
                }

                override fun onPostSuccess(s: String, message: String) {
                    binding.smartRefresh.finishRefresh()
                    // When checkResponseFlag returns null, the adapter is left unchanged, but
                    // paging is still closed below.
                    val json = CustomCallBackV2.checkResponseFlag(s)
                    if (json != null) {
                        val gson = GsonBuilder().create()
                        val list = mutableListOf<GrabOrdersListEntity.GrabOrderItemEntity>()
                        // The by-id endpoint is parsed as one object and the phone endpoint as a
                        // JSON array, so the scan branch always yields a single-item list.
                        if (isScan) {
                            val res = gson.fromJson(json, GrabOrdersListEntity.GrabOrderItemEntity::class.java)
                            list.add(res)
                        } else {
                            val res =
                                gson.fromJson<List<GrabOrdersListEntity.GrabOrderItemEntity>>(
                                    json,
                                    object :
                                        TypeToken<List<GrabOrdersListEntity.GrabOrderItemEntity>>() {}.type,
                                )
                            res?.let {
                                list.addAll(it)
                            }
                        }
                        if (list.isNotEmpty()) {
                            val currentTimeMillis = System.currentTimeMillis()
                            list.forEach {
                                // Converts the estimate from seconds to milliseconds, clamps
                                // negative values to 0, and sets finishedTimeSecond to an absolute
                                // epoch-millisecond deadline. For example, 90 becomes 90000 with a
                                // finish of now+90000, and -5 becomes 0 with a finish of now.
                                var second = it.estimatedTimeSecond * 1000
                                if (second <= 0) {
                                    second = 0
                                }
                                it.estimatedTimeSecond = second
                                it.finishedTimeSecond = second + currentTimeMillis
                            }
                        }
                        mGrabOrderAdapter?.setNewData(list)
                    }
                    // Runs after every successful response, so load-more never asks for a second
                    // page.
                    binding.smartRefresh.setNoMoreData(true)
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }

                // On failure the list is emptied and both refresh and load-more are closed, so the
                // spinners never hang.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.smartRefresh.finishRefresh()
                    mGrabOrderAdapter?.setNewData(null)
                    binding.smartRefresh.setNoMoreData(true)
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }
            })

    }

    /**
     * 弹输入号码对话框
     */
    private fun showNumKeyboardPop() {
        // The pad's change listener copies its text into the EditText, which fires the text
        // watcher and may start the four-character search.
        if (keyboardPop == null) {
            val numKeyboardPop = NumKeyboardPop(requireContext())
            numKeyboardPop.setInputChangeListener {
                val inputTxt = numKeyboardPop.getInputTxt()
                binding.etDeliveryPhone.setText(inputTxt)
            }
            keyboardPop = XPopup.Builder(requireContext())
                .hasShadowBg(false)
                .asCustom(numKeyboardPop)
        }
        keyboardPop?.let {
            // The popup is shown only when it is dismissed, so repeated touches do not show it
            // again.
            if (it.isDismiss) {
                it.show()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun showPermissionTipDia(title: String, content: String, confirm: OnConfirmListener) {
        XPopup.Builder(context)
            .asConfirm(title, content, confirm)
            .show()
    }

    // 检查权限
    private fun checkPermission(): Boolean {
        // Scanning needs all three permissions. The result is false while rxPermissions is null.
        var hasPermission = false
        rxPermissions?.let {
            hasPermission = it.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    it.isGranted(Manifest.permission.CAMERA) &&
                    it.isGranted(Manifest.permission.READ_PHONE_STATE)
        }
        return hasPermission
    }

    // 申请权限
    @SuppressLint("CheckResult")
    private fun requestPermission() {

        // RxPermissions emits true only when every requested permission is granted. In that case
        // the same field clearing and QR-only scan as the scan button are repeated.
        rxPermissions?.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
        )?.subscribe { granted ->
            if (granted) {
                binding.etDeliveryPhone.setText("")
                val options: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create()
                ScanUtil.startScan(requireActivity(), REQ_CODE_SCAN, options)
            } else {
                AppUtil.showToastMessage("请授权相机、网络类型、文件权限才可使用扫码功能")
            }
        }
    }

    /**
     * 订单状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(orderEvent: RiderRefreshOrderEvent?) {
        // An order-status change reloads from page 1 with whatever search criteria are current.
        refresh()
    }


    /**
     * 扫码结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(scanEvent: EventScanResultEntity?) {
        // A null event is ignored. Otherwise the scanned id and fromScan are set before refresh(),
        // so the query uses the by-id endpoint.
        scanEvent?.let {
            scanOrderId = it.orderId
            fromScan = true
            refresh()
        }
    }

    /**
     * 过滤显示楼栋筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterMainThread(event: RiderRefreshUpFloorFlagEvent) {
        // Stores the floor filter and reloads, so the new flag goes out with the next request.
        upFloorFlag = event.flag
        refresh()
    }

    /**
     * Unregisters from EventBus, matching the registration in initData(), and cancels the
     * adapter's timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@DeliveryScanListFragment)
        mGrabOrderAdapter?.cancelTimer()
    }
}
