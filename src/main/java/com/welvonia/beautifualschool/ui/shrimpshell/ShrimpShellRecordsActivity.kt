/*
 * Shows a tabbed screen of shrimp-shell records. Tab titles come from a string array, and two
 * ShrimpShellRecordsFragment pages, typed "1" and "2", sit in a ViewPager behind an
 * OrderFragmentAdapter. initViews must run addTabTitle before initViewPager, because the adapter
 * and the page limit both read stringTabs. The TabLayout is then bound to the pager, and the pager
 * opens on the page index from the "currentId" extra. Each page change stores the new index and
 * asks the adapter to reload that page.
 */
package com.welvonia.beautifualschool.ui.shrimpshell

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityShrimpShellRecordsBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

class ShrimpShellRecordsActivity : BaseActivityKt<ActivityShrimpShellRecordsBinding>() {

    private var currentId = 0
    private lateinit var stringTabs: Array<String>
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<BaseFragmentKt<*>>
    private val mFragments: MutableList<BaseFragmentKt<*>> = mutableListOf()

    override fun createBinding() = ActivityShrimpShellRecordsBinding.inflate(layoutInflater)

    override fun setStatusBar() {

    }

    override fun initInjector() {

    }

    override fun initViews() {
        setWhiteStatusBar()
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.text = "虾贝记录"
        // A missing extra gives 0, so the pager opens on the first page.
        currentId = intent.getIntExtra("currentId", 0)
        addTabTitle()
        initViewPager()
    }

    override fun updateViews() {

    }

    private fun addTabTitle() {
        stringTabs = resources.getStringArray(R.array.shrimp_shell_records_tabs)
        for (s in stringTabs) {
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(s))
        }
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED
    }

    private fun initViewPager() {
        mFragments.add(ShrimpShellRecordsFragment.newInstance("1"))
        mFragments.add(ShrimpShellRecordsFragment.newInstance("2"))
        mFragmentAdapter = OrderFragmentAdapter(
            supportFragmentManager,
            mFragments, stringTabs
        )
        binding.vpRecords.adapter = mFragmentAdapter
        // The limit is set to the number of titles, so ViewPager keeps that many pages on each
        // side of the current one and the tabs' fragments stay attached while the user switches
        // between them.
        binding.vpRecords.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpRecords)
        binding.vpRecords.currentItem = currentId
        binding.vpRecords.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentId = position
                // Passes the newly selected position to the adapter each time a page is selected,
                // including when a tab is tapped through setupWithViewPager.
                mFragmentAdapter.reloadFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    companion object {
        @JvmStatic
        fun startShrimpShellRecordsActivity(context: Context) {
            val intent = Intent(context, ShrimpShellRecordsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
