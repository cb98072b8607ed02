/*
 * Turns a list of notices into one single-line TextView each inside a ViewFlipper and flips them
 * upward at a fixed interval. startWithList first removes all earlier views and starts flipping
 * only when there are two or more notices. A click reports the notice's index in the list together
 * with its TextView.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.welvonia.beautifualschool.ui.home.entity.MarqueeEntity

/**
 * 竖向滚动公告：每条显示 noticeTitle，多于一条时每 3 秒向上翻一条，点击回调该条序号
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        flipInterval = INTERVAL
        // New items slide in from one own height below, and the old one leaves by one height
        // upward, which gives the upward roll.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    fun startWithList(list: List<MarqueeEntity>) {
        stopFlipping()
        removeAllViews()
        list.forEachIndexed { position, entity ->
            val tv = TextView(context)
            // A null title shows as an empty line, so the indices still match the list.
            tv.text = entity.noticeTitle ?: ""
            tv.setSingleLine(true)
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            tv.setTextColor(0xFF333333.toInt())
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tv.setOnClickListener { onItemClickListener?.onItemClick(position, tv) }
            addView(tv, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (list.size > 1) startFlipping()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    private fun slide(fromY: Float, toY: Float): Animation {
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        )
        anim.duration = ANIM_DURATION
        return anim
    }

    companion object {
        /**
         * Milliseconds between flips; each 500 ms slide runs inside this interval.
         */
        private const val INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }
}
