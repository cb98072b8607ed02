/*
 * Lets the app bar take a gesture only when the finger has moved at least as far vertically as
 * horizontally, measured from the down point, since lastX and lastY are set only on down.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

/**
 * 只在纵向移动距离不小于横向时拦截触摸事件
 */
class CusAppBarLayout @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null
): AppBarLayout(context, attrs) {
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN->{
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE->{
                val offsetX = abs(ev.x -lastX)
                val offsetY = abs(ev.y-lastY)
                if (offsetX>0||offsetY>0){
                    // Ties go to intercepting, so 6 px right and 6 px down returns true.
                    val result = offsetX<=offsetY
                    return result
                }
            }
            MotionEvent.ACTION_UP->{

            }
        }
        // Every other case, including no movement yet, returns false without consulting
        // AppBarLayout's own interception.
        return false
    }
}
