/*
 * Hands the pager a fixed list of fragments, one page each. Only the visible page's fragment is
 * resumed; the others stop at started.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager适配器: one page per fragment, in list order (发布失物/招领, 跑腿/代买, 抢单大厅)
 */
class LostAndFoundAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instance every time; the pager only asks again for a page whose
        // fragment it does not already hold.
        return fragments[position]
    }
}
