/*
 * Builds the same four-page need-hall pager as the activity version, but embedded in a fragment.
 * initViews fills the tab strip from the need_tabs array and then builds the pager from that
 * array, so the titles, fragments and adapter line up by index. Selecting a page stores its index
 * in currentId and asks the adapter to reload that page.
 */
package com.welvonia.beautifualschool.ui.needhall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityTablayoutBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

class NeedHallFragment : BaseFragmentKt<CommonActivityTablayoutBinding>() {

    /**
     * Nothing here reads a starting tab, so it stays 0 until a page is selected and the pager
     * opens on the first tab.
     */
    private var currentId = 0
    private lateinit var stringTabs: Array<String>
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<Fragment>

    override fun initInjector() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonActivityTablayoutBinding =
        CommonActivityTablayoutBinding.inflate(inflater, container, false)

    override fun initViews() {
        mToolbarTitle?.setText(R.string.home_need_hall)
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
        for (tab in stringTabs.indices) {
            when (tab) {
                0 -> mFragments.add(SecondHandMarketFragment())
                1 -> mFragments.add(LostAndFoundFragment())
                2 -> mFragments.add(HallRunBuyFragment())
                3 -> mFragments.add(FamilyTeacherFragment())
            }
        }
        mFragmentAdapter =
            OrderFragmentAdapter(childFragmentManager, mFragments, stringTabs)
        binding.vpOrder.adapter = mFragmentAdapter
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpOrder)
        // currentItem is set after the tabs are linked to the pager, so the tab strip shows the
        // same selection as the pager.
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
