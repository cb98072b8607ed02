/*
 * Hosts a tabbed pager of four need-hall pages inside an activity. initViews reads the starting
 * tab from the launching intent, fills the tab strip from a string array, then builds the pager
 * from that same array. The titles, the fragment list and the adapter all come from stringTabs, so
 * addTabTitle must run before initViewPager. Page changes keep currentId in step with the visible
 * tab and ask the adapter to reload that page.
 */
package com.welvonia.beautifualschool.ui.needhall

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityTablayoutBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

class NeedHallActivity : BaseActivityKt<CommonActivityTablayoutBinding>() {

    private var currentId = 0
    private lateinit var stringTabs: Array<String>
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<Fragment>

    override fun createBinding(): CommonActivityTablayoutBinding =
        CommonActivityTablayoutBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initViews() {
        mToolbarTitle?.setText(R.string.home_need_hall)
        // Index of the tab to open; with no extra it stays 0, the first page.
        currentId = intent.getIntExtra("currentId", 0)
        addTabTitle()
        initViewPager()
    }

    override fun updateViews() {

    }

    private fun addTabTitle() {
        stringTabs = resources.getStringArray(R.array.need_tabs)
        for (tab in stringTabs) {
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(tab))
        }
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED// 标签均分
    }

    private fun initViewPager() {
        mFragments.clear()
        // Tab index i maps to the i-th fragment here, so this order must match the order of titles
        // in need_tabs.
        for (tab in stringTabs.indices) {
            when (tab) {
                0 -> mFragments.add(SecondHandMarketFragment())
                1 -> mFragments.add(LostAndFoundFragment())
                2 -> mFragments.add(HallRunBuyFragment())
                3 -> mFragments.add(FamilyTeacherFragment())
            }
        }
        mFragmentAdapter =
            OrderFragmentAdapter(supportFragmentManager, mFragments, stringTabs)
        binding.vpOrder.adapter = mFragmentAdapter
        // The limit counts pages on each side of the current one, so with four tabs every page
        // stays alive.
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpOrder)
        binding.vpOrder.currentItem = currentId
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentId = position
                mFragmentAdapter.reloadFragment(position)
            }
        })
    }


}
