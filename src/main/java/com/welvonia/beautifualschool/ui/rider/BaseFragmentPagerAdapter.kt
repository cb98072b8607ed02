/*
 * Feeds a ViewPager from three parallel lists indexed by page position: fragments, tab titles and
 * badge counts. The page count comes only from the fragment list, so the title and badge lists
 * need at least that many entries, or lookups throw IndexOutOfBoundsException. getTabItemView
 * builds a custom tab view for each position, and formatBadgeNumber turns its badge count into
 * text.
 */
package com.welvonia.beautifualschool.ui.rider

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.view.BadgeView

class BaseFragmentPagerAdapter(
    private val mContext: Context,
    fm: FragmentManager,
    private val mFragmentList: List<Fragment>,
    private val mPageTitleList: List<String>,
    private val mBadgeCountList: List<Int>
) : FragmentStatePagerAdapter(
    fm
) {
    override fun getItem(position: Int): Fragment {
        // Returns the same fragment instance held in the list rather than creating a new one.
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mPageTitleList[position]
    }

    /**
     * 显式指定此adapter的每个tab显示的view
     */
    fun getTabItemView(position: Int): View {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.tab_layout_item, null)
        val text = view.findViewById<TextView>(R.id.textview)

        text.text = mPageTitleList[position]
        val target = view.findViewById<View>(R.id.badgeview_target)
        // A new BadgeView is created on every call and attached to the target view, so calling
        // this twice for one tab builds a second view.
        val qBadgeView = BadgeView(mContext)
        qBadgeView.setTargetView(target)
        qBadgeView.setBadgeMargin(0, 6, 10, 0)
        qBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        // The badge text comes from the count at the same position, formatted by
        // formatBadgeNumber.
        qBadgeView.text = formatBadgeNumber(mBadgeCountList[position])
        return view
    }

    companion object {
        @JvmStatic
        fun formatBadgeNumber(value: Int): String? {
            // Examples: 0 or -3 gives null, 42 gives "42", 99 gives "99", and 100 or more gives
            // "99+".
            return if (value <= 0) {
                null
            } else if (value < 100) {
                value.toString()
            } else {
                "99+"
            }
        }
    }
}
