/*
 * Two independent readers of assets. getJson returns a text asset whole, and the companion
 * getImageFromAssetsFile decodes an image asset while also writing its bytes to a file.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Reads files shipped in assets.
 */
class AssetsFileUtils {

    /**
     * The whole asset as UTF-8 text; "" when it cannot be read.
     */
    fun getJson(context: Context, fileName: String): String {
        return try {
            // use closes the reader, and with it the asset stream, even when reading throws.
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {
        /**
         * The asset decoded as a bitmap, also copied to the school folder of the app's data directory,
         * where the third-party login uploads its default avatar from; null when it is missing.
         */
        @JvmStatic
        fun getImageFromAssetsFile(context: Context, fileName: String): Bitmap? {
            return try {
                // The bytes are read once and used both for the file copy and for decoding; an
                // exception in either step, a failed write included, returns null.
                val bytes = context.assets.open(fileName).use { it.readBytes() }
                File(context.dataDir, "school/$fileName").apply { parentFile?.mkdirs() }.writeBytes(bytes)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
                null
            }
        }
    }
}
