package com.welvonia.beautifualschool.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Reads files shipped in assets.
 */
class AssetsFileUtils {

    /**
     * The whole asset as UTF-8 text; "" when it cannot be read.
     */
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {
        /**
         * The asset decoded as a bitmap; null when it is missing or not an image.
         */
        @JvmStatic
        fun getImageFromAssetsFile(context: Context, fileName: String): Bitmap? {
            return try {
                context.assets.open(fileName).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
