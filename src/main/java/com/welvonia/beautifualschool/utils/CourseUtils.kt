/*
 * Compares the name of the process whose pid matches Process.myPid with the name asked for.
 */
package com.welvonia.beautifualschool.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.blankj.utilcode.util.Utils

/**
 * Process checks, so one-time SDK setup runs only in the app's main process.
 */
object CourseUtils {
    /**
     * True when the current process is the one with the given name.
     */
    @JvmStatic
    fun resultProcess(processName: String): Boolean {
        val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        // A missing ActivityManager, a null process list or no matching pid all give false.
        val info = am?.runningAppProcesses?.firstOrNull { it.pid == pid } ?: return false
        return processName == info.processName
    }
}
