/*
 * Lazily created singleton that sums a directory's size. Its companion functions find the internal
 * cache directory, format a byte count and empty the cache. getFolderSize recurses into
 * sub-folders, and getFormatSize turns its result into text.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clean-up of the app's internal cache, where Glide keeps its disk cache.
 */
class GlideCatchUtil private constructor() {

    /**
     * Total bytes of the files under the folder (0 for a missing folder).
     */
    fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        var size = 0L
        // An unreadable folder lists as null and adds 0, so the total can come out smaller than
        // the real size without any error.
        file.listFiles()?.forEach { size += getFolderSize(it) }
        return size
    }

    companion object {
        private var instance: GlideCatchUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): GlideCatchUtil {
            if (instance == null) instance = GlideCatchUtil()
            return checkNotNull(instance)
        }

        /**
         * The internal cache directory, or its sub-directory [type] when one is given.
         */
        @JvmStatic
        fun getInternalCacheDirectory(context: Context, type: String?): File {
            val cacheDir = context.cacheDir
            if (type.isNullOrEmpty()) return cacheDir
            val dir = File(cacheDir, type)
            // A failed mkdirs is not reported; the File is returned either way.
            if (!dir.exists()) dir.mkdirs()
            return dir
        }

        /**
         * Bytes as text with two decimals: "0.0KB" below 1 KB, then KB, MB, GB, TB.
         */
        @JvmStatic
        fun getFormatSize(size: Long): String {
            val kiloByte = size / 1024.0
            if (kiloByte < 1) return "0.0KB"
            val units = arrayOf("KB", "MB", "GB", "TB")
            var value = kiloByte
            var unit = 0
            // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example,
            // 1536 bytes give 1.5 KB, written "1.50KB", and 3 MB of bytes give "3.00MB"; sizes
            // past TB stay in TB.
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
        }

        /**
         * Deletes everything inside the internal cache directory; true when nothing is left.
         */
        @JvmStatic
        fun cleanInternalCache(): Boolean {
            val cacheDir = Utils.getApp().cacheDir
            var ok = true
            // Deletes the children, not the cache folder itself, and keeps going after a failure,
            // so one stuck file does not spare the rest.
            cacheDir.listFiles()?.forEach { if (!it.deleteRecursively()) ok = false }
            return ok
        }
    }
}
