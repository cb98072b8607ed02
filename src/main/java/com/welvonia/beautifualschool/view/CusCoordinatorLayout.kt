/*
 * Decides for each touch event whether this CoordinatorLayout takes the gesture from its children.
 * The parent class sees every event first, then its answer is replaced for down, up and move
 * events. A move whose vertical distance from the previous event is larger than its horizontal
 * distance is intercepted. Other moves, and all taps and releases, go to the children.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class CusCoordinatorLayout : CoordinatorLayout {

    /**
     * Passes null attributes, so no XML styling applies.
     */
    constructor(context: Context) : super(context, null) {}

    constructor(context: Context,
                attrs: AttributeSet?) : super(context, attrs, 0) {
    }

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Holds the position of the last event seen and is updated on every call, so the first move is
     * measured from the down point.
     */
    private var mLastXIntercept: Float = 0f
    private var mLastYIntercept: Float = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.d("test", "----------")
        var intercepted = super.onInterceptTouchEvent(ev)

        val x = ev.x
        val y = ev.y

        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                Log.d("test", "ACTION----")
                intercepted = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Intercept mostly-vertical moves, let horizontal ones pass to children
                Log.d("test", "ACTION_MOVE")
                val deltaX = x - mLastXIntercept
                val deltaY = y - mLastYIntercept
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    intercepted = true
                    Log.d("test", "+++++++++++++++++")
                } else {
                    Log.d("test", "****************")
                    intercepted = false
                }
            }
            else -> {}
        }

        mLastXIntercept = x
        mLastYIntercept = y

        return intercepted
    }
}
