/*
 * Feeds the level pager its pages. The page count and titles come from levelList, and each page is
 * taken from fragments at the same index, so fragments must hold at least levelList.size entries
 * in matching order.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.find.entity.XiajiLevelEntity

/**
 * 下级会员等级导航栏适配器：导航标题
 */
class XiajiLevelFragmentAdapter(fm: FragmentManager,
                                fragments: List<Fragment>,
                                private val levelList: List<XiajiLevelEntity>
) : FragmentStatePagerAdapter(fm) {
    //Fragment集合数据
    private val fragments: List<Fragment>

    init {
        this.fragments = fragments
    }

    override fun getCount(): Int {
        return levelList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return levelList[position].levelName ?: ""
    }

    /**
     * 刷新Fragment数据
     */
    fun reloadFragment(position: Int) {
        val fragment = fragments[position]
        // Only fragments that extend BaseFragmentKt are reloaded; others are left as they are. A
        // position outside fragments throws from the list lookup.
        if (fragment is BaseFragmentKt<*>) {
            fragment.reloadData()
        }
    }
}
