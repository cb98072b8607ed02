/*
 * Repeats RecyclerView's start-of-drag check in onInterceptTouchEvent, so a move is claimed only
 * when it passes the touch slop along an axis the layout manager can scroll. Down and pointer-down
 * events record the tracked pointer and its rounded start point. Move events measure that
 * pointer's distance from the start before handing the event to the base class. While already
 * dragging, and for other actions, the base class decides.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewConfigurationCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * 只在可滚动方向上的移动超过滑动阈值时才拦截触摸事件
 */
class BetterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    companion object {
        private const val INVALID_POINTER = -1
    }

    /**
     * Id of the pointer being measured. It is replaced each time a new pointer goes down.
     */
    private var mScrollPointerId = INVALID_POINTER
    private var mInitialTouchX = 0
    private var mInitialTouchY = 0
    /**
     * setScrollingTouchSlop updates this for the default (0) and paging (1) constants and leaves
     * it unchanged for any other value.
     */
    private var mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        when (slopConstant) {
            0 -> mTouchSlop = vc.scaledTouchSlop
            1 -> mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action: Int = MotionEventCompat.getActionMasked(ev)
        val actionIndex: Int = MotionEventCompat.getActionIndex(ev)
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                mScrollPointerId = MotionEventCompat.getPointerId(ev, actionIndex)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel, e.g. 12.6 becomes 13.
                mInitialTouchX = (MotionEventCompat.getX(ev, actionIndex) + 0.5f).toInt()
                mInitialTouchY = (MotionEventCompat.getY(ev, actionIndex) + 0.5f).toInt()
                return super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = MotionEventCompat.getPointerId(ev, 0)
                mInitialTouchX = (ev.x + 0.5f).toInt()
                mInitialTouchY = (ev.y + 0.5f).toInt()
                return super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val index: Int = MotionEventCompat.findPointerIndex(ev, mScrollPointerId)
                // The tracked pointer is missing from this event, so nothing is intercepted.
                if (index < 0) {
                    return false
                }
                val x: Int = (MotionEventCompat.getX(ev, index) + 0.5f).toInt()
                val y: Int = (MotionEventCompat.getY(ev, index) + 0.5f).toInt()
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx: Int = x - mInitialTouchX
                    val dy: Int = y - mInitialTouchY
                    val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(ev)

                    val canScrollHorizontally = layoutManager.canScrollHorizontally()
                    val canScrollVertically = layoutManager.canScrollVertically()

                    var startScroll = false
                    // An axis counts when its distance passes the slop and it is the larger axis,
                    // or when both axes scroll. For example, a horizontal-only list with slop 8
                    // ignores dx 10, dy 20, so the vertical swipe goes to the children.
                    if (canScrollHorizontally && abs(dx) > mTouchSlop && (abs(dx) >= abs(dy) || canScrollVertically)) {
                        startScroll = true
                    }
                    if (canScrollVertically && abs(dy) > mTouchSlop && (abs(dy) >= abs(dx) || canScrollHorizontally)) {
                        startScroll = true
                    }
                    // Calling the base class lets it begin its own drag. Returning false leaves
                    // the move with the children.
                    return if (startScroll) super.onInterceptTouchEvent(ev) else false
                }
            }
            else -> return super.onInterceptTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
