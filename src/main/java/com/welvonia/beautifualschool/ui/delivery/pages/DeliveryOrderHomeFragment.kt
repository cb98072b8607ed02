/*
 * Rider task home with three tabs (pending pickup, in delivery, delivered). The tabs are a
 * RecyclerView adapter, paired with ViewPager pages. Tab clicks and page swipes both write
 * currentId and the TabEntity isSelect flags, so the tab strip and the pager stay in step. Tab
 * badge counts come from getTabNum, filtered by the upstairs flag. They are requested on each
 * onVisible, after a floor choice in the popup, and on a sticky RiderRefreshOrderCountEvent.
 * initViews registers with EventBus and must build the tabs before the pager, and onDestroy
 * unregisters.
 */
package com.welvonia.beautifualschool.ui.delivery.pages

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.databinding.FragmentDeliveryOrderHomeBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshUpFloorFlagEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.DeliveryTabAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.adapter.RiderFragmentAdapter
import com.welvonia.beautifualschool.ui.delivery.pages.entity.DeliveryTabNumEntity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.TabEntity
import com.welvonia.beautifualschool.view.SelUpstairsPopupView
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务
 * 配送端主页
 */
class DeliveryOrderHomeFragment : BaseFragmentKt<FragmentDeliveryOrderHomeBinding>() {

    override fun initInjector() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeliveryOrderHomeBinding {
        val mbinding = FragmentDeliveryOrderHomeBinding.inflate(inflater, container, false)
        return mbinding
    }

    override fun onVisible() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.appThemeColor)
                .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle)
        // The counts and the upstairs-feature flag are fetched again every time the page becomes
        // visible.
        reqCount()
        getDeliveryFloorFlag()
    }

    /**
     * Holds the TabEntity list that the click handler, the page listener and reqCount all mutate
     * in place.
     */
    private var mTabAdapter: DeliveryTabAdapter? = null
    private var mFragmentAdapter: RiderFragmentAdapter? = null
    /**
     * Set by addTabTitle and read by initViewPager; while null, initViewPager creates no pages.
     */
    private var tabs: List<TabEntity>? = null
    /**
     * Index shared by the tab click handler, the page listener and the pager's initial
     * currentItem.
     */
    private var currentId = 0//当前页面下标

    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun initViews() {
        // The subscription is sticky, so registering here also delivers the last
        // RiderRefreshOrderCountEvent posted, which triggers reqCount.
        EventBus.getDefault().register(this)
        addTabTitle()
        // Must follow addTabTitle, which fills tabs; otherwise the pager gets no pages.
        initViewPager()

        binding.tvTitle.text = UserHelper.getInstance().getSchoolName(requireContext())
        binding.iconBack.setOnClickListener { activity?.finish() }
        binding.ivSelUpstairs.setOnClickListener { showSelUpstairsDialog() }
    }

    override fun updateViews() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.appThemeColor)
                .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle)
    }

    /**
     * Null until the popup is used, then "U", "D" or "".
     */
    var upFloorFlag: String? = null//是否上楼

    private fun showSelUpstairsDialog() {
        // The popup receives the current flag, or "" when none has been chosen.
        val selUpstairsPopupView = SelUpstairsPopupView(requireContext(), upFloorFlag ?: "")
        selUpstairsPopupView.setOnSelListener { v ->
            if (v.tag != null) {
                // Example: tapping a view tagged "2" stores "D", posts it to other subscribers and
                // reloads the counts with upFloorFlag=D; any tag other than "1" or "2" clears the
                // flag to "".
                val flag = when (v.tag as String) {
                    "1" -> "U"
                    "2" -> "D"
                    else -> ""
                }
                upFloorFlag = flag
                EventBus.getDefault().post(RiderRefreshUpFloorFlagEvent(flag))
                reqCount()
            }

        }
        // Anchored below the icon, with no dimmed background; a tap outside or Back closes it.
        XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(binding.ivSelUpstairs)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(selUpstairsPopupView)
                .show()
    }

    private fun reqCount() {
        EasyHttp.get("/app/v1/rider/delivery/getTabNum")
                .params("upFloorFlag", if (TextUtils.isEmpty(upFloorFlag)) "" else upFloorFlag)
                .execute(object : CustomCallBackV2<String>(requireContext(), false) {
                    override fun onPostSuccess(s: String, msg: String) {
                        val data = checkResponseFlag(s)
                        // The counts are dropped if the tab adapter is not built yet. The indexes
                        // 0 to 2 rely on the three tabs created in addTabTitle.
                        val list = mTabAdapter?.data ?: return
                        data?.let {
                            //构建值
                            val deliveryTabNumEntity = GsonBuilder().create().fromJson<DeliveryTabNumEntity>(data, DeliveryTabNumEntity::class.java)

                            // Only the in-delivery tab shows a number; the other two badges are
                            // always blanked.
                            list[0].tabNum = ""//待取件
                            list[1].tabNum = deliveryTabNumEntity.inDeliveryNum//配送中 -- 未送达
                            list[2].tabNum = ""//已送达
                        } ?: kotlin.run {
                            list[0].tabNum = ""
                            list[1].tabNum = ""
                            list[2].tabNum = ""
                        }
                        // The same list is passed back so the adapter redraws the changed badges.
                        mTabAdapter?.setNewData(list)
                    }
                })

    }

    private fun getDeliveryFloorFlag() {//判断是否有上楼功能
        val b = binding
        EasyHttp.get("/app/v1/rider/getDeliveryFloorFlag")
                .execute(object : CustomCallBackV2<String>(requireContext(), false) {
                    override fun onPostSuccess(s: String, msg: String) {
                        val res = checkResponseFlag(s)
                        // Only the exact string "Y" shows the upstairs selector; any other result,
                        // including null, hides it.
                        b.ivSelUpstairs.visibility = if ("Y" == res) View.VISIBLE else View.GONE
                    }
                })
    }

    /**
     * MAIN delivery makes reqCount start from the UI thread, whichever thread posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshCountMainThread(event: RiderRefreshOrderCountEvent) {
        reqCount()
    }

    //Tab切换的title
    private fun addTabTitle() {
        val list: MutableList<TabEntity> = ArrayList<TabEntity>()
        list.add(TabEntity(true, true, "待收单", ""))
        list.add(TabEntity(false, true, "配送中", ""))
        list.add(TabEntity(false, false, "已送达", ""))
        tabs = list
        mTabAdapter = DeliveryTabAdapter(list)
        binding.rvTabs.adapter = mTabAdapter
        // A click selects only the clicked entity and then moves the pager; onPageSelected then
        // sets the same selection again by index.
        mTabAdapter?.setOnItemClickListener { adapter, view, position ->
            currentId = position
            val toggleEntity = adapter.getItem(position) as TabEntity
            val list: List<TabEntity> = adapter.data as List<TabEntity>
            for (entity in list) {
                entity.isSelect = entity == toggleEntity
            }
            mTabAdapter?.setNewData(list)
            binding.vpOrder.currentItem = position
        }
    }

    private fun initViewPager() {
        // One page per tab, each given its own index under "currentId": index 0 gets the pickup
        // scan list, and 1 and 2 get order lists.
        val tabList: List<TabEntity> = tabs ?: return
        val count: Int  = tabList.size
        for (i in 0 until count) {
            if (i == 0) {//揽收
                val fragment = DeliveryScanListFragment()
                val bundle = Bundle()
                bundle.putInt("currentId", i)
                fragment.arguments = bundle
                mFragments.add(fragment)
            } else {//1配送中, 2已送达
                val fragment = DeliveryOrderListFragment()
                val bundle = Bundle()
                bundle.putInt("currentId", i)
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }

        // The pages belong to this fragment, so they go and come back with it when the tab host
        // switches tabs.
        val fragmentManager = childFragmentManager
        mFragmentAdapter = RiderFragmentAdapter(fragmentManager, mFragments, tabList)
        binding.vpOrder.adapter = mFragmentAdapter
        // With three tabs the limit is 3, so every page stays alive and switching tabs never
        // recreates a page.
        binding.vpOrder.offscreenPageLimit = tabList.size
        binding.vpOrder.currentItem = currentId

        //页面切换时同步Tab的选中状态
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps the tab highlight correct when the user swipes instead of tapping a tab.
            override fun onPageSelected(position: Int) {
                currentId = position
                val list: List<TabEntity> = mTabAdapter?.data ?: return
                for (i in list.indices) {
                    list[i].isSelect = i == position
                }
                mTabAdapter?.setNewData(list)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }
}
