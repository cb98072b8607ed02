/*
 * Scroll container that keeps its normal interception for vertical drags but declines any move
 * that has gone further sideways than up or down since the finger went down, leaving that move to
 * horizontal children.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import kotlin.math.abs

/**
 * 只拦截纵向滑动的滚动布局，横向滑动留给内部的横向列表、轮播图
 */
class VerticalNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Each move is measured from the DOWN point. dx 30, dy 10 returns false, while dx
                // 10, dy 30 falls through to the NestedScrollView check.
                if (abs(ev.x - startX) > abs(ev.y - startY)) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
