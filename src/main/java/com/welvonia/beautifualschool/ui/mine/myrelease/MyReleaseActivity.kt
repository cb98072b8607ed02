/*
 * Hosts a tabbed pager of the user's releases with one fragment per category, and opens on the tab
 * given by the currentId intent extra. Tab titles come from the need_tabs string array, and the
 * fragment list is built in a fixed order, so position i in each must describe the same page.
 * initViews must run addTabTitle before initViewPager, because initViewPager reads stringTabs.
 */
package com.welvonia.beautifualschool.ui.mine.myrelease

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityTablayoutBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

/**
 * 我的发布
 */
class MyReleaseActivity : BaseActivityKt<CommonActivityTablayoutBinding>() {
    /**
     * Selected page index; read from the intent with 0 as the default, and updated on each page
     * selection.
     */
    private var currentId = 0
    private lateinit var stringTabs:Array<String>
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<Fragment>

    override fun createBinding()= CommonActivityTablayoutBinding.inflate(layoutInflater)

    override fun initViews() {

        mToolbarTitle?.setText(R.string.my_release)
        currentId = intent.getIntExtra("currentId",0)

        addTabTitle()
        initViewPager()

    }

    private fun addTabTitle() {
         stringTabs = resources.getStringArray(R.array.need_tabs)
        for (s in stringTabs) {
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(s))
        }
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED
    }

    private fun initViewPager() {
        mFragments.clear()
        // This order decides which page sits under each title in need_tabs, so the four entries
        // must line up with that array.
        mFragments.add(SecondHandMarketFragment())
        mFragments.add(LostAndFoundFragment())
        mFragments.add(RunAndBuyFragment())
        mFragments.add(FamilyTeacherFragment())
        mFragmentAdapter = OrderFragmentAdapter<Fragment>(supportFragmentManager, mFragments, stringTabs)
        binding.vpOrder.adapter = mFragmentAdapter
        //设置预加载的条目数
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpOrder)

        //将对应的fragment默认设置为初始值
        binding.vpOrder.currentItem = currentId
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            currentId = position
                //重新刷新数据
                mFragmentAdapter.reloadFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }



    override fun initInjector() {

    }

    override fun updateViews() {

    }


}
