/*
 * Each call returns a fresh, open stream on the named asset, and closing it is left to whoever
 * reads it.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import java.io.InputStream

/**
 * Opens the certificate files shipped in assets for EasyHttp's setCertificates.
 */
object CusCertOkHttpUtil {
    /**
     * Throws IOException when the asset is missing; the caller closes nothing, EasyHttp reads the
     * stream once.
     */
    @JvmStatic
    fun getAssetFile(context: Context, fileName: String): InputStream {
        return context.assets.open(fileName)
    }
}
