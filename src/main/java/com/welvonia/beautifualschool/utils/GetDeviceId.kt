/*
 * combinedId is computed on each read. It joins ANDROID_ID and the Build fields without separators
 * and passes the text to MD5.stringToMD5, using "" in place of a null result.
 */
package com.welvonia.beautifualschool.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * A stable device number for the request params: the MD5 of ANDROID_ID plus the device's brand,
 * model and board names. Empty when none of these can be read.
 */
class GetDeviceId(context: Context) {
    /**
     * Holds the application context when there is one, so a screen passed in is not kept.
     */
    private val appContext: Context = context.applicationContext ?: context

    val combinedId: String
        get() {
            val parts = androidId() + Build.BRAND.orEmpty() + Build.MODEL.orEmpty() + Build.DEVICE.orEmpty() +
                    Build.BOARD.orEmpty()
            if (parts.isEmpty()) return ""
            return MD5.stringToMD5(parts) ?: ""
        }

    @SuppressLint("HardwareIds")
    private fun androidId(): String {
        return try {
            // A failed lookup or a null value contributes "" instead of failing the whole id.
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        } catch (e: Exception) {
            ""
        }
    }
}
