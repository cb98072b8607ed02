/*
 * Runs a rider's order screen, where a row of four tabs drives a ViewPager of
 * GrabOrderListFragment pages and currentId keeps the selected index in step with both. reqCount
 * fills each tab's badge and the work-state radio buttons, then reposts the totals and the state
 * as EventBus events. The building or merchant filter, the floor filter and the search text live
 * in fields that reqCount sends, and each change is also posted or pushed into every page so the
 * lists reload. On tabs 1 and 2 a batch mode shows checkboxes in the current page's adapter and
 * sends the checked ids in one take or delivery request. EventBus registration in initViews is
 * paired with unregistering in onDestroy.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.databinding.FragmentGrabOrderBinding
import com.welvonia.beautifualschool.eventbus.RiderGrabOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshBuildingEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshUpFloorFlagEvent
import com.welvonia.beautifualschool.eventbus.RiderRunOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderStateEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.pages.adapter.RiderFragmentAdapter
import com.welvonia.beautifualschool.ui.rider.pages.adapter.TabAdapter
import com.welvonia.beautifualschool.ui.rider.pages.entity.AgencyFilterGrabOrderEvent
import com.welvonia.beautifualschool.ui.rider.pages.entity.GrabOrderCountEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.SelBuildingEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.SelBuildingBatchPopupView
import com.welvonia.beautifualschool.view.SelBuildingPopupView
import com.welvonia.beautifualschool.view.SelUpstairsPopupView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *Grab List
 */
class GrabOrderFragment : BaseFragmentKt<FragmentGrabOrderBinding>() {

    /**
     * Index of the selected tab and page, from 0 to 3. Tab clicks and onPageSelected both write
     * it, and the batch and filter handlers read it to find the current page.
     */
    private var currentId = 0;
    /**
     * Exactly four entries from addTabTitle; reqCount writes tabNum by the fixed indices 0 to 3.
     */
    lateinit var tabs: MutableList<TabEntity>
    lateinit var mTabAdapter: TabAdapter
    /**
     * One page per tab, in tab order, so a tab index is also an index here.
     */
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mFragmentAdapter: RiderFragmentAdapter

    /**
     * Null until the floor popup is used, then "U", "D" or "". An empty value is left out of the
     * count request.
     */
    private var upFloorFlag: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGrabOrderBinding =
        FragmentGrabOrderBinding.inflate(inflater, container, false)

    /**
     * Runs each time the fragment becomes visible, so the counts and the floor-filter icon are
     * reloaded on every return to the screen.
     */
    override fun onVisible() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.appThemeColor)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle)
        reqCount()
        getDeliveryFloorFlag()
    }

    override fun initViews() {
        binding.root.findViewById<View>(R.id.icon_back).setOnClickListener { activity?.finish() }
        // Registering here means any sticky RiderRefreshOrderCountEvent is delivered at once.
        EventBus.getDefault().register(this)
        // Must run before initViewPager, which sizes the pager and its pages from tabs.
        addTabTitle()
        initViewPager()

        // Tabs 1 and 2 get a menu that also offers batch mode; the other tabs go straight to the
        // building filter.
        binding.ivSelBuild.setOnClickListener {
            if (currentId == 1 || currentId == 2) showSelBuildingBatchDialog()
            else showSelBuildingDialog()
        }
        binding.ivSelUpstairs.setOnClickListener {
            showSelUpstairsDialog()
        }
        binding.tvBatchCancel.setOnClickListener { showLayoutBatch = false;setShowLayoutBatch() }
        // The reqType of the current page picks the adapter: 2 uses the merchant adapter, 4 the
        // house adapter, anything else the order adapter.
        binding.cbxBatchAll.setOnCheckedChangeListener { _, isChecked ->
            when (getCurFrgReqType(currentId)) {
                2 -> getCurGrabMerchantListAdapter(currentId)?.setCbxChecked(isChecked)
                4 -> getCurGrabHouseListAdapter(currentId)?.setCbxChecked(isChecked)
                else -> getCurGrabOrderListAdapter(currentId)?.setCbxChecked(isChecked)
            }
        }
        // The id list and the confirm text both depend on the tab: tab 1 sends a batch take, and
        // every other tab sends a batch delivery.
        binding.tvBatchConfirm.setOnClickListener {
            reqIdList = when (getCurFrgReqType(currentId)) {
                2 -> getCurGrabMerchantListAdapter(currentId)?.getCheckedIdList(currentId == 1)
                4 -> getCurGrabHouseListAdapter(currentId)?.getCheckedIdList(currentId == 1)
                else -> getCurGrabOrderListAdapter(currentId)?.getCheckedOrderIdList(currentId == 1)
            }
            if (reqIdList.isNullOrEmpty()) {
                AppUtil.showToastMessage("请选择")
            } else {
                XPopup.Builder(requireContext()).asConfirm(
                    "温馨提示", if (currentId == 1) "确认一键取餐吗?" else "确认一键送达吗?"
                ) {
                    // The dialog reads the field reqIdList when it is confirmed, so the list is
                    // checked again here in case a later press has overwritten it.
                    if (reqIdList.isNullOrEmpty()) return@asConfirm
                    if (currentId == 1) batchRiderTake(reqIdList!!) else riderBatchDelivery(reqIdList!!)
                }.show()
            }
        }

        // Reacts to the keyboard's search action or an Enter key-down. It trims characters up to a
        // space, pushes the key into every page and posts the filter event.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                setSearchKey(binding.etSearch.text.toString().trim { it <= ' ' })
                EventBus.getDefault().post(AgencyFilterGrabOrderEvent(binding.etSearch.text.toString().trim { it <= ' ' }))
                KeyboardUtils.hideSoftInput(binding.etSearch)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing the box runs the search button's handler, which posts an empty filter.
                // Non-empty typing only updates the pages' untrimmed key and posts nothing until a
                // search.
                if (s.isEmpty()) binding.tvSearch.performClick()
                setSearchKey(s.toString())
            }
        })
        binding.tvSearch.setOnClickListener {
            setSearchKey(binding.etSearch.text.toString().trim { it <= ' ' })
            EventBus.getDefault().post(AgencyFilterGrabOrderEvent(binding.etSearch.text.toString().trim { it <= ' ' }))
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }

        // Loads both filter lists in advance so the building popup can open on the first tap.
        getBuildingListData()
        getMerchantListData()
    }

    override fun updateViews() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.appThemeColor)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle)
    }

    /**
     * Comma-joined ids from the building popup, for example "12,15". An empty value adds no filter
     * to the count request.
     */
    var houseList = ""
    /**
     * Chooses how reqCount sends houseList: true sends it as houseList, false sends it as
     * merchantIds.
     */
    var isSelectBuilding = false
    /**
     * Sends two independent requests: the order counts for the tabs and the work state, and the
     * need-run total. Each request posts its own event.
     */
    fun reqCount() {
        val params = HttpParams()
        if (!TextUtils.isEmpty(houseList)) {
            if (isSelectBuilding) params.put("houseList", houseList)
            else params.put("merchantIds", houseList)
        }
        // Sent untrimmed, unlike the key posted by the search handlers.
        val searchKey = binding.etSearch.text.toString()
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("searchKey", searchKey)
        }
        if (!TextUtils.isEmpty(upFloorFlag)) params.put("upFloorFlag", upFloorFlag)
        EasyHttp.get("/app/v2/rider/orders/count").params(params).execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                binding.rbWorking.setOnCheckedChangeListener(null)
                binding.rbWorkOff.setOnCheckedChangeListener(null)
                val result = checkResponseFlag(data)
                if (result != null) {
                    val entity: GrabOrderCountEntity =
                        GsonBuilder().create().fromJson(result, GrabOrderCountEntity::class.java)
                    // A missing count shows an empty badge instead of a number.
                    tabs[0].tabNum = entity.willGrabCount ?: ""
                    tabs[1].tabNum = entity.willPickUpCount ?: ""
                    tabs[2].tabNum = entity.inDeliveryCount ?: ""
                    // The last tab never shows a count.
                    tabs[3].tabNum = ""
                    if ("on" == entity.workState) binding.rbWorking.isChecked = true
                    else binding.rbWorkOff.isChecked = true
                    EventBus.getDefault().post(RiderStateEvent(entity.workState ?: "on"))
                    EventBus.getDefault().post(RiderGrabOrderEvent(entity.grabHallTotalCount ?: "0"))
                } else {
                    binding.rbWorking.isChecked = true
                    EventBus.getDefault().post(RiderStateEvent("on"))
                    tabs[1].tabNum = ""
                    tabs[2].tabNum = ""
                    tabs[3].tabNum = ""
                    EventBus.getDefault().post(RiderGrabOrderEvent("0"))
                }
                mTabAdapter.notifyDataSetChanged()

                binding.radioGroup.visibility = View.VISIBLE
                // Listeners are attached only after the first successful count load. The isChecked
                // changes made above therefore do not call updateWorkStateApi. Later reloads detach
                // them before setting the button.
                binding.rbWorking.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) updateWorkStateApi("on")
                }
                binding.rbWorkOff.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) updateWorkStateApi("off")
                }
            }
        })

        // Reads grabHallTotalCount from the need-run response and reposts it as
        // RiderRunOrderEvent, with "0" when the result is null.
        EasyHttp.get("/app/v2/need_run/count").execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                val result = checkResponseFlag(data)
                if (result != null) {
                    val entity: GrabOrderCountEntity =
                        GsonBuilder().create().fromJson(result, GrabOrderCountEntity::class.java)
                    EventBus.getDefault().post(RiderRunOrderEvent(entity.grabHallTotalCount ?: "0"))
                } else {
                    EventBus.getDefault().post(RiderRunOrderEvent("0"))
                }
            }
        })
    }

    private fun getDeliveryFloorFlag() {
        EasyHttp.get("/app/v1/rider/getDeliveryFloorFlag").execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                val result = checkResponseFlag(data)
                // The floor filter is offered only when the result is exactly "Y". A null result
                // or any other value hides it.
                binding.ivSelUpstairs.visibility = if ("Y" == result) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * The state event is posted only after the server accepts the change.
     */
    fun updateWorkStateApi(workState: String) {
        EasyHttp.post("/app/v1/rider/updateWorkState").params("workState", workState)
            .execute(object : CustomCallBackV2<String>(requireActivity(), false) {
                override fun onPostSuccess(data: String, msg: String) {
                    EventBus.getDefault().post(RiderStateEvent(workState))
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWorkStateMainThread(event: RiderStateEvent) {
    }

    /**
     * Because this subscriber is sticky, a refresh posted before registration still reloads the
     * counts once the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshCountMainThread(event: RiderRefreshOrderCountEvent) {
        reqCount()
    }

    private fun addTabTitle() {
        tabs = ArrayList()
        // Only the first tab starts with its first flag set, which matches currentId starting at
        // 0. Only the last tab has its second flag cleared.
        tabs.add(
            com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity(
                true,
                true,
                "待抢单",
                ""
            )
        )
        tabs.add(
            com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity(
                false,
                true,
                "待取餐",
                ""
            )
        )
        tabs.add(
            com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity(
                false,
                true,
                "配送中",
                ""
            )
        )
        tabs.add(
            com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity(
                false,
                false,
                "已送达",
                ""
            )
        )
        mTabAdapter = TabAdapter(tabs)
        binding.rvTabs.adapter = mTabAdapter
        // Marks the clicked tab as selected by identity and moves the pager. The pager's
        // onPageSelected then runs the rest of the page-switch work.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            currentId = position
            val selectedEntity = tabs[position]
            for (tabEntity in tabs) tabEntity.isSelect = tabEntity === selectedEntity
            mTabAdapter.notifyDataSetChanged()
            binding.vpOrder.currentItem = position
        }
    }

    /**
     * Each page learns its own index through the "currentId" argument.
     */
    private fun initViewPager() {
        for (i in 0 until tabs.size) {
            val fragment = GrabOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("currentId", i)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }

        mFragmentAdapter = RiderFragmentAdapter(childFragmentManager, mFragments, tabs)
        binding.vpOrder.adapter = mFragmentAdapter
        // A limit equal to the tab count keeps all four pages alive, so setSearchKey and the
        // adapter getters can reach pages other than the visible one.
        binding.vpOrder.offscreenPageLimit = tabs.size
        binding.vpOrder.currentItem = currentId
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // currentId is updated first, so the batch-mode reset below acts on the newly selected
            // page.
            override fun onPageSelected(position: Int) {
                currentId = position
                for (i in tabs.indices) {
                    val tabEntity = tabs[i]
                    tabEntity.isSelect = i == position
                }
                mTabAdapter.notifyDataSetChanged()

                // Only tabs 1 and 2 have a batch action. The other tabs keep whatever label was
                // set last.
                if (currentId == 1 || currentId == 2) binding.tvBatchConfirm.text = if (currentId == 1) "一键取餐" else "一键送达"
                // Every page switch leaves batch mode through the cancel handler, which hides the
                // bar and clears the checkboxes.
                binding.tvBatchCancel.performClick()

                binding.llSearch.visibility = View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun getCurFrg(pos: Int) = mFragments[pos] as GrabOrderListFragment
    /**
     * Pushes the key into every page, not only the visible one.
     */
    private fun setSearchKey(searchKey: String) {
        for (i in mFragments.indices) getCurFrg(i).setSearch(searchKey)
    }

    private fun getCurFrgReqType(pos: Int) = getCurFrg(pos).reqType
    private fun getCurGrabOrderListAdapter(pos: Int) = getCurFrg(pos).grabOrderAdapter
    private fun getCurGrabMerchantListAdapter(pos: Int) = getCurFrg(pos).grabOrderMerchantAdapter
    private fun getCurGrabHouseListAdapter(pos: Int) = getCurFrg(pos).grabOrderHouseAdapter

    var buildingList: List<SelBuildingEntity>? = null
    /**
     * Fills buildingList on success; it stays null until then, and a failed load leaves it
     * unchanged.
     */
    private fun getBuildingListData() {
        EasyHttp.get("/app/v1/member/addresses/selectHouselists").execute(object : CustomCallBackV2<String>(requireContext(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                val result = checkResponseFlag(data)
                if (result != null) {
                    // A TypeToken subclass keeps the List element type that Gson needs, which a
                    // plain List class would lose.
                    val type = BuildingListTypeToken().getType()
                    val gson = GsonBuilder().create()
                    buildingList = gson.fromJson(result, type)
                }
            }
        })
    }

    /**
     * Filled by getMerchantListData and, like buildingList, null until a successful load.
     */
    var merchantList: List<SelBuildingEntity>? = null
    private fun getMerchantListData() {
        EasyHttp.get("/app/v1/member/addresses/qrySchoolMerchantLists").execute(object : CustomCallBackV2<String>(requireContext(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                val result = checkResponseFlag(data)
                if (result != null) {
                    val type = MerchantListTypeToken().getType()
                    val gson = GsonBuilder().create()
                    merchantList = gson.fromJson(result, type)
                }
            }
        })
    }

    private fun showSelBuildingDialog() {
        // If either list is missing, both are requested again and no popup opens, so the user has
        // to tap again.
        if (buildingList == null || merchantList == null) {
            getBuildingListData()
            getMerchantListData()
        } else {
            val popupView =
                SelBuildingPopupView(requireContext())
            popupView.setData(buildingList, merchantList)

            popupView.setConfirmListener {
                // Joins the selections with commas and drops the trailing one, for example
                // ["12","15"] gives "12,15,", which becomes "12,15". A null or empty selection
                // gives "".
                val stringList: List<String?>? = popupView.selList
                val builder = StringBuilder()
                if (stringList != null) {
                    for (str in stringList) builder.append(str).append(",")
                }
                houseList = if (builder.isNotEmpty()) builder.substring(0, builder.length - 1) else ""
                isSelectBuilding = popupView.isSelectedBuilding
                EventBus.getDefault().post(RiderRefreshBuildingEvent(houseList, isSelectBuilding))
                reqCount()
            }
            XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .atView(binding.rlTitle)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(popupView).show()
        }
    }

    /**
     * Offers two actions: open the building filter, or enter batch mode.
     */
    private fun showSelBuildingBatchDialog() {
        val popupView =
            SelBuildingBatchPopupView(requireContext())
        popupView.setOnSelBuildingListener { showSelBuildingDialog() }
        popupView.setOnSelBatchListener {
            showLayoutBatch = true
            setShowLayoutBatch()
        }
        XPopup.Builder(requireContext()).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .atView(binding.ivSelBuild)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(popupView).show()
    }

    /**
     * Whether the batch bar and the list checkboxes are shown; only setShowLayoutBatch applies it.
     */
    private var showLayoutBatch = false
    /**
     * Applies the mode to every adapter of the current page that exists. When the mode is hidden,
     * it also unchecks all rows so no earlier selection carries over.
     */
    private fun setShowLayoutBatch() {
        binding.layoutBatch.visibility = if (showLayoutBatch) View.VISIBLE else View.GONE

        val grabHouseListAdapter = getCurGrabHouseListAdapter(currentId)
        grabHouseListAdapter?.setShowCbx(showLayoutBatch)
        if (!showLayoutBatch && grabHouseListAdapter != null) grabHouseListAdapter.setCbxChecked(false)

        val grabMerchantListAdapter = getCurGrabMerchantListAdapter(currentId)
        grabMerchantListAdapter?.setShowCbx(showLayoutBatch)
        if (!showLayoutBatch && grabMerchantListAdapter != null) grabMerchantListAdapter.setCbxChecked(false)

        val grabOrderListAdapter = getCurGrabOrderListAdapter(currentId)
        grabOrderListAdapter?.setShowCbx(showLayoutBatch)
        if (!showLayoutBatch && grabOrderListAdapter != null) grabOrderListAdapter.setCbxChecked(false)

        // If select-all was checked, this change runs its listener, which unchecks the rows
        // through the adapter for the page's reqType.
        binding.cbxBatchAll.isChecked = false
    }

    /**
     * Set by the batch confirm button and read again when the dialog is confirmed.
     */
    private var reqIdList: List<String>? = null
    /**
     * Posts JSON of the form {"orderNos":[...]}.
     */
    private fun batchRiderTake(orderNoList: List<String>) {
        val map = HashMap<String, Any>()
        map["orderNos"] = orderNoList
        val json = Gson().toJson(map)
        EasyHttp.post("/app/v1/orderTake/batchRiderTake").upJson(json).execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                // The value from checkResponseFlag is ignored; the lists and counts reload either
                // way.
                checkResponseFlag(data)
                EventBus.getDefault().post(RiderRefreshBuildingEvent(houseList, isSelectBuilding))
                reqCount()
            }
        })
    }
    /**
     * Posts JSON of the form {"orderIds":[...]} and then reloads the lists and counts, as
     * batchRiderTake does.
     */
    private fun riderBatchDelivery(orderIdList: List<String>) {
        val map = HashMap<String, Any>()
        map["orderIds"] = orderIdList
        val json = Gson().toJson(map)
        EasyHttp.post("app/v1/orders/riderBatchDelivery").upJson(json).execute(object : CustomCallBackV2<String>(requireActivity(), false) {
            override fun onPostSuccess(data: String, msg: String) {
                checkResponseFlag(data)
                EventBus.getDefault().post(RiderRefreshBuildingEvent(houseList, isSelectBuilding))
                reqCount()
            }
        })
    }

    /**
     * The popup receives the current flag, with "" when none is set, so it can show the current
     * choice.
     */
    private fun showSelUpstairsDialog() {
        val popupView = SelUpstairsPopupView(requireContext(), upFloorFlag ?: "")
        popupView.setOnSelListener {
            // A click whose tag is null or not a String is ignored and leaves the filter
            // unchanged.
            val tag =
                if (it.tag == null) return@setOnSelListener else if (it.tag is String) it.tag as String else return@setOnSelListener
            // "1" maps to "U", "2" to "D", and any other tag to "", which clears the filter
            // because reqCount skips an empty flag.
            upFloorFlag = when (tag) {
                "1" -> "U"
                "2" -> "D"
                else -> ""
            }
            EventBus.getDefault().post(RiderRefreshUpFloorFlagEvent(upFloorFlag ?: ""))
            reqCount()
        }
        XPopup.Builder(requireContext()).dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .atView(binding.ivSelUpstairs)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(popupView)
            .show()
    }

    /**
     * Clears any sticky RiderRefreshBuildingEvent and unregisters, which pairs with the
     * registration in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().removeStickyEvent(RiderRefreshBuildingEvent::class.java)
        EventBus.getDefault().unregister(this)
    }


    override fun initInjector() {
    }
}
