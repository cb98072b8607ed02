/*
 * Shows the rider's run-buy orders: a title bar with working/off radio buttons, a row of four tabs
 * with count badges, and a ViewPager holding one list fragment per tab. Tab clicks and page swipes
 * both set currentId and the tabs' isSelect flags, which keeps the tab row and the pager in step.
 * Each time the fragment becomes visible, reqCount fetches counts and the work state, fills the
 * badges and broadcasts the results over EventBus. A RiderRefreshRunOrderCountEvent repeats that
 * fetch. The fragment's EventBus registration starts in initViews and ends in onDestroy.
 */
package com.welvonia.beautifualschool.ui.rider.pages.runbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentRunBuyOrderBinding
import com.welvonia.beautifualschool.eventbus.RiderGrabOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshRunOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRunOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderStateEvent
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.pages.adapter.RiderFragmentAdapter
import com.welvonia.beautifualschool.ui.rider.pages.adapter.TabAdapter
import com.welvonia.beautifualschool.ui.rider.pages.entity.GrabOrderCountEntity
import com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RunBuyOrderFragment : BaseFragmentKt<FragmentRunBuyOrderBinding>(){
    /**
     * Set in addTabTitle, so reqCount's callbacks depend on initViews having run first.
     */
    lateinit var mTabAdapter: TabAdapter
    /**
     * Always four entries in a fixed order, because reqCount writes badges by index 0 to 3.
     */
    lateinit var tabs: MutableList<TabEntity>
    private val mFragments = ArrayList<Fragment>()
    private var mFragmentAdapter: RiderFragmentAdapter? = null
    /**
     * Index of the selected tab and page, used as the pager's starting page.
     */
    private var currentId: Int = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRunBuyOrderBinding{
        val binding: FragmentRunBuyOrderBinding =
            FragmentRunBuyOrderBinding.inflate(inflater, container, false)

        return binding
    }

    /**
     * Calling reqCount here refreshes the counts and work state on every return to this screen,
     * not only on creation.
     */
    override fun onVisible() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.appThemeColor)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle) //TopLine在有沉浸式状态栏时 修正高度
        reqCount()
    }

    override fun initViews() {
        val view = binding.root
        view?.apply {
            val iconBack = findViewById<View>(R.id.icon_back)
            iconBack.setOnClickListener { activity?.finish() }
        }
        // Registering delivers any sticky event that is already posted, so a pending
        // RiderRefreshRunOrderCountEvent starts reqCount right away.
        EventBus.getDefault().register(this)
        addTabTitle()
        initViewPager()
    }

    override fun updateViews() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.appThemeColor)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle) //TopLine在有沉浸式状态栏时 修正高度
    }

    /**
     * Sends two independent requests, and their callbacks can finish in either order. The first
     * fills the tabs and the work state. The second only broadcasts the grab-hall total.
     */
    private fun reqCount() {
            EasyHttp.get("/app/v2/need_run/count")
            .execute(object : CustomCallBackV2<String>(requireActivity(), false) {
                override fun onPostSuccess(response: String, errorMsg: String) {
                    val data = CustomCallBackV2.checkResponseFlag(response)
                    // Listeners are removed before isChecked is set from the server value.
                    // Otherwise that change would call updateWorkStateApi and send the same state
                    // back.
                    binding.rbWorking.setOnCheckedChangeListener(null)
                    binding.rbWorkOff.setOnCheckedChangeListener(null)
                    if (data != null) {
                        val gson = GsonBuilder().create()
                        val entity: GrabOrderCountEntity =
                            gson.fromJson(data, GrabOrderCountEntity::class.java)
                        // Missing counts become empty badges. The delivered tab never shows a
                        // count.
                        tabs[0].tabNum = entity.willGrabCount ?: ""
                        tabs[1].tabNum = entity.willPickUpCount ?: ""
                        tabs[2].tabNum = entity.inDeliveryCount ?: ""
                        tabs[3].tabNum = "" //已送达
                        // Only the exact string "on" checks the working button. Any other value,
                        // including null, checks the off button.
                        if ("on" == entity.workState) {
                            binding.rbWorking.isChecked = true
                        } else {
                            binding.rbWorkOff.isChecked = true
                        }
                        // Sticky, so subscribers that register later still get the current state.
                        EventBus.getDefault()
                            .postSticky(RiderStateEvent(entity.workState ?: "on"))
                        EventBus.getDefault()
                            .post(RiderRunOrderEvent(entity.grabHallTotalCount ?: "0"))
                    } else {
                        // When the response carries no data, the screen falls back to working and
                        // a "0" total. Tab 0 keeps whatever badge it had.
                        binding.rbWorking.isChecked = true
                        EventBus.getDefault().postSticky(RiderStateEvent("on"))
                        tabs[1].tabNum = ""
                        tabs[2].tabNum = ""
                        tabs[3].tabNum = ""
                        EventBus.getDefault().post(RiderRunOrderEvent("0"))
                    }
                    mTabAdapter.notifyDataSetChanged()
                    // The radio group is shown only after a response has set the correct button.
                    binding.radioGroup.visibility = View.VISIBLE
                    // Only the newly checked button reacts. The group's automatic uncheck of the
                    // other button sends no request, so one toggle makes one update call.
                    binding.rbWorking.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            updateWorkStateApi("on")
                        }
                    }
                    binding.rbWorkOff.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            updateWorkStateApi("off")
                        }
                    }
                }
            })

            // Only grabHallTotalCount is read from this response. It is sent as a
            // RiderGrabOrderEvent, with "0" when the field or the data is missing.
            EasyHttp.get("/app/v2/rider/orders/count")
            .execute(object : CustomCallBackV2<String>(requireActivity(), false) {
                override fun onPostSuccess(response: String, errorMsg: String) {
                    val data = CustomCallBackV2.checkResponseFlag(response)
                    if (data != null) {
                        val gson = GsonBuilder().create()
                        val entity: GrabOrderCountEntity =
                            gson.fromJson(data, GrabOrderCountEntity::class.java)
                        EventBus.getDefault()
                            .post(RiderGrabOrderEvent(entity.grabHallTotalCount ?: "0"))
                    } else {
                        EventBus.getDefault().post(RiderGrabOrderEvent("0"))
                    }
                }
            })
    }

    /**
     * The sticky state event is posted only from the success callback. If the request fails, no
     * event goes out, even though the radio button has already switched.
     */
    fun updateWorkStateApi(state: String) {
        EasyHttp.post("/app/v1/rider/updateWorkState")
            .params("workState", state)
            .execute(object : CustomCallBackV2<String>(requireActivity(), false) {
                override fun onPostSuccess(response: String, errorMsg: String) {
                    EventBus.getDefault().postSticky(RiderStateEvent(state))
                }
            })
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWorkStateMainThread(event: RiderStateEvent) {
    }

    /**
     * Sticky and on the main thread, so a refresh posted before registration still reaches this
     * handler, and the UI is safe to touch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshCountMainThread(event: RiderRefreshRunOrderCountEvent) {
        reqCount()
    }

    /**
     * Builds the tab list with the first tab selected, attaches the adapter and wires clicks to
     * the pager.
     */
    private fun addTabTitle() {
        tabs = ArrayList()
        tabs.add(TabEntity(true, true, "待抢单", ""))
        tabs.add(TabEntity(false, true, "待取货", ""))
        tabs.add(TabEntity(false, true, "配送中", ""))
        tabs.add(TabEntity(false, false, "已送达", ""))
        mTabAdapter = TabAdapter(tabs)
        binding.rvTabs.adapter = mTabAdapter
        // Setting vpOrder.currentItem also triggers onPageSelected, which applies the same
        // selection a second time.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            currentId = position
            val tabEntity: TabEntity = tabs[position]
            for (entity: TabEntity in tabs) {
                entity.isSelect = entity == tabEntity
            }
            mTabAdapter.notifyDataSetChanged()
            binding.vpOrder.currentItem = position
        }
    }

    private fun initViewPager() {
        // Each list fragment receives its tab index as the "currentId" argument, so page i shows
        // the orders for tab i.
        for (i in tabs.indices) {
            val fragment = RunBuyOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("currentId", i)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        mFragmentAdapter =
            RiderFragmentAdapter(childFragmentManager, mFragments, tabs)
        binding.vpOrder.adapter = mFragmentAdapter
        // Keeps all four pages alive, so swiping does not recreate the list fragments.
        binding.vpOrder.offscreenPageLimit = tabs.size
        binding.vpOrder.currentItem = currentId
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes select the matching tab. For example, swiping to page 2 marks only tabs[2] as
            // selected.
            override fun onPageSelected(position: Int) {
                currentId = position
                var i = 0
                while (i < tabs.size) {
                    tabs[i].isSelect = i == position
                    i++
                }
                mTabAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initInjector() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
