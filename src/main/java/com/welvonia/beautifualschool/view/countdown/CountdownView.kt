/*
 * Text view that shows the seconds left until a deadline in elapsedRealtime, as MM:SS or HH:MM:SS.
 * It re-posts itself every second while attached and switches to the timeout text at zero. A
 * companion map shared by all instances keeps each key's deadline, so a view rebound with the same
 * key and seconds resumes the earlier countdown. The ticking flag marks text set by update(), so
 * the setText override can stop the countdown for outside text only.
 */
package com.welvonia.beautifualschool.view.countdown

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 倒计时文本：setCountdownTime 后每秒刷新剩余时间，归零后显示“已超时”
 *
 * 同一个 key 以相同时长再次设置时接着原来的倒计时走，所以列表复用条目不会把时间重置。
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var endAt = 0L
    private var counting = false
    private var ticking = false
    private val tick = Runnable { update() }

    /**
     * Starts counting down [seconds] under [key]; the same key and seconds as before keep the
     * deadline set the first time.
     */
    fun setCountdownTime(seconds: Long, key: String) {
        val saved = deadlines[key]
        // A saved deadline is reused only if the seconds match; a different value for the same key
        // starts fresh and overwrites the entry. For example, key "A" set with 600 at 1000ms
        // stores the deadline 601000ms.
        endAt = if (saved != null && saved.first == seconds) {
            saved.second
        } else {
            (SystemClock.elapsedRealtime() + seconds * 1000).also { deadlines[key] = seconds to it }
        }
        counting = true
        // Drops any tick already queued, so repeated calls don't stack callbacks.
        removeCallbacks(tick)
        update()
    }

    private fun update() {
        // Rounds up to whole seconds: 1ms left shows 00:01, and 0 or less gives (0 + 999) / 1000 =
        // 0, which shows the timeout text.
        val left = (endAt - SystemClock.elapsedRealtime() + 999) / 1000
        ticking = true
        if (left <= 0) {
            counting = false
            text = TIMEOUT_TEXT
        } else {
            text = CountdownTime(left).getTimeText()
        }
        ticking = false
        // Stops re-posting once finished or detached; onAttachedToWindow resumes with a fresh
        // update.
        if (counting && isAttachedToWindow) {
            postDelayed(tick, 1000)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Text set from outside (e.g. "已超时" on a reused row) ends the running countdown.
        if (!ticking && counting) {
            counting = false
            removeCallbacks(tick)
        }
        super.setText(text, type)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (counting) update()
    }

    override fun onDetachedFromWindow() {
        // Only pending ticks are removed. counting stays true, so reattaching starts them again.
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private class CountdownTime(totalSeconds: Long) : BaseCountdownTime() {
        init {
            // For example, 3725 seconds gives 1h 2m 5s, shown as 01:02:05; under an hour the hour
            // field is dropped.
            hour = (totalSeconds / 3600).toInt()
            minute = (totalSeconds % 3600 / 60).toInt()
            second = (totalSeconds % 60).toInt()
        }

        override fun getTimeText(): String =
            if (hour > 0) String.format("%02d:%02d:%02d", hour, minute, second)
            else String.format("%02d:%02d", minute, second)
    }

    companion object {
        private const val TIMEOUT_TEXT = "已超时"

        /**
         * key → (seconds given, deadline in elapsedRealtime ms)
         */
        private val deadlines = HashMap<String, Pair<Long, Long>>()
    }
}
