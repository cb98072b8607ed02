package com.welvonia.beautifualschool.view

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/**
 * 放在滚动布局里的网格：不自己滚动，所有格子全部展开显示
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    // With scrolling off along the list direction, a wrap_content RecyclerView inside a scroll
    // view measures every row, and the outer view does all the scrolling.
    override fun canScrollVertically(): Boolean = orientation != VERTICAL && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = orientation != HORIZONTAL && super.canScrollHorizontally()
}
