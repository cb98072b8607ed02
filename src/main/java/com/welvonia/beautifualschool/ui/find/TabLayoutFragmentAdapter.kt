/*
 * Feeds a pager with one fragment per news type, using each type's value as the tab title. The
 * page count comes from newTypeEntityList, so mFragments needs at least that many entries, aligned
 * by index.
 */
package com.welvonia.beautifualschool.ui.find

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.find.entity.NewTypeEntity

class TabLayoutFragmentAdapter(fm: FragmentManager, private val mFragments: List<Fragment>, private val newTypeEntityList: List<NewTypeEntity>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return newTypeEntityList.size
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return newTypeEntityList[position].value
    }

    /**
     * Only fragments extending BaseFragmentKt are asked to reload their data. Any other fragment
     * at that position is left as it is.
     */
    fun reloadFragment(position: Int) {
        val fragment = mFragments[position]
        if (fragment is BaseFragmentKt<*>) {
            fragment.reloadData()
        }
    }
}
