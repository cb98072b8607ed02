/*
 * Shows the rider's task screen as a pager with two child pages, merchant orders and run-and-buy
 * tasks. initViews sets up the toolbar. initFragments then fills three index-aligned lists of
 * titles, badge counts and fragments. initView hands these lists to BaseFragmentPagerAdapter,
 * links the TabLayout to the ViewPager and then gives each tab a view taken from the adapter. The
 * lists must be filled before the adapter is built, and the tab views must be set after
 * setupWithViewPager, which rebuilds the tabs from the adapter. onVisible and updateViews both
 * reapply the status bar colour and the title bar's top margin.
 */
package com.welvonia.beautifualschool.ui.rider.task

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentRiderTaskBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.BaseFragmentPagerAdapter
import com.welvonia.beautifualschool.ui.rider.task.subfragment.MerchantOrdersTaskFragment
import com.welvonia.beautifualschool.ui.rider.task.subfragment.RunBuyTaskFragment
import com.welvonia.beautifualschool.view.BadgeView

class RiderTaskFragment : BaseFragmentKt<FragmentRiderTaskBinding>() {

    /**
     * Stays null until initView runs, and setUpTabBadge returns early while it is still null.
     */
    private var mPagerAdapter: BaseFragmentPagerAdapter? = null
    private val mPageTitleList = arrayListOf<String>()           //标题的集合
    private val mFragmentList = arrayListOf<Fragment>()          //子fragment的集合
    private val mBadgeCountList = arrayListOf<Int>()             //小红点的数量集合，顺序与标题集合一致
    private var mBadgeViews: List<BadgeView>? = null             //Tablayout 上的小红点集合，顺序与标题集合一致

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRiderTaskBinding {
        return FragmentRiderTaskBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        mToolbar?.setNavigationIcon(R.mipmap.icon_back)
        toolbarTitle?.setText(R.string.rider_my_task)

        // Order matters: initView reads the lists that initFragments fills, so swapping these
        // calls would bind the tabs while the lists are still empty.
        initFragments()
        initView()

        // The toolbar's back icon closes the whole host activity, not just this fragment.
        mToolbar?.setNavigationOnClickListener { activity?.finish() }

    }

    override fun onVisible() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.appThemeColor)
                .init()
        // 修复toolbar 上移StatusBar高度
        ImmersionBar.setTitleBarMarginTop(this, binding.layoutToolbarHeight.llTitle)
    }

    override fun updateViews() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.appThemeColor)
                .init()
        // 修复toolbar 上移StatusBar高度
        ImmersionBar.setTitleBarMarginTop(this, binding.layoutToolbarHeight.llTitle)

    }

    private fun initFragments() {
        mPageTitleList.add(getString(R.string.rider_merchant_orders))
        mPageTitleList.add(getString(R.string.rider_run_and_buy))
        // One zero count per title keeps the badge list the same length and order as the titles
        // and fragments.
        mBadgeCountList.add(0)
        mBadgeCountList.add(0)

        mFragmentList.add(MerchantOrdersTaskFragment())
        mFragmentList.add(RunBuyTaskFragment())
    }

    private fun initView() {
        mPagerAdapter = BaseFragmentPagerAdapter(
                requireActivity(),
                childFragmentManager,
                mFragmentList,
                mPageTitleList,
                mBadgeCountList
        )
        binding.viewPager.adapter = mPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        initBadgeViews()
        setUpTabBadge()
    }

    private fun initBadgeViews() {
        // Builds one BadgeView per child fragment, and only on the first call, so repeated calls
        // keep the same set.
        if (mBadgeViews == null) {
            val badgeViewList: MutableList<BadgeView> = ArrayList()
            for (i in mFragmentList.indices) {
                val badgeView = BadgeView(requireActivity())
                badgeView.setBadgeMargin(0, 6, 10, 0)
                badgeView.textSize = 10f
                badgeViewList.add(badgeView)
            }
            mBadgeViews = badgeViewList
        }
    }

    private fun setUpTabBadge() {
        if (mPagerAdapter == null) return
        // A View can have only one parent, so any existing custom view is detached from its parent
        // before the tab gets a new one.
        for (i in mFragmentList.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val customView = tab.customView
                if (customView != null) {
                    val parent = customView.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(customView)
                    }
                }
                tab.customView = mPagerAdapter!!.getTabItemView(i)
            }
        }
        // Marks the selected tab's custom view as selected so its look matches the pager; right
        // after setup this is normally position 0.
        val firstTab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        firstTab?.customView?.isSelected = true
    }

}
