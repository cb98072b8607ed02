/*
 * Tab bar whose tab titles are ColorTrackView custom views that move between the normal and the
 * selected text colour as a ViewPager is swiped. The text size and both colours are read once from
 * the TabLayout attributes in init and then applied to each tab that addTab builds.
 * setupWithViewPager swaps TabLayout's own page listener for the nested listener. That listener
 * forwards swipe offsets to tabScrolled and page selections to setSelectedView. removeAllTabs and
 * getSelectedTabPosition share mLastSelectedTabPosition, so while no tab is selected the last
 * selection still decides which re-added tab is drawn as selected.
 */
package com.welvonia.beautifualschool.view.colortrackview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_DRAGGING
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE
import androidx.viewpager.widget.ViewPager.SCROLL_STATE_SETTLING
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import java.lang.ref.WeakReference

/**
 * Describe: 标签文字渐变菜单
 */
class ColorTrackTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Replacement listener registered on the ViewPager; it stays null until setupWithViewPager
     * finds TabLayout's own listener.
     */
    private var mPageChangeListenter: ColorTrackTabLayoutOnPageChangeListener? = null
    /**
     * Set only from a non-null setupWithViewPager argument and used by setCurrentItem; a later
     * null argument leaves the old pager here.
     */
    private var mViewPager: ViewPager? = null
    private var mTabTextSize = 0
    private var mTabTextColor = 0
    private var mTabSelectedTextColor = 0
    /**
     * Remembered selection, set by removeAllTabs or setLastSelectedTabPosition and returned by
     * getSelectedTabPosition whenever TabLayout reports none.
     */
    private var mLastSelectedTabPosition = INVALID_TAB_POS

    init {
        // Without attrs the size and both colours keep their value 0.
        if (attrs != null) {
            val tlAttrs = context.obtainStyledAttributes(
                attrs, R.styleable.TabLayout, defStyleAttr,
                R.style.Widget_Design_TabLayout
            )
            try {
                // The tab text appearance is a style resource, so its size and colour need a
                // second attribute lookup; the design library's tab text style is the fallback.
                val tabTextAppearance = tlAttrs.getResourceId(
                    R.styleable.TabLayout_tabTextAppearance,
                    R.style.TextAppearance_Design_Tab
                )
                val textAttrs = context.obtainStyledAttributes(
                    tabTextAppearance,
                    R.styleable.TextAppearance
                )
                try {
                    mTabTextSize = textAttrs.getDimensionPixelSize(
                        R.styleable.TextAppearance_android_textSize,
                        0
                    )
                    mTabTextColor = textAttrs.getColor(
                        R.styleable.TextAppearance_android_textColor,
                        0
                    )
                } finally {
                    textAttrs.recycle()
                }
                // The selected colour comes from the TabLayout attributes themselves, with
                // -0x1000000 when the attribute is unset.
                mTabSelectedTextColor = tlAttrs.getColor(
                    R.styleable.TabLayout_tabSelectedTextColor,
                    -0x1000000
                )
            } finally {
                // Each TypedArray is recycled in its own finally block, so it is released even if
                // a lookup throws.
                tlAttrs.recycle()
            }
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {

        // The custom view is built before super.addTab so the tab is attached already carrying it;
        // a null tab text becomes the string "null".
        val title = tab.text.toString()
        val ctvNavItem = ColorTrackView(context)
        // Progress 1 is the selected look and 0 the unselected one, the same values
        // setSelectedView uses.
        ctvNavItem.setProgress(if (setSelected) 1F else 0F)
        ctvNavItem.setText(title)
        ctvNavItem.setCtvTextSize(mTabTextSize)
        ctvNavItem.setTag(position)
        ctvNavItem.setTextChangeColor(mTabSelectedTextColor)
        ctvNavItem.setTextOriginColor(mTabTextColor)
        ctvNavItem.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        tab.customView = ctvNavItem
        super.addTab(tab, position, setSelected)

        // This reads the overridden getter, so after removeAllTabs it returns the remembered
        // position. For example, if tab 2 was selected, all tabs were removed and tab 2 is added
        // again, tab 2 is drawn as selected. With nothing remembered (-1), the tab added at 0 is
        // drawn as selected.
        val selectedPos = selectedTabPosition
        if (
            selectedPos == INVALID_TAB_POS && position == 0 ||
            selectedPos == position
        ) {
            setSelectedView(position)
        }
        // This runs after super.addTab because the tab's view must already be in the strip at this
        // index.
        setTabWidth(position, ctvNavItem)
    }

    /**
     * Fixes the tab view's width to the title's natural width plus the tab view's left and right
     * padding plus 40 px. For example, 120 px of text with 12 px padding on each side gives 184
     * px.
     */
    private fun setTabWidth(index: Int, view: ColorTrackView) {
        // The first child of TabLayout is the strip that holds one view per tab, and index is used
        // directly as the position in that strip.
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val child = slidingTabStrip.getChildAt(index) as ViewGroup
        val param = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        val width = 0
        val height = 0
        // UNSPECIFIED lets the view report its full natural width, so the size value 0 places no
        // limit.
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
        )
        param.width =
            view.measuredWidth + child.paddingLeft + child.paddingRight + 40
        child.layoutParams = param
    }


    /**
     * 设定Tab两侧的padding值
     *
     * @param left  左间距
     * @param right 右间距
     */
    fun setTabPaddingLeftAndRight(left: Int, right: Int) {
        // Writes TabLayout's private padding fields by reflection; any failure, such as a missing
        // field, is only printed.
        try {
            val tabPaddingStart = TabLayout::class.java.getDeclaredField("mTabPaddingStart")
            val tabPaddingEnd = TabLayout::class.java.getDeclaredField("mTabPaddingEnd")
            tabPaddingStart.isAccessible = true
            tabPaddingEnd.isAccessible = true
            tabPaddingStart?.set(this, left)
            tabPaddingEnd?.set(this, right)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        // The super call must run first, because it attaches TabLayout's own listener, which is
        // then looked up and replaced.
        super.setupWithViewPager(viewPager, autoRefresh)
        try {
            viewPager?.let {
                mViewPager = it
            }
            //通过反射取得 TabLayout 内部的 mPageChangeListener
            val clazz = TabLayout::class.java
            val pageChangeListener = clazz.getDeclaredField("mPageChangeListener")
            pageChangeListener.isAccessible = true
            // Nothing is swapped if this field is null or if viewPager is null.
            val pageChangeListenerValue =
                pageChangeListener.get(this) as TabLayoutOnPageChangeListener?


            if (pageChangeListenerValue != null) {
                //用自己的监听替换 TabLayout 自带的 pageChangeListener
                if (viewPager != null) {
                    // Removing the stock listener keeps it from updating the tabs alongside the
                    // replacement. The replacement extends it, so the stock scroll and selection
                    // handling still run through its super calls.
                    viewPager.removeOnPageChangeListener(pageChangeListenerValue)
                    mPageChangeListenter = ColorTrackTabLayoutOnPageChangeListener(
                        this
                    )
                    // reset starts the scroll-state tracking from idle.
                    mPageChangeListenter?.reset()

                    viewPager.addOnPageChangeListener(mPageChangeListenter!!)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun tabScrolled(position: Int, positionOffset: Float) {
        // An offset of 0 means the pager is resting on position. Returning here also avoids
        // looking up position + 1 past the last tab, which getColorTrackView would reject.
        if (positionOffset == 0f) {
            return
        }
        // Example: position 1 with offset 0.3 gives tab 1 progress 0.7 with direction 1, and tab 2
        // progress 0.3 with direction 0.
        val currentIem = getColorTrackView(position)
        val nextItem = getColorTrackView(position + 1)

        //整个移动过程只会调用到如下参数:
        // left progress:1-0 ;  right progress:0-1
        currentIem.setDirection(1)
        currentIem.setProgress(1 - positionOffset)

        nextItem.setDirection(0)
        nextItem.setProgress(positionOffset)

    }


    /**
     * Throws if no tab exists at position. The cast throws if the tab's custom view is not a
     * ColorTrackView; every tab added through addTab gets one.
     */
    fun getColorTrackView(position: Int): ColorTrackView {
        val tab = getTabAt(position)
            ?: throw IllegalStateException(
                "No tab at position $position"
            )
        return tab.customView as ColorTrackView
    }

    /**
     * 设置选中的文字
     *
     * @param position tab index
     */
    protected fun setSelectedView(position: Int) {
        // A position at or past the tab count changes nothing, and a negative position sets every
        // tab to 0.
        val tabCount: Int = getTabCount()
        if (position < tabCount) {
            for (i in 0 until tabCount) {
                //设置progress
                val tab: ColorTrackView = getColorTrackView(i)
                tab.setProgress(if (i == position) 1f else 0f)
            }
        }
    }

    /**
     * 移除 tab
     */
    override fun removeAllTabs() {
        // This must be read before super clears the tabs, while the selection still exists.
        mLastSelectedTabPosition = getSelectedTabPosition()
        super.removeAllTabs()
    }

    /**
     * 当前选中的 tab 下标，没有选中时返回上次记录的下标
     */
    override fun getSelectedTabPosition(): Int {
        // -1 from TabLayout means no tab is selected.
        val position = super.getSelectedTabPosition()
        return if (position == INVALID_TAB_POS) {
            mLastSelectedTabPosition
        } else {
            position
        }
    }

    /**
     * Lets a caller preset the position that addTab draws as selected when no tab is selected.
     */
    fun setLastSelectedTabPosition(lastSelectedTabPosition: Int) {
        mLastSelectedTabPosition = lastSelectedTabPosition
    }
    /**
     * Does nothing until setupWithViewPager has stored a pager.
     */
    fun setCurrentItem(position: Int){
        mViewPager?.currentItem = position
    }

    /**
     * tabLayout must be a ColorTrackTabLayout, or the cast in init throws.
     */
    class ColorTrackTabLayoutOnPageChangeListener(tabLayout: TabLayout) :
        TabLayoutOnPageChangeListener(tabLayout) {
        /**
         * Held weakly, so the pager's listener list does not keep the layout alive; once the
         * layout is collected, the callbacks do nothing.
         */
        private val mTabLayoutRef: WeakReference<ColorTrackTabLayout>
        /**
         * Together with mScrollState this keeps the last state transition, which lets
         * onPageScrolled tell a drag apart from a settle that had no drag before it.
         */
        private var mPreviousScrollState = 0
        private var mScrollState = 0

        init {
            mTabLayoutRef = WeakReference<ColorTrackTabLayout>(tabLayout as ColorTrackTabLayout)
        }

        override fun onPageScrollStateChanged(state: Int) {
            mPreviousScrollState = mScrollState
            mScrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            val tabLayout: ColorTrackTabLayout = mTabLayoutRef.get() ?: return

            // 设置偏移
            if (!(mScrollState == SCROLL_STATE_SETTLING && mPreviousScrollState != SCROLL_STATE_DRAGGING)) {
                // Tabs are recoloured unless the pager is settling without a drag just before it,
                // as when onPageSelected has marked the previous state as settling. A drag, or a
                // settle that follows a drag, recolours them.
                tabLayout.tabScrolled(position, positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabLayout: ColorTrackTabLayout? = mTabLayoutRef.get()
            // After a selection, scroll callbacks during settling are skipped until the next state
            // change, so setSelectedView's 1 and 0 progress values are not overwritten.
            mPreviousScrollState = SCROLL_STATE_SETTLING
            tabLayout?.setSelectedView(position)
        }

        /**
         * Puts both states back to idle, as happens when setupWithViewPager attaches a new
         * listener.
         */
        fun reset() {
            mPreviousScrollState = SCROLL_STATE_IDLE
            mScrollState = mPreviousScrollState
        }
    }

    companion object {
        /**
         * The same value TabLayout returns when no tab is selected.
         */
        private const val INVALID_TAB_POS = -1
    }
}
