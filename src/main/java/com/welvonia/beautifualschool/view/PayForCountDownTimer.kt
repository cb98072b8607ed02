/*
 * Counts down from countDown milliseconds with a tick each second, writing minutes and seconds
 * into two TextViews. When time runs out it sets both to 00 and then calls onEndListener.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import com.welvonia.beautifualschool.utils.TimeUtils

class PayForCountDownTimer(
    context: Context,
    countDown: Long,
    private val minutesView: TextView,
    private val secondsView: TextView,
    private val onEndListener: OnEndListener?
) : CountDownTimer(countDown, 1000) {

    override fun onFinish() {
        minutesView.text = "00"
        secondsView.text = "00"
        onEndListener?.onEnd()
    }

    override fun onTick(millisUntilFinished: Long) {
        // 换算小时，秒
        val times = TimeUtils.getTimeFinishBySections(millisUntilFinished / 1000).split(",")
        // Uses the third and fourth comma-separated fields from TimeUtils, and a missing or empty
        // field shows "00".
        minutesView.text = if (times.size > 2 && !TextUtils.isEmpty(times[2])) times[2] else "00"
        secondsView.text = if (times.size > 3 && !TextUtils.isEmpty(times[3])) times[3] else "00"
    }

    public interface OnEndListener {
        fun onEnd()
    }
}
