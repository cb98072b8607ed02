/*
 * Supplies ViewPager pages from a fixed list of fragments and tab titles from the TabEntity names,
 * and lets a caller ask one page to reload its data.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.pages.entity.TabEntity

/**
 * des  TabLayout + ViewPager 的适配器
 */
class RiderFragmentAdapter(fm: FragmentManager, mFragments: List<Fragment>,
                           private val mTitles: List<TabEntity>) : FragmentStatePagerAdapter(fm) {
    private val mFragments: List<Fragment>

    init {
        this.mFragments = mFragments
    }

    /**
     * The page count comes from the titles, so the fragment list must be at least as long, or
     * getItem fails on the extra positions.
     */
    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position].tabName
    }

    /**
     * Only fragments that extend BaseFragmentKt are reloaded; any other fragment is left as it is.
     */
    fun reloadFragment(position: Int) {
        val fragment = mFragments[position]
        if (fragment is BaseFragmentKt<*>) {
            fragment.reloadData()
        }
    }
}
