/*
 * Maps each offset callback to expanded, collapsed or in-between, forwarding each state change
 * once and every offset as a fraction of the scroll range.
 */
package com.welvonia.beautifualschool.view

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

/**
 * AppBarLayout 展开/折叠状态监听
 *
 * onStateChanged 只在状态改变时回调；onOffsetChanged 每次偏移都回调，
 * 参数为折叠比例（0 完全展开，1 完全折叠）。
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts at IDLE, so a first callback midway through the range reports no state change.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val offset = abs(verticalOffset)
        val state = when {
            offset == 0 -> State.EXPANDED
            offset >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
        // Example: a range of 300 and an offset of -150 give IDLE and 0.5; a range of 0 reports 0
        // rather than dividing by zero.
        onOffsetChanged(state, if (range > 0) offset.toFloat() / range else 0f)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    abstract fun onOffsetChanged(state: State, verticalOffset: Float)
}
