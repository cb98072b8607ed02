/*
 * Shows a rider's delivery orders as a paged list, in one of three views: every order, orders
 * grouped by merchant, or orders grouped by building. Each view has its own adapter and endpoint,
 * all three share pageNum and the SmartRefresh layout, and refresh() or loadMore() picks the
 * request through reqType. Pull-to-refresh, the filter buttons and EventBus events all lead back
 * to refresh(). Confirming a delivery can first upload up to three proof photos to OSS and then
 * send their object keys along with the order id. Other pages of this kind can be registered on
 * EventBus at the same time, so photo events are acted on only when currentId is 1.
 */
package com.welvonia.beautifualschool.ui.delivery.pages

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.PhoneUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentDeliveryOrderListBinding
import com.welvonia.beautifualschool.eventbus.DeliveryTakePhotoEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshUpFloorFlagEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.DeliveryOrderAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.OrderHouseAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.OrderMerchantAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.entity.GrabOrdersListEntity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.OrdersMerchantEntity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.OrdersMerchantListEntity
import com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.view.DeliveryTakePhotoPop
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.gson.GsonBuilder

class DeliveryOrderListFragment : BaseFragmentKt<FragmentDeliveryOrderListBinding>() {
    /**
     * Status of the orders this page lists, read from the "currentId" argument. 1 sends the state
     * "InDelivery", and the photo event is handled only for 1; other values are handled
     * differently by each list request.
     */
    private var currentId = 0

    /**
     * Floor filter set by the parent home fragment or by RiderRefreshUpFloorFlagEvent; only the
     * all-orders and count requests send it, and only when it is not empty.
     */
    private var upFloorFlag: String? = null

    /**
     * Page to request next; refresh() sets it back to 1, loadMore() raises it, and
     * finishFailedPage() lowers it again after a failed load.
     */
    var pageNum = 1
    /**
     * Sent as the page size and also used as the "more data" threshold: a page with fewer than 10
     * rows ends paging.
     */
    val pageSize = 10

    /**
     * Chooses which of the three list requests requestList() runs; set by the filter radio group.
     */
    private var reqType = REQ_TYPE_ALL

    /**
     * One adapter per view; the list requests swap rvOrders to the matching adapter whenever they
     * load page 1.
     */
    val mAllAdapter = DeliveryOrderAdapter()
    val mMerchantAdapter = OrderMerchantAdapter()
    val mHouseAdapter = OrderHouseAdapter()

    private var takePhotoPop: DeliveryTakePhotoPop? = null
    /**
     * Photo slots shown in the delivery photo popup; starts empty and is filled with three blank
     * LocalMedia the first time the popup opens.
     */
    private var selectList: MutableList<LocalMedia>? = ArrayList()
    /**
     * Index of the slot that the next picked image replaces; set from the tag of the tapped slot
     * view.
     */
    private var selPicPos = 0
    /**
     * Held so onDestroy() can dispose of a photo upload that is still running.
     */
    private var uploadDisposable: Disposable? = null

    companion object {
        private const val REQ_TYPE_ALL = 0
        private const val REQ_TYPE_MERCHANT = 1
        private const val REQ_TYPE_HOUSE = 2
    }

    override fun initInjector() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeliveryOrderListBinding {
        return FragmentDeliveryOrderListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {

    }


    override fun updateViews() {
        // All setup, including EventBus registration and the first load, happens here rather than
        // in initViews().
        initData()
    }

    /**
     * 初始化时携带的进行中|已完成状态区分
     */
    private fun initData() {
        with(binding) {
            // Paired with unregister in onDestroy(); a sticky RiderRefreshOrderCountEvent that is
            // already posted is delivered as soon as this registers, and that triggers a refresh.
            EventBus.getDefault().register(this@DeliveryOrderListFragment)


            // A missing argument or missing bundle both give 0.
            currentId = arguments?.getInt("currentId", 0) ?: 0
            // A filter chosen before this page was first shown was posted while it was not listening.
            upFloorFlag = (parentFragment as? DeliveryOrderHomeFragment)?.upFloorFlag
            // Each adapter gets the same status so its rows can depend on whether the order is in
            // delivery.
            mAllAdapter.currentId = currentId
            mHouseAdapter.currentId = currentId
            mMerchantAdapter.currentId = currentId

            rvOrders.layoutManager = LinearLayoutManager(requireContext())
            // The all-orders adapter is shown first; the list requests may swap in a grouped
            // adapter later.
            rvOrders.adapter = mAllAdapter

            // Row buttons of the all-orders list. A row with no orderId ignores the delivery,
            // cancel and photo buttons, and an empty phone number ignores the dial buttons.
            mAllAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as GrabOrdersListEntity.GrabOrderItemEntity
                when (view.id) {
                    R.id.tv_delivery -> {
                        val orderId = item.orderId ?: return@setOnItemChildClickListener

                        // Opens the confirm dialog without photos; orderDeliveryApi() still sends
                        // any photos already in the slots.
                        confirmDia(orderId, position, false)

                    }
                    R.id.tv_cancel_delivery -> {
                        val orderId = item.orderId ?: return@setOnItemChildClickListener

                        confirmDia(orderId, position, true)

                    }
                    R.id.tv_receipt_phone -> {
                        val receiverPhone = item.receiverPhone
                        if (receiverPhone.isNullOrEmpty()) return@setOnItemChildClickListener
                        PhoneUtils.dial(receiverPhone)

                    }
                    R.id.tv_merchant_phone -> {
                        val merchantPhone = item.merchantPhone
                        if (merchantPhone.isNullOrEmpty()) return@setOnItemChildClickListener
                        PhoneUtils.dial(merchantPhone)

                    }
                    R.id.tv_taker_phone -> {
                        val pickerPhone = item.pickerPhone
                        if (pickerPhone.isNullOrEmpty()) return@setOnItemChildClickListener
                        PhoneUtils.dial(pickerPhone)

                    }
                    R.id.iv_delivery_take_photo -> {
                        val orderId = item.orderId ?: return@setOnItemChildClickListener
                        showTakePhotDeliveryOrderPop(orderId, position, false)
                    }
                    // The extra orderId may be null here, because this button does not check it.
                    R.id.tv_details_delivery -> {
                        val intent = Intent(
                            requireContext(),
                            MerchantOrdersTaskDetailActivity::class.java
                        )
                        intent.putExtra("orderId", item.orderId)
                        intent.putExtra("fromDelivery", true)
                        startActivity(intent)
                    }
                }
            }

            //刷新
            smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMore()
                }

                // Refreshes this page directly; the count event posted next also reaches
                // onRefreshCountMainThread() on every registered page, this one included, and so
                // asks for the list again.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                }
            })


            // Changing the view always restarts from page 1 with the matching request.
            rgFilter.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_all -> {
                        reqType = REQ_TYPE_ALL
                    }
                    R.id.rb_merchant -> {
                        reqType = REQ_TYPE_MERCHANT
                    }
                    R.id.rb_house -> {
                        reqType = REQ_TYPE_HOUSE
                    }
                }
                refresh()
            }

            // RadioGroup.check() calls the listener only when the checked id changes, so the
            // explicit refresh() below makes sure the first page loads either way.
            rgFilter.check(R.id.rb_all)

            refresh()
        }
    }

    /**
     * Fetches how many merchant groups and building groups there are and writes them into the two
     * filter button labels, for example "分商家(4)". A failed response flag leaves the labels as they
     * are.
     */
    private fun reqPartCount() {
        val binding = this.binding
        val params = HttpParams()
        // Same state mapping as ordersListApi(): 1 gives "InDelivery" and any other value gives
        // "Delivered".
        params.put("orderState", if (currentId == 1) "InDelivery" else "Delivered")

        if (!TextUtils.isEmpty(upFloorFlag)) {
            params.put("upFloorFlag", upFloorFlag)
        }

        EasyHttp.get("/app/v1/rider/delivery/getGroupNum")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(response: String) {
                    val jsonObj = CustomCallBackV2.checkResponseFlag(response)
                    if (jsonObj != null) {
                        val ordersMerchantEntity = GsonBuilder().create()
                            .fromJson(jsonObj, OrdersMerchantEntity::class.java)
                        // binding was read before the request started, so the callback writes to
                        // that same binding object.
                        binding.rbMerchant.text =
                            String.format("分商家(%s)", ordersMerchantEntity.merchantNum)
                        binding.rbHouse.text =
                            String.format("分楼栋(%s)", ordersMerchantEntity.houseNum)
                    }
                }
            })

    }

    /**
     * Cancels pickup of one order. On success it tells every page to refresh its counts and
     * removes the row at the position captured when the button was tapped.
     */
    private fun cancelReceiveApi(orderId: String, position: Int) {
        EasyHttp.post("/app/v1/rider/delivery/cancelReceive")
            .params("orderId", orderId)
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(response: String) {
                    AppUtil.showToastMessage("已取消收餐")
                    // Posted before the row is removed; refresh() on the receiving pages only
                    // starts requests, so the local removal shows until page 1 comes back.
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                    mAllAdapter.remove(position)
                }
            })
    }

    /**
     * 自定义弹框
     */
    private var popConfirm: BasePopupView? = null

    /**
     * Asks the rider to confirm a delivery or a cancellation; cancelOrder selects both the message
     * and the API that runs on confirm. Tapping outside does not close it.
     */
    private fun confirmDia(orderId: String, position: Int, cancelOrder: Boolean) {
        popConfirm = XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CenterAlertPopup(
                    requireContext(),
                    "温馨提示",
                    if (cancelOrder) "确认取消收单吗?" else "确认送达吗?",
                    "取消",
                    "确定",
                    object : CenterAlertPopup.OnItemClickListener {
                        override fun onConfirm() {
                            // popConfirm is kept only so this listener can close its own dialog
                            // before the request starts.
                            popConfirm?.dismiss()
                            if (cancelOrder) {
                                cancelReceiveApi(orderId, position)
                            } else {
                                orderDeliveryApi(orderId, position)
                            }
                        }

                        override fun onCancel() {

                        }
                    }
                )
            )
            .show()
    }

    //确认配送的接口
    private fun orderDeliveryApi(orderId: String, position: Int) {
        // Confirms delivery, uploading the slot photos first when there are any. With the initial
        // empty list it goes straight to the plain request; with three blank slots the filter
        // leaves nothing, the upload emits an empty list, and the core request again goes without
        // pictures.
        val localMedias = selectList

        if (!localMedias.isNullOrEmpty()) {
            // Only slots with a non-empty compressPath are uploaded, so blank slots are dropped.
            val medias = localMedias.filter { !TextUtils.isEmpty(it.compressPath) }.toTypedArray()
            mLoadView?.showLoadView()
            // Each image is uploaded one after another on the io scheduler; toList() waits for all
            // of them, so a single failure drops the whole batch and shows the retry toast instead
            // of confirming.
            uploadDisposable = Flowable.fromArray(*medias)
                .subscribeOn(Schedulers.io())
                .map { imageItem ->
                    val sourcePath: String =
                        if (imageItem.isCompressed) imageItem.compressPath else imageItem.path
                    val request: PutObjectRequest =
                        OssFileUploadUtil.uploadSync(sourcePath, OssFileUploadUtil.NameSpace.DELIVERY)
                    return@map request
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ picReqList: List<PutObjectRequest> ->
                    mLoadView?.cancelLoadView()
                    // Back on the main thread with one PutObjectRequest per uploaded image, in
                    // slot order.
                    orderDeliveryApiCore(orderId, position, picReqList)
                }, {
                    mLoadView?.cancelLoadView()
                    AppUtil.showToastMessage("图片上传失败请重新上传")
                })
        } else {
            orderDeliveryApiCore(orderId, position, null)
        }
    }

    /**
     * Sends the delivery confirmation. With picture requests it joins their processed object keys
     * into deliveryImages and empties the photo slots on success; otherwise it sends only the
     * orderId. Both branches post the count event and remove the confirmed row.
     */
    private fun orderDeliveryApiCore(
        orderId: String,
        position: Int,
        picReqList: List<PutObjectRequest>?
    ) {
        val params = HttpParams()
        //如果需要上传图片则拼接数据
        if (!picReqList.isNullOrEmpty()) {
            val pathBuilder = StringBuilder()
            for (req in picReqList) {
                val key: String = req.objectKey
                // Each key goes through dealKey and gets a trailing comma, so keys a and b build
                // "a,b,".
                pathBuilder.append(OssFileUploadUtil.dealKey(key)).append(",")
            }
            with(params) {
                put("orderId", orderId)
                if (pathBuilder.isNotEmpty()) {
                    // The last comma is cut off, so "a,b," is sent as "a,b".
                    put("deliveryImages", pathBuilder.substring(0, pathBuilder.length - 1))
                }
            }
            EasyHttp.post("/app/v1/rider/delivery/confirmedDelivery")
                .params(params)
                .execute(object : CustomCallBack<String>(requireContext()) {
                    override fun onPostSuccess(response: String) {
                        // Slots are emptied only after the server accepts the delivery, so a
                        // failed request keeps the photos for another try.
                        clearPhotoSlots()
                        AppUtil.showToastMessage("已确认送达")
                        EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                        mAllAdapter.remove(position)
                    }
                })
        } else {
            EasyHttp.post("/app/v1/rider/delivery/confirmedDelivery")
                .params("orderId", orderId)
                .execute(object : CustomCallBack<String>(requireContext()) {
                    override fun onPostSuccess(response: String) {
                        AppUtil.showToastMessage("已确认送达")
                        EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                        mAllAdapter.remove(position)
                    }
                })
        }
    }

    /**
     * Opens the popup with the three photo slots for one order; its confirm button leads to the
     * same confirm dialog as the delivery button, with this order's id and row position.
     * cancelOrder is not used here.
     */
    private fun showTakePhotDeliveryOrderPop(orderId: String, position: Int, cancelOrder: Boolean) {
        // The photo popup always works on three slots, and a picked image replaces the slot whose
        // index is held in selPicPos. The slots are created only once and are emptied after a
        // delivery with pictures is confirmed.
        if (selectList.isNullOrEmpty()) {
            selectList = ArrayList()
            selectList?.add(LocalMedia())
            selectList?.add(LocalMedia())
            selectList?.add(LocalMedia())
        }

        // The popup is built once; its confirm listener is bound again to each order it is shown for.
        if (takePhotoPop == null) {
            takePhotoPop = DeliveryTakePhotoPop(requireContext(), selectList)

            // Slot views carry their index as an Int tag; a tap on a view without a tag is
            // ignored.
            takePhotoPop?.onPhotoClick = android.view.View.OnClickListener { view ->
                if (view.tag != null) {
                    selPicPos = view.tag as Int
                    uploadPicAlertShow()
                }
            }
        }
        takePhotoPop?.confirmListener = OnConfirmListener {
            confirmDia(orderId, position, false)
        }
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asCustom(takePhotoPop)
            .show()
    }

    /**
     * Replaces every slot with a new blank LocalMedia, so the list keeps its three entries and
     * showTakePhotDeliveryOrderPop() does not build it again.
     */
    private fun clearPhotoSlots() {
        selectList?.run {
            for (i in indices) this[i] = LocalMedia()
            takePhotoPop?.setDataList(this)
        }
    }

    /**
     * Undoes the page increment from loadMore() after a failed load. For example, if loading page
     * 3 fails, pageNum goes back to 2 and the next load-more asks for page 3 again; a failed page
     * 1 stays at 1.
     */
    private fun finishFailedPage(binding: FragmentDeliveryOrderListBinding) {
        binding.smartRefresh.finishLoadMore(false)
        if (pageNum > 1) pageNum--
    }

    /**
     * Created on first use by uploadPicAlertShow() and reused afterwards.
     */
    var photoSelectUtils: PhotoSelectUtils? = null

    /**
     * 配送图片上传
     */
    private fun uploadPicAlertShow() {
        if (photoSelectUtils == null) {
            photoSelectUtils = PhotoSelectUtils(requireContext())
        }
        // Handed to the photo util for the camera or album action; the chosen image comes back to
        // this page through DeliveryTakePhotoEvent, not through this list.
        val selectListTemp = ArrayList<LocalMedia>() //拍照或者选择图片后的缓存结果
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asBottomList(
                "上传图片",
                arrayOf("拍照", "从相册中选择"),
                object : OnSelectListener {
                    override fun onSelect(position: Int, text: String) {
                        // Index 0 is "拍照" (camera) and index 1 is "从相册中选择" (album); each action
                        // runs only after the matching permission is granted.
                        if (position == 0) {
                            showPermissionTipDia(
                                "相机权限使用说明",
                                "为了帮您实现图片上传拍照功能。",
                                true,
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        photoSelectUtils?.showCameraAction2(
                                            selectListTemp,
                                            1
                                        )
                                    }
                                })
                        } else if (position == 1) {
                            showPermissionTipDia(
                                "存储权限使用说明",
                                "为了帮您实现图片上传相册查看功能。",
                                false,
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        photoSelectUtils?.pickImageAction2(
                                            selectListTemp,
                                            1
                                        )
                                    }
                                })
                        }
                    }
                }).show()
    }

    /**
     * Requests the camera or storage permission group, passing the title and description in a
     * Bundle to RequestPermissionActivityJD. Only when the whole group is granted does it run
     * confirmListener; otherwise it shows a toast.
     */
    private fun showPermissionTipDia(
        title: String,
        content: String,
        isCamera: Boolean,
        confirmListener: OnConfirmListener?
    ) {
        val builder = Bundle().apply {
            putString("permission_title", title)
            putString("permission_desc", content)
        }

        PermissionRequester(this)
            .addPermissionGroup(
                (if (isCamera) PermissionUtils.CAMERA_PERMISSIONS else PermissionUtils.STORAGE_PERMISSIONS).asList(),
                builder
            )
            .requestGlobal(
                RequestPermissionActivityJD::class.java
            ) { it: PermissionResult ->
                val granted =
                    it.granted(if (isCamera) PermissionUtils.CAMERA_PERMISSIONS else PermissionUtils.STORAGE_PERMISSIONS)
                // A null listener also ends in the toast, even if the permission was granted.
                if (confirmListener != null && granted) {
                    confirmListener.onConfirm()
                } else {
                    AppUtil.showToastMessage("请授予相关权限才可使用拍照送达功能")
                }
            }
    }


    /**
     * 选择图片后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeliveryTakePhotoEvent) {
        // Only the in-delivery page, currentId 1, takes photos, so other registered pages ignore
        // the event. The first media in the event replaces the slot in selPicPos.
        if (event.mediaList != null && this.currentId == 1) {
            val mediaList = event.mediaList
            if (!mediaList.isNullOrEmpty()) {
                val localMedia = mediaList[0]
                selectList?.run {
                    // The bounds check keeps a stale or invalid slot index from writing past the
                    // three slots.
                    if (selPicPos >= 0 && selPicPos < this.size) {
                        this[selPicPos] = localMedia
                        takePhotoPop?.setDataList(this)
                    }
                }
            }
        }
    }


    /**
     * Starts again from page 1 in the current view and reloads the group counts; loadMore() does
     * not reload the counts.
     */
    private fun refresh() {
        pageNum = 1
        requestList()
        reqPartCount()
    }

    private fun loadMore() {
        // pageNum is raised before the request; each list lowers it again when a request fails.
        pageNum++
        requestList()
    }

    /**
     * Dispatches on reqType; each request decides for itself from pageNum whether to replace or
     * append.
     */
    private fun requestList() {
        when (reqType) {
            REQ_TYPE_ALL -> {
                ordersListApi()
            }
            REQ_TYPE_MERCHANT -> {
                merchantListApi()
            }
            REQ_TYPE_HOUSE -> {
                houseListApi()
            }
        }
    }

    /**
     * 获取全部列表
     */
    private fun ordersListApi() {
        // Read once so the callback works with the same binding object the request was made from.
        val binding = this.binding
        val params = HttpParams()
        params.put("orderState", if (currentId == 1) "InDelivery" else "Delivered")
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        if (!TextUtils.isEmpty(upFloorFlag)) {
            params.put("upFloorFlag", upFloorFlag)
        }
        EasyHttp.get("/app/v1/rider/delivery/pageAll")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                init {
                    needLoadingDialog = false
                }

                override fun onPostSuccess(response: String) {
                    // The refresh spinner is stopped before the response flag is checked, so it
                    // stops even when the flag check fails.
                    binding.smartRefresh.finishRefresh()
                    val jsonObj = CustomCallBackV2
                        .checkResponseFlag(response) ?: run {
                        finishFailedPage(binding)
                        return
                    }
                    val grabOrdersListEntity = GsonBuilder().create()
                        .fromJson(jsonObj, GrabOrdersListEntity::class.java)
                    val orderList = grabOrdersListEntity.list
                    if (orderList != null && orderList.isNotEmpty()) {
                        //获取当前时间 给剩余送达时间赋值
                        val currentTime = System.currentTimeMillis()
                        // Turns the remaining seconds into milliseconds in place and stores an
                        // absolute deadline. For example, 300 gives estimatedTimeSecond 300000 and
                        // finishedTimeSecond now + 300000; zero or a negative value gives 0 and a
                        // deadline of now.
                        for (gEntity in orderList) {
                            val estimatedTime =
                                if (gEntity.estimatedTimeSecond <= 0) 0L else gEntity.estimatedTimeSecond * 1000
                            gEntity.estimatedTimeSecond = estimatedTime
                            gEntity.finishedTimeSecond = estimatedTime + currentTime
                        }
                    }
                    // Page 1 replaces the rows and swaps rvOrders back to this adapter, with an
                    // empty view when there are no rows; later pages only append.
                    if (pageNum == 1) {
                        binding.rvOrders.adapter = mAllAdapter
                        mAllAdapter.setNewData(orderList)
                        if (orderList == null || orderList.isEmpty()) {
                            val mEmptyView = layoutInflater.inflate(
                                R.layout.include_empty_view,
                                binding.rvOrders.parent as ViewGroup,
                                false
                            )
                            mAllAdapter.setEmptyView(mEmptyView)
                        }
                    } else {
                        orderList?.run {
                            mAllAdapter.addData(this)
                        }
                    }
                    // A full page of 10 keeps load-more on; 7 rows, or a null list, marks the end
                    // so the footer stops asking.
                    if (orderList != null && orderList.size >= pageSize) {
                        binding.smartRefresh.setNoMoreData(false)
                        binding.smartRefresh.finishLoadMore(true)
                    } else {
                        binding.smartRefresh.setNoMoreData(true)
                        binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    }
                }

                // A network failure stops both the refresh and load-more animations and undoes the
                // page increment.
                override fun onPostError(exception: String) {
                    super.onPostError(exception)
                    binding.smartRefresh.finishRefresh()
                    finishFailedPage(binding)
                }
            })
    }

    /**
     * 商家分组
     */
    private fun merchantListApi() {
        val binding = this.binding
        val params = HttpParams()
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        // Unlike ordersListApi(), only 1 and 2 map to a state here; any other currentId sends an
        // empty orderState.
        val stateStr = when (currentId) {
            1 -> {
                "InDelivery"
            }
            2 -> {
                "Delivered"
            }
            else -> {
                ""
            }
        }
        // upFloorFlag is not added to this request.
        params.put("orderState", stateStr)

        EasyHttp.get("/app/v1/rider/delivery/pageGroupMerchant")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                init {
                    needLoadingDialog = false
                }

                override fun onPostSuccess(response: String) {
                    // Called with false here, while the other two lists call finishRefresh() with
                    // no argument.
                    binding.smartRefresh.finishRefresh(false)
                    val jsonObj = CustomCallBackV2
                        .checkResponseFlag(response)
                    if (jsonObj != null) {
                        val ordersMerchantEntity = GsonBuilder().create()
                            .fromJson(jsonObj, OrdersMerchantListEntity::class.java)
                        val orderList = ordersMerchantEntity.list
                        if (pageNum == 1) {
                            binding.rvOrders.adapter = mMerchantAdapter
                            mMerchantAdapter.setNewData(orderList)
                            if (orderList == null || orderList.isEmpty()) {
                                val mEmptyView = layoutInflater.inflate(
                                    R.layout.include_empty_view,
                                    binding.rvOrders.parent as ViewGroup,
                                    false
                                )
                                mMerchantAdapter.setEmptyView(mEmptyView)
                            }
                        } else {
                            orderList?.run {
                                mMerchantAdapter.addData(this)
                            }
                        }
                        // Same paging rule as the all-orders list: fewer than 10 groups ends
                        // load-more.
                        if (orderList != null && orderList.size >= pageSize) {
                            binding.smartRefresh.setNoMoreData(false)
                            binding.smartRefresh.finishLoadMore(true)
                        } else {
                            binding.smartRefresh.setNoMoreData(true)
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        finishFailedPage(binding)
                    }
                }

                override fun onPostError(exception: String) {
                    super.onPostError(exception)
                    binding.smartRefresh.finishRefresh()
                    finishFailedPage(binding)
                }
            })
    }

    /**
     * 楼栋分组
     */
    private fun houseListApi() {
        val binding = this.binding
        val params = HttpParams()
        params.put("pageNum", pageNum.toString())
        params.put("pageSize", pageSize.toString())
        // Same state mapping as merchantListApi(), and upFloorFlag is not sent either.
        val stateStr = when (currentId) {
            1 -> {
                "InDelivery"
            }
            2 -> {
                "Delivered"
            }
            else -> {
                ""
            }
        }
        params.put("orderState", stateStr)

        EasyHttp.get("/app/v1/rider/delivery/pageGroupHouse")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                init {
                    needLoadingDialog = false
                }

                override fun onPostSuccess(response: String) {
                    binding.smartRefresh.finishRefresh()
                    val jsonObj =
                        CustomCallBackV2.checkResponseFlag(response)
                    if (jsonObj != null) {
                        // Building groups are parsed with the same entity class as merchant
                        // groups.
                        val ordersMerchantEntity = GsonBuilder().create()
                            .fromJson(jsonObj, OrdersMerchantListEntity::class.java)
                        val orderList = ordersMerchantEntity.list
                        if (pageNum == 1) {
                            binding.rvOrders.adapter = mHouseAdapter
                            mHouseAdapter.setNewData(orderList)
                            if (orderList == null || orderList.isEmpty()) {
                                val mEmptyView = layoutInflater.inflate(
                                    R.layout.include_empty_view,
                                    binding.rvOrders.parent as ViewGroup,
                                    false
                                )
                                mHouseAdapter.setEmptyView(mEmptyView)
                            }
                        } else {
                            // Unlike the merchant list, an empty later page is not passed to the
                            // adapter at all.
                            if (orderList != null && orderList.isNotEmpty()) {
                                mHouseAdapter.addData(orderList)
                            }
                        }
                        if (orderList != null && orderList.size >= pageSize) {
                            binding.smartRefresh.setNoMoreData(false)
                            binding.smartRefresh.finishLoadMore(true)
                        } else {
                            binding.smartRefresh.setNoMoreData(true)
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        finishFailedPage(binding)
                    }
                }

                override fun onPostError(exception: String) {
                    super.onPostError(exception)
                    binding.smartRefresh.finishRefresh()
                    finishFailedPage(binding)
                }
            })
    }


    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(orderEvent: RiderRefreshOrderEvent) {
        // Posted by other parts of the app to reload this page from page 1.
        refresh()
    }

    /**
     * 筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterMainThread(event: RiderRefreshUpFloorFlagEvent) {
        // Stores the new floor filter, which may be null or empty and then is not sent, and
        // reloads page 1 and the counts with it.
        upFloorFlag = event.flag
        refresh()
    }


    /**
     * 刷新数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshCountMainThread(event: RiderRefreshOrderCountEvent) {
        refresh()
    }

    /**
     * Stops event delivery, disposes of a photo upload that may still be running, and cancels the
     * all-orders adapter's timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        uploadDisposable?.dispose()
        mAllAdapter.cancelTimer()
    }

}
