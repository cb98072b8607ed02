/*
 * Supplies the rider pager with prebuilt fragments and takes page titles from the tab entities.
 * `reloadFragment` asks a page to refresh its data. Both lists are read by the same index, so they
 * must line up.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.delivery.pages.entity.TabEntity

class RiderFragmentAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<TabEntity>
) : FragmentStatePagerAdapter(fm) {

    /**
     * The page count comes from `titles`, so `fragments` needs at least as many entries, or
     * `getItem` throws IndexOutOfBoundsException.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null `tabName` becomes an empty title.
        return titles[position].tabName ?: ""
    }

    /**
     * Only fragments extending `BaseFragmentKt` are reloaded; any other fragment at that position
     * is skipped.
     */
    fun reloadFragment(position: Int) {
        val fragment = fragments[position]
        if (fragment is BaseFragmentKt<*>) {
            fragment.reloadData()
        }
    }
}
