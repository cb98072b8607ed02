/*
 * Shows two lists of delivery orders on one tabbed screen. Tab titles come from a string array
 * resource, and each title is paired by position with a fragment in a ViewPager. initViews reads
 * the starting tab from the intent, then builds the tabs before the pager, because the pager
 * adapter is given the same titles array. When the user moves to another page, the pager adapter
 * is asked to reload the fragment at that position.
 */
package com.welvonia.beautifualschool.ui.rider.mine.deliveryorder

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityTablayoutBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

/**
 * 骑手代办订单
 */
class RiderDeliveryOrderActivity : BaseActivityKt<CommonActivityTablayoutBinding>() {

    private lateinit var stringTabs: Array<String>
    private val mFragments: MutableList<Fragment> = ArrayList()

    private var currentId: Int = 0
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<Fragment>


    override fun createBinding(): CommonActivityTablayoutBinding {
        return CommonActivityTablayoutBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        //tablayout 的初始化
        toolbarTitle?.setText(R.string.my_order)
        // Missing extra defaults to 0, the first tab. ViewPager clamps an out-of-range index to a
        // valid page.
        currentId = intent.getIntExtra("currentId", 0)
        addTabTitle()
        initViewPager()
    }

    override fun updateViews() {
    }

    /**
     * 初始化tablayout的数据
     */
    private fun addTabTitle() {
        // The order of these titles must match the order of the fragments added in initViewPager.
        stringTabs = resources.getStringArray(R.array.rider_delivery_order)
        stringTabs.forEach {
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(it))
        }
        //tabLayout的模式
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED
    }

    /**
     * 初始化viewPager以及Fragment
     */
    private fun initViewPager() {
        // Index 0 is DeliveryOrderFragment and index 1 is RunBuyDeliveryOrderFragment. These are
        // the values that the currentId extra selects.
        mFragments.add(DeliveryOrderFragment())
        mFragments.add(RunBuyDeliveryOrderFragment())
        mFragmentAdapter = OrderFragmentAdapter(supportFragmentManager, mFragments, stringTabs)
        binding.vpOrder.adapter = mFragmentAdapter

        //设置缓存的个数
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        //将TabLayout和viewPager关联起来
        binding.tlOrder.setupWithViewPager(binding.vpOrder)

        // Set after the adapter and the tab link exist, so the matching tab is highlighted.
        binding.vpOrder.currentItem = currentId
        //监听页面改变。改变Fragment的pager
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentId = position
                // Makes the newly shown page fetch fresh data each time it is selected.
                mFragmentAdapter.reloadFragment(position)
            }
        })
    }

}
