/*
 * Counts down in one-second ticks and shows the time as "00:MM:SS". On finish it zeroes the stored
 * remainder, shows zeros and calls browserFinish.
 */
package com.welvonia.beautifualschool.ui.shop

import android.os.CountDownTimer

class HornCountdownTimer(timeMil: Long, private val activity: ShopDetailActivity2) :
    CountDownTimer(timeMil, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Saved so that ShopDetailApiCallback resumes from this value instead of restarting the
        // countdown.
        activity.leftHornTimerTimeMil = millisUntilFinished
        val seconds = millisUntilFinished / 1000
        // Pads minutes and seconds to two digits, so 9000 ms shows "00:00:09" and 75000 ms
        // "00:01:15".
        activity.binding.tvHornCountdown.text = String.format("00:%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        activity.leftHornTimerTimeMil = 0
        activity.binding.tvHornCountdown.text = "00:00:00"
        activity.browserFinish()
    }
}
