/*
 * Supplies the order screen's ViewPager with fragments from a fixed list and tab titles from a
 * parallel array, and can ask one page to fetch its data again.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welvonia.beautifualschool.ui.BaseFragmentKt

/**
 * 订单页面ViewPager适配器
 */
class OrderFragmentAdapter<T : Fragment>(fm: FragmentManager, private val fragments: List<T>, private val titles: Array<String>) : FragmentStatePagerAdapter(fm) {
    /**
     * The page count follows titles, so fragments must hold at least that many entries.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): T {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * 重新请求数据
     */
    fun reloadFragment(position: Int) {
        // Only BaseFragmentKt pages are reloaded; fragments of other types are left as they are.
        fragments[position].let {
            if (it is BaseFragmentKt<*>) {
                it.reloadData()
            }
        }
    }
}
