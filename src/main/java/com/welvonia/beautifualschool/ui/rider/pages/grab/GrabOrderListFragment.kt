/*
 * Shows one tab of a rider's order list, chosen by currentId, and lets the rider grab, pick up and
 * deliver orders from it. Arguments, the radio group and EventBus events set the filter state
 * (reqType, houseList, isSelectBuilding, search, upFloorFlag); most changes call autoRefresh,
 * whose onRefresh runs refresh(true). That resets pageNum, reloads the merchant and building
 * counts and sends one of three paged list requests by reqType; each attaches its own adapter to
 * rvOrders on page 1 and appends on later pages. Action buttons on the flat-list rows call the
 * grab, pick-up and delivery requests, which on success post RiderRefreshOrderEvent and remove the
 * row. Delivery can first upload photos kept in selectList, which a reused popup, a camera or
 * gallery picker and DeliveryTakePhotoEvent fill in.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.PhoneUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentGrabOrderListBinding
import com.welvonia.beautifualschool.eventbus.DeliveryTakePhotoEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshBuildingEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshUpFloorFlagEvent
import com.welvonia.beautifualschool.eventbus.RiderStateEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.rider.pages.adapter.AgencyGrabOrderHouseAdapter
import com.welvonia.beautifualschool.ui.rider.pages.adapter.AgencyGrabOrderMerchantAdapter
import com.welvonia.beautifualschool.ui.rider.pages.adapter.GrabOrderAdapter
import com.welvonia.beautifualschool.ui.rider.pages.entity.AgencyFilterGrabOrderEvent
import com.welvonia.beautifualschool.ui.rider.pages.entity.AgencyGrabOrdersMerchantEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.AgencyGrabOrdersMerchantListEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.GrabOrderCountEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.GrabOrdersListEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.MerchantOrderBatchEvent
import com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.view.DeliveryTakePhotoPop
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBackV2
import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class GrabOrderListFragment: BaseFragmentKt<FragmentGrabOrderListBinding>() {
    /**
     * Tab index: 0 will_grab, 1 will_pick_up, 2 in_delivery, 3 delivered, as the URL choices below
     * show. Tab 3 hides the filter group, and only tab 2 accepts photo events.
     */
    internal var currentId = 0
    /**
     * Read from arguments and used only to derive isSelectBuilding when a merchantId is given.
     */
    private var isMerchant = false
    /**
     * Decides whether houseList is sent as the houseList parameter (true) or as merchantIds
     * (false), in the count request and in all three list requests.
     */
    private var isSelectBuilding = false
    /**
     * Created lazily on the first photo-source choice and reused after that.
     */
    private var photoSelectUtils: PhotoSelectUtils? = null
    /**
     * Kept so the confirm callback can dismiss the dialog it belongs to; each deliveryOrder call
     * replaces it.
     */
    private var pop: BasePopupView? = null
    /**
     * One of the REQ_TYPE_* constants, set only by the radio group. refresh uses it to choose the
     * list endpoint and so the adapter.
     */
    var reqType = REQ_TYPE_ALL
        private set
    /**
     * Photo slot chosen by tapping a popup image, read from that view's tag. The photo event
     * writes into this slot only when it lies inside selectList.
     */
    private var selPicPos = 0
    /**
     * Copied to the flat-list adapter and to every order row that is loaded.
     */
    internal var showCbx = false
    private var takePhotoPop: DeliveryTakePhotoPop? = null
    /**
     * Sent only when non-empty, and only with the count request and the flat list request; the
     * merchant and building requests leave it out.
     */
    private var upFloorFlag: String? = null
    /**
     * Null until a RiderStateEvent arrives. The flat-list adapter gets it in initData and again on
     * every state event.
     */
    private var workState: String? = null
    /**
     * When non-empty, it limits this fragment to one merchant or building: it seeds houseList and
     * hides the filter group.
     */
    private var merchantId = ""

    /**
     * 1-based page index. refresh(true) sets it to 1 and load-more raises it by one before the
     * request. Page 1 replaces adapter data; later pages append.
     */
    internal var pageNum = 1
    /**
     * A page with fewer than 10 rows marks the list as having no more data.
     */
    internal val pageSize = 10
    /**
     * All three adapters stay alive; each list request attaches its own one to rvOrders when it
     * loads page 1.
     */
    internal val mGrabOrderAdapter = GrabOrderAdapter()
    internal val mGrabOrderMerchantAdapter = AgencyGrabOrderMerchantAdapter()
    internal val mGrabOrderHouseAdapter = AgencyGrabOrderHouseAdapter()
    /**
     * A single filter value. Empty means no filter; otherwise it is sent under houseList or
     * merchantIds, depending on isSelectBuilding.
     */
    private var houseList = ""
    /**
     * Sent as searchKey when non-empty. The merchant and building adapters get the same value
     * through setSearchKey.
     */
    private var search = ""
    /**
     * Delivery photo slots. Placeholder LocalMedia objects fill the empty slots. The list is
     * handed to the photo popup and sent again through setDataList after each change.
     */
    private var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Holds the running photo upload so that onDestroy can dispose it.
     */
    private var uploadDisposable: Disposable? = null

    /**
     * Read-only public access to the three internal adapters.
     */
    val grabOrderAdapter: GrabOrderAdapter
        get() = mGrabOrderAdapter
    val grabOrderMerchantAdapter: AgencyGrabOrderMerchantAdapter
        get() = mGrabOrderMerchantAdapter
    val grabOrderHouseAdapter: AgencyGrabOrderHouseAdapter
        get() = mGrabOrderHouseAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGrabOrderListBinding {
        // attachToParent is false, so this only inflates the view and leaves attaching it to the
        // fragment machinery.
        val binding = FragmentGrabOrderListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun updateViews() {
        // Each call reads the arguments again, rewires the list and starts a refresh.
        initData()
    }

    private fun initData() {
        if (arguments != null) {

            // requireArguments cannot throw here, because the enclosing check already ensured
            // arguments exist.
            currentId = requireArguments().getInt("currentId", 0)
            merchantId = requireArguments().getString("merchantId", "")
            isMerchant = requireArguments().getBoolean("isMerchant", false)
            showCbx = requireArguments().getBoolean("showCbx", false)
            search = requireArguments().getString("searchKey", "") ?: ""
        }

        // Example: merchantId "12" with isMerchant false gives isSelectBuilding true and houseList
        // "12", so requests carry houseList=12. With isMerchant true they carry merchantIds=12
        // instead.
        if (!TextUtils.isEmpty(merchantId)) {
            isSelectBuilding = !isMerchant
            houseList = merchantId ?: ""
        }

        // The adapter gets workState, currentId and the checkbox flag before any data is loaded,
        // so the first rows are bound with them.
        mGrabOrderAdapter.workState = workState
        mGrabOrderAdapter.currentId = currentId
        mGrabOrderAdapter.setShowCbx(showCbx)
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = mGrabOrderAdapter
        // A click on a position with no item makes the cast yield null, and the elvis then throws.
        mGrabOrderAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val itemEntity = baseQuickAdapter.getItem(position) as GrabOrdersListEntity.GrabOrderItemEntity?
                ?: throw NullPointerException("null cannot be cast to non-null type com.welvonia.beautifualschool.ui.rider.pages.entity.GrabOrdersListEntity.GrabOrderItemEntity")

            when (view.id) {
                // The photo, delivery and grab buttons pass orderId; the pick-up button passes
                // orderNo instead. A null id skips the action silently.
                R.id.iv_delivery_take_photo ->
                    // 送达拍照 上传图片
                    itemEntity.orderId?.let { showTakePhotDeliveryOrderPop(it, position) }

                R.id.tv_delivery -> itemEntity.orderId?.let { deliveryOrder(it, position) }

                R.id.tv_grab -> itemEntity.orderId?.let { robbingApi(it, position) }

                R.id.tv_take_meals -> itemEntity.orderNo?.let { takeOrderApi(it, position) }

                // The three detail buttons all open the same task detail screen, passing only the
                // orderId extra.
                R.id.tv_details_delivery,
                R.id.tv_details_take,
                R.id.tv_details_finished ->{
                    val intent = Intent(requireContext(),MerchantOrdersTaskDetailActivity::class.java)
                    intent.putExtra("orderId",itemEntity.orderId)
                    startActivity(intent)
                }
                R.id.tv_merchant_phone ->{
                    // An empty phone number does nothing; otherwise PhoneUtils.dial opens the
                    // dialer with that number.
                    if (TextUtils.isEmpty(itemEntity.merchantPhone)){
                        return@setOnItemChildClickListener
                    }
                    PhoneUtils.dial(itemEntity.merchantPhone!!)
                }
                R.id.tv_receipt_phone ->{
                    if (TextUtils.isEmpty(itemEntity.memberPhone)){
                        return@setOnItemChildClickListener
                    }
                    PhoneUtils.dial(itemEntity.memberPhone!!)
                }
                 R.id.tv_taker_phone ->{
                     if (TextUtils.isEmpty(itemEntity.pickerPhone)){
                         return@setOnItemChildClickListener
                     }
                     PhoneUtils.dial(itemEntity.pickerPhone!!)
                 }
                else -> {}
            }
        }
        // Load-more fetches the next page. Pull-to-refresh reloads page 1 and also posts a count
        // event for other subscribers.
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(true)
                EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
            }
        })
        // The filter is hidden on the delivered tab and whenever the fragment is limited to one
        // merchant or building.
        binding.rgFilter.visibility = if (currentId == 3 || !TextUtils.isEmpty(merchantId))
            View.GONE else View.VISIBLE
        // Starting through autoRefresh means the first load runs through onRefresh, the same path
        // as a pull-to-refresh.
        binding.smartRefresh.autoRefresh()
    }

    /**
     * Posts a JSON body {"orderNo": ...}. Success means checkResponseFlag returned non-null.
     * Exceptions thrown while building or sending the request are caught and dropped.
     */
    private fun takeOrderApi(orderNo: String, position: Int) {
        try {
            val jsonObj = JSONObject()
            jsonObj.put("orderNo", orderNo)
            EasyHttp.post("/app/v1/orderTake/riderTake").upJson(jsonObj.toString())
                .execute(object : com.welvonia.beautifualschool.api.CustomCallBack<String>(
                    requireActivity()
                ) {
                    override fun onPostSuccess(s: String) {
                        val data = checkResponseFlag(s)
                        if (null != data) {
                            // This fragment also subscribes to RiderRefreshOrderEvent, so this
                            // post reloads page 1 here as well as on other registered order
                            // screens.
                            EventBus.getDefault()
                                .post(RiderRefreshOrderEvent("取餐成功"))
                            EventBus.getDefault()
                                .post(RiderRefreshOrderCountEvent("刷新数量"))
                            // The item is looked up by its orderNo when the response arrives, as
                            // the list may have changed since the click.
                            val index = mGrabOrderAdapter.data.indexOfFirst { it.orderNo == orderNo }
                            if (index >= 0) mGrabOrderAdapter.remove(index)
                        }
                    }
                })
        } catch (e: Exception) {
        }
    }

    override fun initViews() {
        // This pairs with the unregister call in onDestroy, which keeps EventBus from holding this
        // fragment after it is gone.
        EventBus.getDefault().register(this)
        binding.rgFilter.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
                // Unknown button ids fall back to the flat list.
                val type: Int
                when (i) {
                    R.id.rb_all -> type = REQ_TYPE_ALL
                    R.id.rb_house -> type = REQ_TYPE_HOUSE
                    R.id.rb_merchant -> type = REQ_TYPE_MERCHANT
                    else -> type = REQ_TYPE_ALL
                }
                // The new type is stored before autoRefresh, so the refresh that follows asks the
                // matching endpoint and page 1 swaps in the matching adapter.
                reqType = type
                binding.smartRefresh.autoRefresh()
            }
        })
        // Sets the initial filter to all orders. If this changes the checked button, the listener
        // above runs and starts a refresh.
        binding.rgFilter.check(R.id.rb_all)
    }

    /**
     * Runs on the main thread. It sends the new work state to the flat-list adapter and rebinds
     * every row, since all rows may depend on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWorkStateMainThread(event: RiderStateEvent) {
        workState = event.workState
        mGrabOrderAdapter.workState = workState
        mGrabOrderAdapter.notifyDataSetChanged()
    }

    /**
     * Asks the rider to confirm before delivering. Keyboard shifting, dragging and outside taps
     * are all disabled, so only the two buttons close the dialog. Only confirm goes on to the
     * photo upload and the delivery request.
     */
    private fun deliveryOrder(orderId: String, position: Int) {
        pop = XPopup.Builder(this.requireActivity())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                CenterAlertPopup(
                    this.requireActivity(),
                    "温馨提示",
                    "确认送达吗?",
                    "取消",
                    "确定",
                    object : CenterAlertPopup.OnItemClickListener {
                        override fun onConfirm() {
                            if (pop != null) {
                                pop!!.dismiss()
                            }
                            orderDeliveryApi(orderId, position)
                        }

                        override fun onCancel() {}
                    })
            ).show()
    }

    /**
     * When photo slots exist, only slots with a non-empty compressPath are uploaded, so
     * placeholders are skipped. Example: three slots with one taken photo give one upload and a
     * one-item list. If every slot is a placeholder, the list is empty and delivery goes ahead
     * with no images. selectList is empty only before the photo popup has ever been opened, and
     * then the delivery request is sent at once with null.
     */
    private fun orderDeliveryApi(orderId: String, position: Int) {

        if (!selectList.isEmpty()) {
            val objArray = selectList.filter { it.compressPath.isNullOrEmpty().not() }.toTypedArray()

            mLoadView?.showLoadView()
            // Each upload runs one after another on the io scheduler. toList waits for all of
            // them, so the delivery request is sent once, on the main thread. If any upload fails,
            // a toast is shown and no delivery request is sent.
            uploadDisposable = Flowable
                .fromArray<LocalMedia>(*objArray)
                .subscribeOn(Schedulers.io())
                .map { imageItem: LocalMedia -> //同步上传
                    val path = if (imageItem.isCompressed) imageItem.compressPath else imageItem.path
                    OssFileUploadUtil.uploadSync(path, OssFileUploadUtil.NameSpace.DELIVERY)
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { list: List<PutObjectRequest> ->
                    mLoadView?.cancelLoadView()
                    orderDeliveryApiCore(orderId, position, list)
                }, Consumer { throwable: Throwable? ->
                    mLoadView?.cancelLoadView()
                    AppUtil.showToastMessage("图片上传失败请重新上传")
                })
        } else {
            orderDeliveryApiCore(orderId, position, null)
        }
    }

    /**
     * picReqList is null when the popup was never opened and may be empty when no photo was taken;
     * in both cases deliveryImages is left out.
     */
    private fun orderDeliveryApiCore(
        orderId: String,
        position: Int,
        picReqList: List<PutObjectRequest>?
    ) {
        val params = HttpParams()
        // Joins the processed object keys with commas and trims the trailing one. Example: keys
        // "a" and "b" build "a,b,", which becomes "a,b".
        if (!picReqList.isNullOrEmpty()){
            val stringBuilder = StringBuilder()
            picReqList?.forEach { obj: PutObjectRequest ->
                val dealKey: String = OssFileUploadUtil.dealKey(obj.objectKey)
                stringBuilder.append(dealKey).append(",")
            }
            if (stringBuilder.isNotEmpty()) {
                params.put(
                    "deliveryImages",
                    stringBuilder.toString().substring(0, stringBuilder.length - 1)
                )
            }
        }

        // The order id goes into the URL path, and the image list is sent as a form parameter.
        EasyHttp.post("app/v1/orders/$orderId/delivery").params(params)
            .execute(object : com.welvonia.beautifualschool.api.CustomCallBack<String>(
                requireActivity(), true
            ) {
                override fun onPostSuccess(s: String) {
                    val `object` = checkResponseFlag(s)
                    if (null != `object`) {
                        // The response data is shown as the toast text.
                        AppUtil.showToastMessage(`object` as String?)
                        EventBus.getDefault()
                            .post(RiderRefreshOrderEvent("外卖抢单成功"))
                        EventBus.getDefault()
                            .post(RiderRefreshOrderCountEvent("刷新数量"))
                        val index = mGrabOrderAdapter.data.indexOfFirst { it.orderId == orderId }
                        if (index >= 0) mGrabOrderAdapter.remove(index)
                        // Each slot is replaced with a fresh placeholder, so the slot count stays
                        // the same and the next delivery starts with empty slots in the reused
                        // popup.
                        for (i in selectList.indices) {
                            selectList[i] = LocalMedia()
                        }
                        takePhotoPop?.setDataList(selectList)
                    }
                }
            })
    }

    /**
     * Sends a grab request with only the order id in the path. On success it shows the returned
     * text, posts the reload and count events and removes the row by orderId.
     */
    private fun robbingApi(orderId: String, position: Int) {
        EasyHttp.post("app/v1/orders/$orderId/grab")
            .execute(object : com.welvonia.beautifualschool.api.CustomCallBack<String>(
                requireActivity()
            ) {
                override fun onPostSuccess(s: String) {
                    val `object` = checkResponseFlag(s)
                    if (null != `object`) {
                        AppUtil.showToastMessage(`object` as String?)
                        EventBus.getDefault()
                            .post(RiderRefreshOrderEvent("外卖抢单成功"))
                        EventBus.getDefault()
                            .post(RiderRefreshOrderCountEvent("刷新数量"))
                        val index = mGrabOrderAdapter.data.indexOfFirst { it.orderId == orderId }
                        if (index >= 0) mGrabOrderAdapter.remove(index)
                    }
                }
            })
    }

    /**
     * The first call creates three placeholder slots. The popup is created once and reused
     * afterwards, so its photo-click handler is set only once.
     */
    private fun showTakePhotDeliveryOrderPop(orderId: String, position: Int) {
        if (selectList.isNullOrEmpty()) {
            selectList = ArrayList()
            selectList.add(LocalMedia())
            selectList.add(LocalMedia())
            selectList.add(LocalMedia())
        }
        if (takePhotoPop == null) {
            takePhotoPop = DeliveryTakePhotoPop(
                requireContext(),
                selectList
            )
            takePhotoPop?.onPhotoClick = object : View.OnClickListener{
                override fun onClick(view: View) {
                    // Image views without a tag are ignored; the tag is taken as the slot index.
                    if (view.tag == null){
                        return
                    }
                    selPicPos = view.tag as Int
                    uploadPicAlertShow()
                }

            }
        }
        // the popup is reused, so the confirm action is bound to the order it is shown for
        takePhotoPop?.confirmListener = object : OnConfirmListener{
            override fun onConfirm() {
                deliveryOrder(orderId, position)
            }

        }
        // Each call wraps the same popup instance in a new XPopup builder.
        XPopup.Builder(requireActivity())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asCustom(takePhotoPop)
            .show()
    }

    /**
     * 弹窗，上传图片弹窗
     */
    private fun uploadPicAlertShow() {
        // Created on first use and reused afterwards.
        if (null == photoSelectUtils) {
            photoSelectUtils = PhotoSelectUtils(requireContext())
        }
        // This local list is passed to the picker but is not read again here. The selectList field
        // changes only through the DeliveryTakePhotoEvent handler.
        val selectList = ArrayList<LocalMedia>()
        XPopup.Builder(requireActivity())
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asBottomList("上传图片", arrayOf("拍照", "从相册中选择")) { position, text ->
                when (position) {
                    // Each choice asks for its permission group first, and opens the camera or the
                    // gallery only after that group is granted.
                    0 -> showPermissionTipDia("相机权限使用说明", "为了帮您实现图片上传拍照功能。", true) {
                        photoSelectUtils?.showCameraAction2(selectList, 1)
                    }
                    1 -> showPermissionTipDia("存储权限使用说明", "为了帮您实现图片上传相册查看功能。", false) {
                        photoSelectUtils?.pickImageAction2(selectList, 1)
                    }
                    else -> {
                    }
                }
            }
            .show()
    }

    /**
     * 弹窗，权限使用说明弹窗
     * @param title
     * @param content
     * @param isCamera true 相机 false 存储
     * @param confirmListener
     */
    private fun showPermissionTipDia(
        title: String,
        content: String,
        isCamera: Boolean,
        confirmListener: OnConfirmListener
    ) {
        // The title and description go to RequestPermissionActivityJD as extras, to explain the
        // request.
        val extras = Bundle()
        extras.putString("permission_title", title)
        extras.putString("permission_desc", content)
        val permissionRequester = PermissionRequester(this)
        permissionRequester
            .addPermissionGroup(
                if (isCamera) PermissionUtils.CAMERA_PERMISSIONS.asList() else PermissionUtils.STORAGE_PERMISSIONS.asList(),
                extras
            )
            .requestGlobal(
                RequestPermissionActivityJD::class.java,
                object : OnRequestPermissionResultListener {
                    override fun onResult(permissionResult: PermissionResult) {
                        // The action runs only when the result reports the requested group as
                        // granted; otherwise the rider sees a toast and nothing opens.
                        if (permissionResult.granted(
                                *if (isCamera) PermissionUtils.CAMERA_PERMISSIONS else PermissionUtils.STORAGE_PERMISSIONS
                            )
                        ) {
                            confirmListener.onConfirm()
                        } else {
                            AppUtil.showToastMessage("请授予相关权限才可使用拍照送达功能")
                        }
                    }
                }
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeliveryTakePhotoEvent) {
        // Only the in-delivery tab takes photos, so other tabs ignore the event. Only the first
        // media item is used.
        if (event == null || currentId != 2) {
            return
        }
        if (event.mediaList == null || event.mediaList.isEmpty()) {
            return
        }
        val localMedia = event.mediaList[0]
        // Example: with three slots and selPicPos 1, slot 1 gets the new photo and slots 0 and 2
        // stay as they are. An index out of range, or a null item, leaves every slot unchanged.
        if (selPicPos < 0 || selPicPos >= selectList.size) {
            return
        }
        selectList[selPicPos] = localMedia ?: return
        if (takePhotoPop != null) {
            takePhotoPop!!.setDataList(selectList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(orderEvent: RiderRefreshOrderEvent) {
        // Reloads page 1 and the counts directly, without the refresh spinner.
        refresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RiderRefreshBuildingEvent) {
        // A null house list becomes empty, which clears the filter. The reload runs directly,
        // without the spinner.
        houseList = event.houseList ?: ""
        isSelectBuilding = event.isSelectBuilding
        refresh(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterMainThread(event: AgencyFilterGrabOrderEvent) {
        // Stores the new search text and reloads through autoRefresh, so the spinner shows.
        search = event.search
        binding.smartRefresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterMainThread(event: RiderRefreshUpFloorFlagEvent) {
        // The flag affects only the count request and the flat list request on the reload.
        upFloorFlag = event.flag
        binding.smartRefresh.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantOrderBatchEvent(event: MerchantOrderBatchEvent?) {
        // Hands the batch id list to the merchant adapter or the building adapter, chosen by the
        // event's own flag; a null list is passed on as empty.
        event?:return
        if(event.isMerchant)
            mGrabOrderMerchantAdapter.setItemOrderIdList(event.merchantId,event.idList?: emptyList())
        else
            mGrabOrderHouseAdapter.setItemOrderIdList(event.merchantId,event.idList?: emptyList())
    }

    /**
     * Example: after two load-mores pageNum is 3; a pull-to-refresh sets it back to 1 and reloads
     * the counts. The counts are requested only on refresh. A reqType that matches no constant
     * sends no list request.
     */
    private fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
            //刷新分楼栋分商家部分订单数量
            reqPartCount()
        } else {
            pageNum++
        }
        when (reqType) {
            REQ_TYPE_ALL -> ordersListApi()
            REQ_TYPE_MERCHANT -> merchantListApi()
            REQ_TYPE_HOUSE -> houseListApi()
        }
    }

    private fun loadMore() {
        // Load-more is refresh without the reset: pageNum goes up by one and the counts are not
        // requested.
        refresh(false)
    }

    private fun reqPartCount() { //总订单
        // A currentId outside 0 to 3 keeps the will_grab default.
        var url = "/app/v2/rider/orders/orderMerchantAndRiderCount/will_grab"
        when (currentId) {
            0 ->  //待抢单
                url = "/app/v2/rider/orders/orderMerchantAndRiderCount/will_grab"
            1 ->  //待取餐
                url = "/app/v2/rider/orders/orderMerchantAndRiderCount/will_pick_up"
            2 ->  //配送中
                url = "/app/v2/rider/orders/orderMerchantAndRiderCount/in_delivery"
            3 -> url =
                "/app/v2/rider/orders/orderMerchantAndRiderCount/delivered" //已送达
        }

        val stringHttpParams = HttpParams()
        // An empty orderHeaderState is always sent with the count request.
        stringHttpParams.put("orderHeaderState", "")
        if (!TextUtils.isEmpty(houseList)) {
            if (isSelectBuilding) {
                stringHttpParams.put("houseList", houseList)
            } else {
                stringHttpParams.put("merchantIds", houseList)
            }
        }
        if (!TextUtils.isEmpty(search)) {
            stringHttpParams.put("searchKey", search)
        }
        if (!TextUtils.isEmpty(upFloorFlag)) {
            stringHttpParams.put("upFloorFlag", upFloorFlag)
        }
        // There is no error handler here, so if the request fails the radio labels keep their
        // previous counts.
        EasyHttp.get(url).params(stringHttpParams)
            .execute(object : CustomCallBackV2<String>(requireContext(), false) {
                override fun onPostSuccess(s: String, message: String) {
                    val o = checkResponseFlag(s)
                    if (null != o) {
                        val gson = GsonBuilder().create()
                        val grabOrderCountEntity: GrabOrderCountEntity =
                            gson.fromJson(o, GrabOrderCountEntity::class.java)
                        // Example: merchantCount 5 and houseCount 3 give the labels "分商家(5)" and
                        // "分楼栋(3)".
                        binding.rbMerchant.setText(
                            java.lang.String.format(
                                "分商家(%s)",
                                grabOrderCountEntity.merchantCount
                            )
                        )
                        binding.rbHouse.setText(
                            java.lang.String.format(
                                "分楼栋(%s)",
                                grabOrderCountEntity.houseCount
                            )
                        )
                    }
                }
            })
    }

    /**
     * The flat list request adds pageNum and pageSize to the count request's filters. It always
     * attaches the flat-list adapter, GrabOrderAdapter.
     */
    private fun ordersListApi() {
        var url = "/app/v2/rider/orders/will_grab"
        val httpParams = HttpParams()

        when(currentId){
            0-> url = "/app/v2/rider/orders/will_grab"	//待抢单
            1-> url = "/app/v2/rider/orders/will_pick_up"	//待取餐
            2-> url = "/app/v2/rider/orders/in_delivery"	//配送中
            3-> url = "/app/v2/rider/orders/delivered"	//已送达
        }

        httpParams.put("pageNum", pageNum.toString())
        httpParams.put("pageSize", pageSize.toString())
        if (!TextUtils.isEmpty(houseList)) {
            if (isSelectBuilding) {
                httpParams.put("houseList", houseList)
            } else {
                httpParams.put("merchantIds", houseList)
            }
        }
        if (!TextUtils.isEmpty(search)) {
            httpParams.put("searchKey", search)
        }
        if (!TextUtils.isEmpty(upFloorFlag)) {
            httpParams.put("upFloorFlag", upFloorFlag)
        }

        EasyHttp.get(url).params(httpParams)
            .execute(object : CustomCallBackV2<String>(requireActivity(), false) {
                override fun onPostSuccess(s: String, message: String) {
                    // The refresh spinner is stopped before the response is checked, so it stops
                    // even when checkResponseFlag rejects the response.
                    binding.smartRefresh.finishRefresh()
                    val o = checkResponseFlag(s)
                    if (null != o) {
                        val gson = GsonBuilder().create()
                        val agencyGrabOrdersListEntity: GrabOrdersListEntity =
                            gson.fromJson(o, GrabOrdersListEntity::class.java)

                        val orderList: List<GrabOrdersListEntity.GrabOrderItemEntity>? =
                            agencyGrabOrdersListEntity.list
                        if (!orderList.isNullOrEmpty()) {
                            val now = System.currentTimeMillis()
                            // estimatedTimeSecond arrives in seconds and is stored back in
                            // milliseconds. finishedTimeSecond becomes an absolute time. Example:
                            // 90 becomes 90000 and now + 90000; -5 becomes 0, so the row finishes
                            // at now.
                            for (order in orderList) {
                                var time = order.estimatedTimeSecond * 1000
                                if (time <= 0) {
                                    time = 0
                                }
                                order.isShowCbx=showCbx
                                order.estimatedTimeSecond = time
                                order.finishedTimeSecond = (now + time)
                            }
                        }
                        // Page 1 attaches the flat adapter again, because a merchant or building
                        // load may have replaced it on rvOrders.
                        if (pageNum == 1) {
                            binding.rvOrders.adapter = mGrabOrderAdapter
                            mGrabOrderAdapter.setNewData(orderList)
                            if (orderList.isNullOrEmpty()) {
                                val emptyView = layoutInflater.inflate(
                                    R.layout.include_empty_view,
                                    null
                                )
                                mGrabOrderAdapter.setEmptyView(emptyView)
                            }
                        } else {
                            if (!orderList.isNullOrEmpty()) {
                                mGrabOrderAdapter.addData(orderList)
                            }
                        }
                        // Example: 7 rows mean no more pages. A full 10 rows leave load-more
                        // enabled, and if the next page comes back empty the list is marked
                        // finished.
                        if (orderList.isNullOrEmpty() || orderList.size < pageSize) {
                            binding.smartRefresh.setNoMoreData(true)
                            binding.smartRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smartRefresh.setNoMoreData(false)
                            binding.smartRefresh.finishLoadMore(true)
                        }
                    }
                }

                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // On error, both the refresh spinner and the load-more footer are stopped.
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore(false)
                }
            })
    }

    /**
     * Uses the forMerchant endpoints and sends an orderHeaderState that depends on the tab.
     * upFloorFlag is left out. A currentId outside 0 to 3 keeps the will_grab URL and sends an
     * empty state.
     */
    private fun merchantListApi() {
        var url = "/app/v2/rider/orders/forMerchant/will_grab"
        val stringHttpParams = HttpParams()
        stringHttpParams.put("pageNum", pageNum.toString())
        stringHttpParams.put("pageSize", pageSize.toString())
        var orderHeaderState = ""
        when (currentId) {
            0 -> {  //待抢单
                url = "/app/v2/rider/orders/forMerchant/will_grab"
                orderHeaderState = "MerchantGet"
            }
            1 -> {  //待取餐
                url = "/app/v2/rider/orders/forMerchant/will_pick_up"
                orderHeaderState = "TakeMealsWait"
            }
            2 -> {  //配送中
                url = "/app/v2/rider/orders/forMerchant/in_delivery"
                orderHeaderState = "Shipping"
            }
            3 -> {
                url = "/app/v2/rider/orders/forMerchant/delivered" //已送达
                orderHeaderState = "Delivery"
            }
        }
        stringHttpParams.put("orderHeaderState", orderHeaderState)
        if (!TextUtils.isEmpty(houseList)) {
            if (isSelectBuilding) {
                stringHttpParams.put("houseList", houseList)
            } else {
                stringHttpParams.put("merchantIds", houseList)
            }
        }
        if (!TextUtils.isEmpty(search)) {
            stringHttpParams.put("searchKey", search)
        }
        val req = EasyHttp.get(url).params(stringHttpParams)
        req.execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(s: String, message: String) {
                binding.smartRefresh.finishRefresh()
                val o = checkResponseFlag(s)
                if (null != o) {
                    val gson = GsonBuilder().create()
                    val agencyGrabOrdersListEntity: AgencyGrabOrdersMerchantListEntity =
                        gson.fromJson(o, AgencyGrabOrdersMerchantListEntity::class.java)

                    val orderList: List<AgencyGrabOrdersMerchantEntity>? = agencyGrabOrdersListEntity.list

                    // The adapter gets the tab and the search text before any rows are bound.
                    mGrabOrderMerchantAdapter.setCurrentId(currentId)
                    mGrabOrderMerchantAdapter.setSearchKey(search)

                    // Page 1 attaches the merchant adapter. A failure while inflating the empty
                    // view is caught and printed, so the new data is still kept.
                    if (pageNum == 1) {
                        binding.rvOrders.adapter = mGrabOrderMerchantAdapter
                        mGrabOrderMerchantAdapter.setNewData(orderList)
                        if (orderList.isNullOrEmpty()) {
                            try {
                                val emptyView = LayoutInflater.from(
                                    requireContext()
                                ).inflate(R.layout.include_empty_view, null)
                                mGrabOrderMerchantAdapter.setEmptyView(emptyView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (!orderList.isNullOrEmpty()) {
                            mGrabOrderMerchantAdapter.addData(orderList)
                        }
                    }
                    if (orderList.isNullOrEmpty() || orderList.size < pageSize) {
                        binding.smartRefresh.setNoMoreData(true)
                        binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefresh.setNoMoreData(false)
                        binding.smartRefresh.finishLoadMore(true)
                    }
                }
            }

            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore(false)
            }
        })
    }

    /**
     * Works like merchantListApi but uses the forHouse endpoints and the building adapter. Both
     * parse the response into the same entity type.
     */
    private fun houseListApi() {
        var url: String = "/app/v2/rider/orders/forHouse/will_grab"
        val stringHttpParams = HttpParams()
        stringHttpParams.put("pageNum", pageNum.toString())
        stringHttpParams.put("pageSize", pageSize.toString())
        var orderHeaderState = ""
        when (currentId) {
            0 -> {  //待抢单
                url = "/app/v2/rider/orders/forHouse/will_grab"
                orderHeaderState = "MerchantGet"
            }

            1 -> {  //待取餐
                url = "/app/v2/rider/orders/forHouse/will_pick_up"
                orderHeaderState = "TakeMealsWait"
            }
            2 -> {  //配送中
                url = "/app/v2/rider/orders/forHouse/in_delivery"
                orderHeaderState = "Shipping"
            }
            3 -> {
                url = "/app/v2/rider/orders/forHouse/delivered" //已送达
                orderHeaderState = "Delivery"
            }
        }
        stringHttpParams.put("orderHeaderState", orderHeaderState)
        if (!TextUtils.isEmpty(houseList)) {
            if (isSelectBuilding) {
                stringHttpParams.put("houseList", houseList)
            } else {
                stringHttpParams.put("merchantIds", houseList)
            }
        }
        if (!TextUtils.isEmpty(search)) {
            stringHttpParams.put("searchKey", search)
        }

        val req = EasyHttp.get(url).params(stringHttpParams)
        req.execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(s: String, message: String) {
                binding.smartRefresh.finishRefresh()
                val o = checkResponseFlag(s)
                if (null != o) {
                    val gson = GsonBuilder().create()
                    val agencyGrabOrdersListEntity: AgencyGrabOrdersMerchantListEntity =
                        gson.fromJson(o, AgencyGrabOrdersMerchantListEntity::class.java)

                    val orderList: List<AgencyGrabOrdersMerchantEntity>? = agencyGrabOrdersListEntity.list

                    mGrabOrderHouseAdapter.setCurrentId(currentId)
                    mGrabOrderHouseAdapter.setSearchKey(search)

                    // Page 1 attaches the building adapter to rvOrders; later pages only append to
                    // it.
                    if (pageNum == 1) {
                        binding.rvOrders.adapter = mGrabOrderHouseAdapter
                        mGrabOrderHouseAdapter.setNewData(orderList)
                        if (orderList.isNullOrEmpty()) {
                            try {
                                val emptyView = LayoutInflater.from(
                                    requireContext()
                                ).inflate(R.layout.include_empty_view, null)
                                mGrabOrderHouseAdapter.setEmptyView(emptyView)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (!orderList.isNullOrEmpty()) {
                            mGrabOrderHouseAdapter.addData(orderList)
                        }
                    }
                    if (orderList.isNullOrEmpty() || orderList.size < pageSize) {
                        binding.smartRefresh.setNoMoreData(true)
                        binding.smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefresh.setNoMoreData(false)
                        binding.smartRefresh.finishLoadMore(true)
                    }
                }
            }

            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore(false)
            }
        })
    }

    override fun initInjector() {
    }

    /**
     * Unregisters from EventBus, disposes any running upload so its callback cannot run on a
     * destroyed fragment, and stops the flat-list adapter's timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        uploadDisposable?.dispose()
        mGrabOrderAdapter.cancelTimer()
    }

    /**
     * Updates the search text and the two grouped adapters but does not reload; the next refresh
     * or page load uses it.
     */
    fun setSearch(search: String) {
        this.search = search
        mGrabOrderMerchantAdapter.setSearchKey(search)
        mGrabOrderHouseAdapter.setSearchKey(search)
    }

    /**
     * Only compared by value in refresh and the radio listener. The numbers just need to be
     * distinct.
     */
    companion object{
        const val REQ_TYPE_ALL = 0
        const val REQ_TYPE_MERCHANT = 2
        const val REQ_TYPE_HOUSE = 4
    }
}
