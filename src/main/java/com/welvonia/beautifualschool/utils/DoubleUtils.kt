/*
 * Every caller shares one timestamp, so a tap on one button 500 ms after another also counts as a
 * double click.
 */
package com.welvonia.beautifualschool.utils

import android.os.SystemClock

/**
 * Guards buttons against a second tap that would start the same action twice.
 */
object DoubleUtils {
    private const val TIME = 800L
    private var lastClickTime = 0L

    /**
     * True when called again within 800 ms of the last call that returned false (a clock that started
     * again since, as in a new process, is no second tap).
     */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val time = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && time >= lastClickTime && time - lastClickTime < TIME) {
            return true
        }
        // Only accepted taps move the mark: calls at 1000, 1500 and 1900 ms give false, true,
        // false, since 1900 − 1000 is 900.
        lastClickTime = time
        return false
    }
}
