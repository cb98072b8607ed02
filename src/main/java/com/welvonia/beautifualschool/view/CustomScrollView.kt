/*
 * Forwards every scroll position change of a NestedScrollView to an optional listener, with the
 * new and old offsets in pixels.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * 可监听滚动位置的滚动布局
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OnScrollChangedListener {
        fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    private var onScrollChangedListener: OnScrollChangedListener? = null

    fun setOnScrollListener(listener: OnScrollChangedListener?) {
        onScrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Calling super first keeps the base class's scroll handling intact before the listener
        // hears of the change.
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
