package com.welvonia.beautifualschool.ui.shop

import android.os.CountDownTimer

class HornCountdownTimer(timeMil: Long, private val activity: ShopDetailActivity2) :
    CountDownTimer(timeMil, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.leftHornTimerTimeMil = millisUntilFinished
        val seconds = millisUntilFinished / 1000
        // Pads seconds to two digits, so 9000 ms shows "00:00:09"; only spans under a minute
        // format correctly.
        var curTxt = if (seconds >= 10) "00:00:" else "00:00:0"
        curTxt += seconds
        activity.binding.tvHornCountdown.text = curTxt
    }

    override fun onFinish() {
        // Reset to zero so the next detail load starts a fresh full countdown.
        activity.leftHornTimerTimeMil = 0
        activity.binding.tvHornCountdown.text = "00:00:00"
        activity.browserFinish()
    }
}
